package com.briravio.common.net;

import com.briravio.common.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An HTTP success with a body goes to onSuccessful. HTTP errors and network failures go to onFail,
 * which shows the message unless a caller overrides it.
 */
public abstract class BaseCallBack<T> implements Callback<T> {

    public abstract void onSuccessful(Call<T> call, T data);

    protected void onFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccessful(call, response.body());
        } else {
            onFail("服务器错误(" + response.code() + ")");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail("网络连接失败");
    }
}
