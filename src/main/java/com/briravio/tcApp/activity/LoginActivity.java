/*
 * Drives the login screen for password login and for WEIXIN or QQ authorization. A password login
 * checks the form, sends the phone and an encoded password, and saves the returned member in
 * SpUtils. It then loads the full profile through UserUtil and, only once that succeeds, posts
 * login events and closes. A third-party login first fetches an openid through UMShareAPI, then
 * asks the server for the member bound to it, and opens RegisterActivity when none exists.
 * Platform results must be forwarded from onActivityResult, and the Umeng handle is released in
 * onDestroy.
 */
package com.briravio.tcApp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.UserUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginActivity extends BaseActivity
{
    @BindView(R.id.top_bar)

    TopBar mTopBar;

    @BindView(R.id.et_phone)
    EditText mEtMobile;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    /**
     * Set in initView and cleared in onDestroy, so it refers to this screen only while it is
     * alive.
     */
    public static LoginActivity mInstance;
    /**
     * Filled from the last completed authorization; openId, name and head are passed to
     * RegisterActivity when the server has no account for the openid.
     */
    private String openId;
    private String thirdTypeName;
    private String thirdTypeGener;
    private String thirdTypeHead;


    /**
     * Only onComplete goes on to a server login; start, error and cancel are logged only, so the
     * user stays on this screen.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("ThirdTypeLogin", "三方登录平台》》"+ share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.i("ThirdTypeLogin", "三方登录平台》》"+ "成功");
            // With a null profile map nothing happens and no loading dialog is shown.
            if (map != null){
                openId=map.get("openid");
                thirdTypeName=map.get("name");
                thirdTypeGener=map.get("gender");
                thirdTypeHead=map.get("iconurl");
                // Server login types differ from Umeng names: WEIXIN is sent as "WECHAT", and any
                // other platform (only QQ reaches here from onClick) as "QQ".
                toLoginThirdType(openId,share_media.toString().equals("WEIXIN")?"WECHAT":"QQ");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.i("ThirdTypeLogin", "三方登录平台》》"+ "失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.i("ThirdTypeLogin", "三方登录平台》》"+ "取消");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The base class runs first, so the bound views are ready before they are styled.
        super.initView();
        mInstance=this;
        // The bar gets the status bar height and a transparent background because the next line
        // lets the layout draw under a translucent status bar.
        mTopBar.setTitle("").setLeftImage(R.mipmap.cm_ic_arrow_back)
                .hideSpace()
                .setBgIvVisible(false)
                .addStatusBarHeight()
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Prefills the form with the phone and password saved by the last successful password
        // login; fields stay empty until one has succeeded.
        mEtMobile.setText(SpUtils.getString("user_phone"));
        mEtPassword.setText(SpUtils.getString("password"));
    }
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_password,R.id.iv_login_wechat,R.id.iv_login_qq})
    public void onClick(View view) {
        // Only the five ids listed in @OnClick are bound to this method, so other views never
        // reach the switch.
        switch (view.getId()) {
            case R.id.btn_login:
                checkLogin();
                break;
            case R.id.tv_register:
                ActivityUtils.startActivity(mContext, RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                ActivityUtils.startActivity(mContext, FindPWDActivity.class);
                break;
            case R.id.iv_login_wechat:
                toThirdTypeAuth(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_login_qq:
                toThirdTypeAuth(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows one toast and returns, so a blank phone is
     * reported before a bad format. Both values are trimmed, so a password of only spaces counts
     * as empty.
     */
    private void checkLogin() {
        String phone = mEtMobile.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入登录手机号");
            return;
        }
        if (!StringUtils.isPhone(phone)) {
            ToastUtils.showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入登录密码");
            return;
        }
        requestLogin(phone,password);
    }

    /**
     * The loading dialog shown here is dismissed in both the success and the failure callback.
     */
    protected void requestLogin(String mobile, String password) {
        showLoadingDialog();
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("status", "0");
        loginMap.put("username", mobile);
        // The password is sent as Base64 of "<timestamp>-<password>"
        loginMap.put("password", Base64.encodeToString((System.currentTimeMillis() + "-" + password).getBytes(), Base64.NO_WRAP));
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/login", loginMap)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        // The dialog closes before the profile request, so no dialog shows while
                        // UserUtil loads the profile.
                        dismissLoadingDialog();
                        ToastUtils.showToast("登录成功");
                        // The trimmed values that passed checkLogin are stored here, and initView
                        // reads them back on the next visit.
                        SpUtils.put("user_phone", mobile);
                        SpUtils.put("password", password);
                        // The "data" member is stored and is_login is set before the profile
                        // request, so both stay saved even if that request never reports success.
                        VIPInfo vipInfo=JSON.parseObject(response.getString("data"),VIPInfo.class);
                        SpUtils.put("user_info",vipInfo);
                        SpUtils.put("is_login", true);
                        // The screen is finished only from loadSuccess, after both LiveDataBus
                        // flags are posted and a LoginMsgEvent with code 0 is sent.
                        UserUtil.getUserInfo(vipInfo.getMemberId(), new UserUtil.GetCallback() {
                           @Override
                           public void loadSuccess() {
                               LiveDataBus.get()
                                       .with("user_logined")
                                       .postValue(true);
                               LiveDataBus.get()
                                       .with("show_user_info")
                                       .postValue(true);
                               //发送消息：0登录成功
                               EventBus.getDefault().post(new LoginMsgEvent(0));
                               finish();
                           }
                       });
                    }

                    @Override
                    protected void onFail(String error) {
                        // Closes the dialog, then leaves error reporting to the base callback.
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }
    /**
     * 获取用户信息
     */
    protected void getUserInfo(String memberId) {
        Map<String, Object> params = new HashMap<>();
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/info/"+memberId, params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        JSONObject data=response.getJSONObject("data");
                        int credit = data.getIntValue("credit");
                        String ftoken = data.getString("ftoken");
                        VIPInfo vipInfo = JSON.parseObject(data.getString("member"), VIPInfo.class);
                        vipInfo.setInvitation_data(JSON.parseArray(data.getString("invitationList"), VIPInfo.InvitationDataBean.class));
                        vipInfo.setCredit(credit);
                        vipInfo.setFtoken(ftoken);

                         SpUtils.put("user_info", vipInfo);
                         SpUtils.put("is_login", true);
                    }

                    @Override
                    protected void onFail(String error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * 进入三方平台授权页面  调起授权界面
     */
    private void toThirdTypeAuth(SHARE_MEDIA share_media) {
        // With isNeedAuthOnGetUserInfo(true), the platform's authorization page is shown before
        // the profile is fetched. The profile then arrives in umAuthListener.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(umShareConfig);
        UMShareAPI.get(this).getPlatformInfo(this, share_media, umAuthListener);
    }
    /**
     * 使用第三方账号登录
     */
    private void toLoginThirdType(String openId, String loginType) {
        showLoadingDialog("");
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("status", "0");
        loginMap.put("openId", openId);
        loginMap.put("loginType", loginType);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuestPost("http://203.0.113.10:10010/api/usercenter/memberLogin/openLogin",loginMap )
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        dismissLoadingDialog();
                        JSONObject data= jsonObject.getJSONObject("data");
                        // A null "data" means no member is bound to this openid, so registration
                        // is opened. On that path this activity stays open and the events are not
                        // sent.
                        if (data!=null){
                            // Parsed again from the raw "data" string into VIPInfo and stored the
                            // same way as after a password login.
                            VIPInfo vipInfo=JSON.parseObject(jsonObject.getString("data"),VIPInfo.class);
                            SpUtils.put("user_info", vipInfo);
                            SpUtils.put("is_login", true);
                            UserUtil.getUserInfo(vipInfo.getMemberId(), new UserUtil.GetCallback() {
                                @Override
                                public void loadSuccess() {
                                    LiveDataBus.get()
                                            .with("user_logined")
                                            .postValue(true);
                                    LiveDataBus.get()
                                            .with("show_user_info")
                                            .postValue(true);
                                    //发送消息：0登录成功
                                    EventBus.getDefault().post(new LoginMsgEvent(0));
                                    finish();
                                }
                            });
                        }else {
                            // No account bound to this third-party id yet: go to registration
                            Intent intent = new Intent(mContext,RegisterActivity.class);
                            // PARAM1 set to true marks the registration as third-party. The later
                            // extras carry the openid, nickname, avatar URL and server login type.
                            intent.putExtra("PARAM1", true);
                            intent.putExtra("PARAM2", openId);
                            intent.putExtra("PARAM3", thirdTypeName);
                            intent.putExtra("PARAM4", thirdTypeHead);
                            intent.putExtra("PARAM5", loginType);
                            ActivityUtils.startActivity(mContext,intent);
                        }

                    }
                    @Override
                    protected void onFail(String error) {
                        // A request failure closes the dialog, and neither the registration path
                        // nor the success path runs.
                        dismissLoadingDialog();
                        super.onFail(error);
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform authorization page returns its result through this activity, and Umeng gets
        // it here to call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 登出用户信息
     */
    private void logoutUserInfo() {
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("c", "logout");
        requestMap.put("user_id", userInfo != null ? userInfo.getMemberId() : "");
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(requestMap)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                        String phone = mEtMobile.getText().toString().trim();
                        String password = mEtPassword.getText().toString().trim();
                        requestLogin(phone,password);
                    }

                    @Override
                    protected void onFail(String error) {
                        super.onFail(error);
                        mLoading.showError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep a destroyed activity.
        mInstance=null;
        // Frees the Umeng resources held for this activity, after umAuthListener can no longer be
        // called.
        UMShareAPI.get(this).release();
    }

}
