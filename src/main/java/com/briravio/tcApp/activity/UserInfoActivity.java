/*
 * Shows the member record saved under "user_info" and lets the alias be changed. Saving trims and
 * checks the alias, then sends it with the member id. On success it writes the new alias back into
 * the stored record and posts "show_user_info" before the screen closes.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import retrofit2.Call;

/**
 * 个人资料: avatar, alias (editable) and phone of the stored member.
 */
public class UserInfoActivity extends BaseActivity {
    private EditText etAlias;
    /**
     * Loaded once in initView and reused by updateAlias, so the record saved on success is this
     * same object with its alias replaced.
     */
    private VIPInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle("个人资料").hideSpace();
        etAlias = findViewById(R.id.et_alias);
        userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        imageLoader.displayImage(userInfo.getAvatar(), R.mipmap.cm_icon_default_head, findViewById(R.id.civ_avatar));
        etAlias.setText(userInfo.getAlias());
        ((TextView) findViewById(R.id.tv_phone)).setText("手机号：" + userInfo.getPhoneNumber());
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String alias = etAlias.getText().toString().trim();
                if (StringUtils.isEmpty(alias)) {
                    ToastUtils.showToast("请输入昵称");
                    return;
                }
                // Length counts UTF-16 units of the trimmed text, so ten Chinese characters pass
                // and an eleventh is refused.
                if (alias.length() > 10) {
                    ToastUtils.showToast("昵称设置不符合，请设置10位以内");
                    return;
                }
                updateAlias(alias);
            }
        });
    }

    private void updateAlias(final String alias) {
        showLoadingDialog();
        JSONObject object = new JSONObject();
        object.put("id", userInfo.getMemberId());
        object.put("alias", alias);
        // avatar is sent as an empty string with every alias change from this screen.
        object.put("avatar", "");
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/update", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(response.getString("message"));
                        // The stored record changes only after the server succeeds; a failure
                        // leaves the saved alias as it was and keeps the screen open.
                        userInfo.setAlias(alias);
                        SpUtils.put("user_info", userInfo);
                        // Posted after the record is saved, so an observer that reads "user_info"
                        // then sees the new alias.
                        LiveDataBus.get().with("show_user_info").postValue(true);
                        finish();
                    }

                    @Override
                    protected void onFail(String error) {
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }
}
