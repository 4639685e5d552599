/*
 * Drives phone-number sign-up: it asks the server whether the number is free, has SMSSDK send a
 * code, submits the typed code through SMSSDK, and on success either registers and then logs in,
 * or registers and binds a third-party account. SMSSDK results arrive in eventHandler, which is
 * registered in initView and unregistered in onDestroy, and it continues the flow through
 * checkRegister. The fields currentPhone, currentSendTime and isCodeSuccess record which number
 * the code went to, when it was sent, and whether it was already accepted. toRegister uses them to
 * skip a second submission. Launch extras choose plain or bind mode.
 */
package com.briravio.tcApp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.KaiserUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.MyCountDownTimer;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.et_phone)
    EditText mEtMobile;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView mTvGetCaptcha;
    @BindView(R.id.tv_ysxy)
    TextView tvYSXY;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_verify_password)
    EditText mEtVerifyPassword;
    @BindView(R.id.et_nike_name)
    EditText mEtNikeName;
    @BindView(R.id.btn_register)
    TextView tvRegister;
    @BindView(R.id.tv_to_bind)
    TextView tvToBind;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

    /**
     * Countdown for the get-code button. A new one is created after each confirmed send, and
     * onDestroy cancels the last one.
     */
    private MyCountDownTimer mc;
    /**
     * True once SMSSDK has accepted the code for currentPhone. It is reset when a code is
     * requested, when a submission starts, and when the five-minute window has passed.
     */
    private boolean isCodeSuccess = false;
    /**
     * Number read when a code was last requested. It is stored before that number is validated, so
     * it can hold an empty or malformed value.
     */
    private String currentPhone;
    /**
     * Time in milliseconds when SMSSDK confirmed that the code was sent. Zero means no send has
     * been confirmed, and toRegister then asks the user to get a code first.
     */
    private long currentSendTime = 0;
    /**
     * Read from extra PARAM1. When true, the screen registers and binds the third-party account
     * identified by openId and loginType.
     */
    private boolean isBindToRegister = false;
    //绑定需要的参数
    private String openId;
    //第三方登录类型
    private String loginType;
    //第三方登录名称
    private String thirdTypeName;
    //第三方登录头像
    private String thirdTypeHead;
    /**
     * Request code passed to BindActivity. onActivityResult closes this screen when that request
     * returns RESULT_OK.
     */
    private final int QUEST_CODE = 153;

    /**
     * Set when BindActivity is opened and cleared in onResume. While it is set, a late successful
     * code check does not start registration here.
     */
    private boolean isOpenBindActivity = false;
    /**
     * Flipped by the agreement icon. Registration is refused until it is true.
     */
    private boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        // The five extras PARAM1 to PARAM5 carry the mode flag and the third-party openId, name,
        // avatar and login type. In plain mode they are absent and the strings stay null.
        isBindToRegister = getIntent().getBooleanExtra("PARAM1", false);
        openId = getIntent().getStringExtra("PARAM2");
        thirdTypeName = getIntent().getStringExtra("PARAM3");
        thirdTypeHead = getIntent().getStringExtra("PARAM4");
        loginType = getIntent().getStringExtra("PARAM5");
        // In bind mode the nickname field is hidden because the alias comes from the third-party
        // name. The button is relabelled, and a link to bind an existing account is shown.
        if (isBindToRegister) {
            mEtNikeName.setVisibility(View.GONE);
            tvRegister.setText("注册并绑定");
            tvToBind.setVisibility(View.VISIBLE);
        }
        mTopBar.setTitle("")
                .setLeftImage(R.mipmap.cm_ic_arrow_back)
                .hideSpace()
                .setBgIvVisible(false)
                .addStatusBarHeight()
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        SMSSDK.setAskPermisionOnReadContact(true);
        // Must be paired with the unregisterEventHandler call in onDestroy. Otherwise SMSSDK keeps
        // calling back into a destroyed activity.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @OnClick({R.id.tv_get_captcha, R.id.btn_register, R.id.tv_ysxy, R.id.tv_to_bind, R.id.iv_flag})
    public void onClick(View view) {

        switch (view.getId()) {
            //获取验证码
            case R.id.tv_get_captcha:
                toGetCaptcha();
                break;

            case R.id.btn_register:
                // Checks run in a fixed order. The first one that fails shows a toast and stops,
                // so only one message appears per click.
                String phone = mEtMobile.getText().toString().trim();
                String captcha = mEtCaptcha.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String verifyPassword = mEtVerifyPassword.getText().toString().trim();
                String nickname = mEtNikeName.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                if (!StringUtils.isPhone(phone)) {
                    ToastUtils.showToast("手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showToast("输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请设置密码");
                    return;
                }
                if (!StringUtils.checkPasswordSecurity(password)) {
                    ToastUtils.showToast("密码设置不符合");
                    return;
                }

                if (TextUtils.isEmpty(verifyPassword)) {
                    ToastUtils.showToast("请确认密码");
                    return;
                }
                if (!password.equals(verifyPassword)) {
                    ToastUtils.showToast("两次输入密码不一致");
                    return;
                }
                // The nickname is required only when its field is visible, which means plain mode.
                if (TextUtils.isEmpty(nickname)&&mEtNikeName.getVisibility()==View.VISIBLE) {
                    ToastUtils.showToast("请输入昵称");
                    return;
                }
                // A 10-character nickname passes and an 11-character one is refused. In bind mode
                // the hidden field is usually empty, so this check passes.
                if(nickname.length()>10){
                    ToastUtils.showToast("昵称设置不符合，请设置10位以内");
                    return;
                }
                if (!isAgree) {
                    ToastUtils.showToast("请先阅读隐私协议并点击同意");
                    return;
                }
                // Only the phone and the code are passed on. checkRegister reads the password and
                // nickname again from the fields when verification succeeds.
                toRegister(phone, captcha);

                break;

            case R.id.tv_ysxy:
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", "隐私协议");
                jsonObject.put("url", "http://privacy.example/xieyi.html");
                NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
                break;
            case R.id.tv_to_bind:
                // Blocks registration from a code check that completes while BindActivity is in
                // front.
                isOpenBindActivity = true;
                BindActivity.actionStart(mContext, openId, thirdTypeName, thirdTypeHead, loginType, QUEST_CODE);
                break;
            case R.id.iv_flag:
                // The icon is picked from the old value before the flag flips, so it always shows
                // the new state.
                ivFlag.setImageResource(isAgree ? R.mipmap.icon_unselected : R.mipmap.icon_selected);
                isAgree = !isAgree;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from BindActivity, or from any other screen, allows code-check results to
        // trigger registration again.
        isOpenBindActivity = false;
    }


    /**
     * 1.获取验证码，校验
     * 2.注册并登录
     *
     * @param phone
     * @param captcha
     */
    private void toRegister(String phone, String captcha) {
        if (StringUtils.isEmpty(currentPhone)) {
            ToastUtils.showToast("请先获取验证码");
            return;
        }
        if (!currentPhone.equals(phone)) {//判断当前输入手机号与发送验证码是同一个手机号
            sendCodeVerlidate(phone, captcha);
        } else {//如果是同一个手机号，还需要判断校验码是否过期，过期需要重新校验
            if (currentSendTime == 0) {
                ToastUtils.showToast("请先获取验证码");
                return;
            }
            //小于5分钟之间
            long differTime = System.currentTimeMillis() - currentSendTime;
            // 5 * 60 * 1000 = 300000 ms. For example, a code confirmed at time T and used at T +
            // 301000 is rejected, and the code field is cleared.
            if (differTime > 5 * 60 * 1000) {
                mEtCaptcha.setText("");
                isCodeSuccess = false;
                ToastUtils.showToast("验证码已过期，请重新获取验证码");
                return;
            }
            if (isCodeSuccess) {
                //校验已通过，直接注册登录
                checkRegister();
            } else {
                // The same number with an unaccepted code, for example after a wrong entry, is
                // submitted again.
                sendCodeVerlidate(phone, captcha);
            }
        }
    }

    //向服务器提交校验码
    private void sendCodeVerlidate(String phone, String captcha) {
        //流程，先提交验证码，再请求，
        isCodeSuccess = false;
        showLoadingDialog();
        // The result comes back asynchronously as EVENT_SUBMIT_VERIFICATION_CODE in eventHandler.
        // That handler dismisses the loading dialog shown just above.
        SMSSDK.submitVerificationCode("86", phone, captcha);
    }

    /**
     * 获取验证码，判断是否可以注册，可以再获取
     */
    private void toGetCaptcha() {
        String phone = mEtMobile.getText().toString().trim();
        // Overwriting currentPhone and clearing isCodeSuccess here means any earlier acceptance no
        // longer counts once a new code is requested.
        currentPhone = phone;
        isCodeSuccess = false;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showToast("手机号格式不正确");
            return;
        }
        toJudge(phone);
    }


    /**
     * Posts type "0" and the number to the phone-check endpoint. If "data" is true, the number is
     * taken and only a toast is shown. Otherwise SMSSDK is asked to send a code, and eventHandler
     * receives the result.
     */
    protected void toJudge(String mobile) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("phone", mobile);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/check/phone", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        dismissLoadingDialog();
                        if (jsonObject.getBoolean("data")) {
                            ToastUtils.showToast("手机号已经注册");
                        } else {
                            // The dialog is shown again because the SMS request is still pending.
                            // eventHandler dismisses it when SMSSDK answers.
                            showLoadingDialog();
                            SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_ID", "86", mobile);//发送验证码
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoadingDialog();
                        super.onFail(message);

                    }
                });
    }

    /**
     * Runs for 60000 ms with 1000 ms ticks on the get-code label, and disables the button so no
     * second code is requested during that time.
     */
    public void onGetVerificationCode() {
        mc = new MyCountDownTimer(60 * 1000, 1000, mTvGetCaptcha);
        mc.start();
        mTvGetCaptcha.setEnabled(false);
    }

    /**
     * 校验通过后，直接注册登录
     */
    private void checkRegister() {

        String phone = mEtMobile.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String verifyPassword = mEtVerifyPassword.getText().toString().trim();
        String nickname = mEtNikeName.getText().toString().trim();
        if (isBindToRegister) {
            registerAndBind(phone, password, verifyPassword, nickname);
        } else {
            requestRegister(phone, password, verifyPassword, nickname);
        }

    }

    /**
     * Builds the account JSON and encodes it to Base64 without line breaks. It then passes the
     * result through KaiserUtils.encrypt with argument 3 and sends that as the single field
     * "desc". The server's reply body is not read. Any successful response leads to
     * registerSuccess, which logs in with the same credentials.
     */
    protected void requestRegister(String phone, String password, String verifyPassword, String nickname) {
        showLoadingDialog();
        JSONObject data = new JSONObject();
        data.put("phoneNumber", phone);
        data.put("password", password);
        data.put("groupId", 2);
        data.put("type",0);
        data.put("alias", nickname);
        data.put("invitationCode", etInvitationCode.getText().toString());
        // getBytes uses the platform default charset, which affects non-ASCII nicknames.
        String _json = Base64.encodeToString(data.toJSONString().getBytes(), Base64.NO_WRAP);
        String desc = KaiserUtils.encrypt(_json, 3);
        JSONObject json=new JSONObject();
        json.put("desc",desc);
        RetrofitApi.getService(NewMediaApi.class)
                .register("http://203.0.113.10:10010/api/usercenter/member/app/registEncry", json)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        dismissLoadingDialog();
                        registerSuccess();
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoadingDialog();
                        super.onFail(message);
                    }
                });
    }

    /**
     * 注册并绑定
     *
     * @param phone
     * @param password
     * @param verifyPassword
     * @param nickname
     */
    protected void registerAndBind(String phone, String password, String verifyPassword, String nickname) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("loginType", loginType);
        JSONObject data = new JSONObject();
        data.put("phoneNumber", phone);
        data.put("password", password);
        data.put("groupId", 2);
        data.put("type",0);
        data.put("alias", thirdTypeName);
        data.put("avatar", thirdTypeHead);
        data.put("invitationCode", etInvitationCode.getText().toString());
        RetrofitApi.getService(NewMediaApi.class)
                .bindPhone("http://203.0.113.10:10010/api/usercenter/memberLogin/addOpenIdNo", map, data)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        dismissLoadingDialog();
                        VIPInfo memberInfo = JSON.parseObject(jsonObject.getString("data"), VIPInfo.class);
                        // Alias and avatar are overwritten with the third-party values before the
                        // member is stored.
                        memberInfo.setAlias(thirdTypeName);
                        memberInfo.setAvatar(thirdTypeHead);
                        SpUtils.put("user_info", memberInfo);
                        Boolean hasLogin = true;
                        SpUtils.put("is_login", hasLogin);
                        // Listeners of "user_logined" and "get_user_info" are told that a login
                        // happened. Unlike login, this path does not wait for
                        // UserUtil.getUserInfo.
                        LiveDataBus.get().with("user_logined").postValue(hasLogin);
                        LiveDataBus.get().with("get_user_info").postValue(hasLogin);
                        //增加积分
                        getPoints(memberInfo.getMemberId());
                        EventBus.getDefault().post(new LoginMsgEvent(0));
                        // The static LoginActivity instance is closed and cleared, so both screens
                        // go away together.
                        if (LoginActivity.mInstance != null) {
                            LoginActivity.mInstance.finish();
                            LoginActivity.mInstance = null;
                        }
                        finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoadingDialog();
                        super.onFail(message);
                    }
                });
    }

    /**
     * Stores the phone and password that were just registered, then logs in with them to obtain
     * the member record.
     */
    private void registerSuccess() {
        String phone = mEtMobile.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        SpUtils.put("user_phone", phone);
        SpUtils.put("password", password);
        login(phone, password);
    }

    private void login(String phone, String password) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("status", "0");
        map.put("username", phone);
        long timeNow = System.currentTimeMillis();
        // The password goes out as Base64 of "<millis>-<password>". For example, time 1000 and
        // password abc give Base64 of "1000-abc".
        map.put("password", Base64.encodeToString((timeNow + "-" + password).getBytes(), Base64.NO_WRAP));
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/login", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("注册成功");
                        VIPInfo memberInfo = JSON.parseObject(jsonObject.getString("data"), VIPInfo.class);
                        SpUtils.put("user_info", memberInfo);
                        SpUtils.put("is_login", true);
                        // This screen closes only after UserUtil reports loadSuccess. Until then
                        // the stored user_info is the one parsed from the login reply.
                        UserUtil.getUserInfo(memberInfo.getMemberId(), new UserUtil.GetCallback() {
                            @Override
                            public void loadSuccess() {
                                LiveDataBus.get().with("user_logined").postValue(true);
                                LiveDataBus.get().with("show_user_info").postValue(true);

                                //增加积分
                                getPoints(memberInfo.getMemberId());
                                EventBus.getDefault().post(new LoginMsgEvent(0));
                                if (LoginActivity.mInstance != null) {
                                    LoginActivity.mInstance.finish();
                                    LoginActivity.mInstance = null;
                                }
                                finish();
                            }
                        });
                    }

                    @Override
                    protected void onFail(String message) {
                        dismissLoadingDialog();
                        super.onFail(message);
                    }
                });
    }


    /**
     * 增加积分
     *
     * @param memberId
     */
    private void getPoints(String memberId) {
        JSONObject jo = new JSONObject();
        jo.put("memberId", memberId);
        jo.put("type", "3");
        String json = Base64.encodeToString(jo.toJSONString().getBytes(), Base64.NO_WRAP);
        String desc = KaiserUtils.encrypt(json, 3);
        JSONObject object = new JSONObject();
        object.put("desc", desc);
        RetrofitApi.getService(NewMediaApi.class)
                .sign("http://203.0.113.10:10010/api/usercenter/member/app/add/scoreEncry", object)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {

                        Log.i("register", "onSuccessful: ");
                    }

                    @Override
                    protected void onFail(String message) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the BindActivity request is handled. A successful bind there also closes this
        // screen.
        if (requestCode == QUEST_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Receives SMSSDK results for both sending and submitting codes.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override

        public void afterEvent(final int event, final int result, final Object data) {
            // The work is posted to the UI thread because it changes views, shows toasts and
            // starts the countdown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed first for every event, which covers the dialogs shown in toJudge
                    // and sendCodeVerlidate.
                    dismissLoadingDialog();
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            onGetVerificationCode();
                            // The send time is recorded only after a confirmed send. A failed send
                            // keeps the previous time.
                            currentSendTime = System.currentTimeMillis();
                            ToastUtils.showToast("验证码已发送，请注意查收!");
                        } else {
                            ((Throwable) data).printStackTrace();
                            ToastUtils.showToast("验证码发送失败！");
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {

                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // While BindActivity is open, an accepted code is not recorded and
                            // registration does not start.
                            if (!isOpenBindActivity) {
                                isCodeSuccess = true;
                                checkRegister();
                            }

                        } else {
                            // A rejected code clears the field. isCodeSuccess stays false, so the
                            // next register click submits again.
                            mEtCaptcha.setText("");
                            ToastUtils.showToast("验证码错误请重新输入！");
                            ((Throwable) data).printStackTrace();
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates a destroyed label.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        SMSSDK.unregisterEventHandler(eventHandler);
    }
}
