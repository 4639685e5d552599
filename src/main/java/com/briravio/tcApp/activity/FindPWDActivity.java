/*
 * Resets a forgotten password in three asynchronous steps. Asking for a code first checks with the
 * server that the phone has an account, and only then requests an SMS code through SMSSDK.
 * eventHandler receives the SMSSDK results, starts the resend countdown and records the send time.
 * Submitting validates the form and the send state, then has SMSSDK verify the code, and only a
 * verified code leads resetPwd to post the new password.
 */
package com.briravio.tcApp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.MyCountDownTimer;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 找回密码: an existing phone, its SMS code, then the new password twice.
 */
public class FindPWDActivity extends BaseActivity {
    private EditText mEtMobile;
    private EditText mEtCaptcha;
    private EditText mEtPassword;
    private EditText mEtVerifyPassword;
    private TextView mTvGetCaptcha;
    /**
     * Keeps the get-code button disabled with the seconds left shown; a new timer is made for each
     * successful send.
     */
    private MyCountDownTimer mc;
    /**
     * The phone that passed the server check; resetPwd sends this rather than re-reading the
     * field.
     */
    private String currentPhone;
    /**
     * Time of the last successful SMS send; 0 means no code has been sent yet.
     */
    private long currentSendTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle("找回密码").hideSpace();
        mEtMobile = findViewById(R.id.et_phone);
        mEtCaptcha = findViewById(R.id.et_captcha);
        mEtPassword = findViewById(R.id.et_password);
        mEtVerifyPassword = findViewById(R.id.et_verify_password);
        mTvGetCaptcha = findViewById(R.id.tv_get_captcha);
        // Registered here and unregistered in onDestroy, so SMSSDK results reach this activity
        // only while it exists.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mTvGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetCaptcha();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSubmit();
            }
        });
    }

    private void toGetCaptcha() {
        final String mobile = mEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        // isPhone accepts 11 digits starting with 1 and then 3–9.
        if (!StringUtils.isPhone(mobile)) {
            ToastUtils.showToast("手机号格式不正确");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("phone", mobile);
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/check/phone", params).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject json) {
                dismissLoadingDialog();
                // An account exists for the phone when data is true; only then is an SMS code
                // requested.
                if (json.getBoolean("data")) {
                    currentPhone = mobile;
                    // This dialog stays up until eventHandler gets the SMS result.
                    showLoadingDialog();
                    SMSSDK.getVerificationCode("561091", "86", mobile);
                } else {
                    ToastUtils.showToast("没有该账号信息");
                }
            }

            @Override
            protected void onFail(String t) {
                dismissLoadingDialog();
                super.onFail(t);
            }
        });
    }

    private void toSubmit() {
        String phone = mEtMobile.getText().toString().trim();
        String captcha = mEtCaptcha.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String verifyPassword = mEtVerifyPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showToast("输入验证码");
            return;
        }
        // UpdatePwdActivity.checkNewPassword decides whether the two entries may be used; false
        // stops the submit here.
        if (!UpdatePwdActivity.checkNewPassword(password, verifyPassword)) {
            return;
        }
        // The code must have been sent to this phone less than 5 minutes ago.
        if (currentSendTime == 0 || !phone.equals(currentPhone)) {
            ToastUtils.showToast("请先获取验证码");
            return;
        }
        // For example, a code sent 301 seconds ago is 301000 ms old, over the 300000 limit, so the
        // field is cleared and a new code is needed.
        if (System.currentTimeMillis() - currentSendTime > 5 * 60 * 1000) {
            mEtCaptcha.setText("");
            ToastUtils.showToast("验证码已过期，请重新获取验证码");
            return;
        }
        showLoadingDialog();
        // The result arrives in eventHandler as EVENT_SUBMIT_VERIFICATION_CODE, where resetPwd
        // runs only on success.
        SMSSDK.submitVerificationCode("86", phone, captcha);
    }

    private void resetPwd() {
        showLoadingDialog();
        JSONObject object = new JSONObject();
        // toSubmit has already checked that currentPhone equals the phone field.
        object.put("phoneNumber", currentPhone);
        // The password is read again now, after verification, and passed through
        // UpdatePwdActivity.encodePassword before sending.
        object.put("password", UpdatePwdActivity.encodePassword(mEtPassword.getText().toString().trim()));
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/resetPwd", object).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject json) {
                dismissLoadingDialog();
                // Shows the server's message and closes the screen.
                ToastUtils.showToast(json.getString("message"));
                finish();
            }

            @Override
            protected void onFail(String t) {
                dismissLoadingDialog();
                super.onFail(t);
            }
        });
    }

    EventHandler eventHandler = new EventHandler() {
        public void afterEvent(final int event, final int result, final Object data) {
            // afterEvent may arrive on a background thread, so all view work is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs for every event, which closes the dialog opened for either SMSSDK
                    // request.
                    dismissLoadingDialog();
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // A 60-second countdown ticking each second; MyCountDownTimer shows
                            // the seconds left and re-enables the button at the end.
                            mc = new MyCountDownTimer(60 * 1000, 1000, mTvGetCaptcha);
                            mc.start();
                            mTvGetCaptcha.setEnabled(false);
                            // The five-minute expiry in toSubmit counts from here, and only a
                            // completed send sets it.
                            currentSendTime = System.currentTimeMillis();
                            ToastUtils.showToast("验证码已发送，请注意查收!");
                        } else {
                            ToastUtils.showToast("验证码发送失败！");
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            resetPwd();
                        } else {
                            // A rejected code clears the field but keeps the send time, so the
                            // user can retry until the code expires.
                            mEtCaptcha.setText("");
                            ToastUtils.showToast("验证码错误请重新输入！");
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mc != null) {
            // Cancelling stops ticks that would otherwise update the button after the activity is
            // gone.
            mc.cancel();
        }
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
