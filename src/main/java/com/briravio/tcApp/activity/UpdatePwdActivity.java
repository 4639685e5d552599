/*
 * Collects the old password and the new one twice, checks them on the device, then sends both
 * encoded to the password endpoint together with the stored member id. The click handler stops at
 * the first failed check and its toast. updatePwd runs only after every check passes: it shows a
 * loading dialog, and on success stores the new plain password under "password" and closes the
 * screen.
 */
package com.briravio.tcApp.activity;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import retrofit2.Call;

/**
 * 修改密码: old password, new password twice.
 */
public class UpdatePwdActivity extends BaseActivity {
    private EditText mEtOldPassword;
    private EditText mEtPassword;
    private EditText mEtVerifyPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle("修改密码").hideSpace();
        mEtOldPassword = findViewById(R.id.et_old_password);
        mEtPassword = findViewById(R.id.et_password);
        mEtVerifyPassword = findViewById(R.id.et_verify_password);
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = mEtOldPassword.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String verifyPassword = mEtVerifyPassword.getText().toString().trim();
                // The old password is only checked for presence; the strength rule applies to the
                // new one alone.
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUtils.showToast("请输入原密码");
                    return;
                }
                if (checkNewPassword(password, verifyPassword)) {
                    updatePwd(oldPassword, password);
                }
            }
        });
    }

    /** The new password's checks, in RegisterActivity's order and words; false after toasting the first that fails. */
    static boolean checkNewPassword(String password, String verifyPassword) {
        // Order decides the message: an empty new password reports 请设置密码 before the strength
        // check, and the confirmation is compared only after the first value passes.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请设置密码");
            return false;
        }
        if (!StringUtils.checkPasswordSecurity(password)) {
            ToastUtils.showToast("密码设置不符合");
            return false;
        }
        if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showToast("请确认密码");
            return false;
        }
        // From this screen's click handler both values arrive trimmed, so " abc" and "abc" compare
        // equal.
        if (!password.equals(verifyPassword)) {
            ToastUtils.showToast("两次输入密码不一致");
            return false;
        }
        return true;
    }

    /** Encoded as the login password: Base64 of "<timestamp>-<password>". */
    static String encodePassword(String password) {
        // The millisecond prefix makes each call give a different string for the same password.
        // For a timestamp of 42 and password "abc", the text "42-abc" encodes to "NDItYWJj".
        // NO_WRAP keeps the result on one line.
        return Base64.encodeToString((System.currentTimeMillis() + "-" + password).getBytes(), Base64.NO_WRAP);
    }

    private void updatePwd(String oldPassword, final String password) {
        showLoadingDialog();
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject object = new JSONObject();
        // The member id comes from the record saved under "user_info". The old and new passwords
        // are encoded separately, each with its own timestamp.
        object.put("id", userInfo.getMemberId());
        object.put("oldPassword", encodePassword(oldPassword));
        object.put("newPassword", encodePassword(password));
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/updatePwd", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(response.getString("message"));
                        // The stored "password" value is replaced only after the server answers
                        // successfully.
                        SpUtils.put("password", password);
                        finish();
                    }

                    @Override
                    protected void onFail(String error) {
                        // The screen stays open so the user can retry, and the base callback's
                        // onFail then receives the error.
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }
}
