package com.briravio.common.net;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * For the gateway envelope {code, message, data}: only code 200 is a success, whatever data holds
 * (null, false and 0 included). Another code hands the body's message to onFail.
 */
public abstract class RmBaseCallBack<T> extends BaseCallBack<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Object body = response.body();
        if (body instanceof JSONObject && ((JSONObject) body).getIntValue("code") != 200) {
            onFail(((JSONObject) body).getString("message"));
        } else {
            super.onResponse(call, response);
        }
    }
}
