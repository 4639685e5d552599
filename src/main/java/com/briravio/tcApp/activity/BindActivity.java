/*
 * Binds a phone number to a third-party login by way of SMS verification. Requesting a code first
 * asks the server whether the number belongs to an account and, only if so, asks the SMS SDK to
 * send a code. The SDK reports back through eventHandler: a successful send starts the 60-second
 * button countdown and stamps currentSendTime, and a successful check sets isCodeSuccess and
 * starts the bind. The bind button either re-checks the code or binds at once, depending on the
 * number typed and the code's age. The handler is registered in initView and must be unregistered
 * in onDestroy.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.briravio.common.utils.ActivityUtils;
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

public class BindActivity extends BaseActivity {

  @BindView(R.id.top_bar)
  TopBar mTopBar;
  @BindView(R.id.et_phone)
  EditText mEtMobile;
  @BindView(R.id.et_captcha)
  EditText mEtCaptcha;
  @BindView(R.id.tv_get_captcha)
  TextView mTvGetCaptcha;
  private String openId;
  private String thirdTypeName;
  private String thirdTypeHead;
  private String loginType;
  private MyCountDownTimer mc;
  private String currentPhone;
  /**
   * True only after the SMS SDK confirms the code; cleared on each new code request, each new
   * submission and on expiry.
   */
  private boolean isCodeSuccess = false;

  /**
   * The four values travel as extras PARAM1 to PARAM4 and are read back in the same order in
   * initView; requestCode is passed through to ActivityUtils.startActivityForResult.
   */
  public static void actionStart(Context context, String openId, String name, String head, String loginType,
                                 Integer requestCode) {
    Intent intent = new Intent(context, BindActivity.class);
    intent.putExtra("PARAM1", openId);
    intent.putExtra("PARAM2", name);
    intent.putExtra("PARAM3", head);
    intent.putExtra("PARAM4", loginType);
    ActivityUtils.startActivityForResult(context, intent, requestCode);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bind;
  }

  @Override
  protected void initView() {
    super.initView();
    openId = getIntent().getStringExtra("PARAM1");
    thirdTypeName = getIntent().getStringExtra("PARAM2");
    thirdTypeHead = getIntent().getStringExtra("PARAM3");
    loginType = getIntent().getStringExtra("PARAM4");
    mTopBar.setTitle("").setLeftImage(R.mipmap.cm_ic_arrow_back).hideSpace().setBgIvVisible(false).addStatusBarHeight().setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    // 透明状态栏
    StatusBarUtil.setTranslucentForImageView(this, 0, null);
    StatusBarUtil.setLightMode(this);
    // 注册一个事件回调，用于处理发送验证码操作的结果
    SMSSDK.registerEventHandler(eventHandler);
  }

  @OnClick({R.id.btn_bind, R.id.tv_get_captcha})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_bind:
        toBind(mEtMobile.getText().toString().trim(), mEtCaptcha.getText().toString().trim());
        break;
      case R.id.tv_get_captcha:
        toGetCaptcha();
        break;
    }
  }

  /**
   * 开始绑定流程
   */
  private void toBind(String mobile, String code) {
    // currentPhone is set only by toGetCaptcha, so this blocks a bind attempt before any code
    // request.
    if (StringUtils.isEmpty(currentPhone)) {
      ToastUtils.showToast("请先获取验证码");
      return;
    }
    // If the number was edited after the code request, the code is checked for the new number
    // straight away, with no five-minute check.
    if (!currentPhone.equals(mobile)) {
      showLoadingDialog();
      sendCodeVerlidate(mobile, code);
    } else {
      // 获取验证码的时间需要和绑定时间间隔小于5分钟
      if (currentSendTime == 0) {
        ToastUtils.showToast("请先获取验证码");
        return;
      }
      // Worked example: code sent at t, bind pressed at t + 301000 ms, so the gap 301000 is
      // greater than 300000 and the code is treated as expired.
      if ((System.currentTimeMillis() - currentSendTime) > 300 * 1000) {
        mEtCaptcha.setText("");
        isCodeSuccess = false;
        ToastUtils.showToast("验证码已过期，请重新获取验证码");
        return;
      }
      // A code already confirmed for this number skips the SDK check and binds directly.
      if (isCodeSuccess) {
        startBind(mobile);
      } else {
        sendCodeVerlidate(mobile, code);
      }
    }
  }

  private void sendCodeVerlidate(String mobile, String code) {
    isCodeSuccess = false;
    showLoadingDialog();
    SMSSDK.submitVerificationCode("86", mobile, code);
  }

  /**
   * 获取验证码前置判断
   */
  private void toGetCaptcha() {
    // currentPhone and isCodeSuccess are updated before validation, so even a rejected number
    // replaces the previous one and voids any confirmed code.
    final String mobile = mEtMobile.getText().toString().trim();
    currentPhone = mobile;
    isCodeSuccess = false;
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showToast("请输入手机号");
      return;
    }
    if (!StringUtils.isPhone(mobile)) {
      ToastUtils.showToast("手机号格式不正确");
      return;
    }
    //手机号存在则发送验证码，否则提示没有该账号信息
    toJudge(mobile);
  }

  /**
   * 校验手机号是否存在，存在则发送验证码
   */
  protected void toJudge(String mobile) {
    showLoadingDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("type", "0");
    params.put("phone", mobile);
    RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/check/phone", params).enqueue(new RmBaseCallBack<JSONObject>() {
      @Override
      public void onSuccessful(Call<JSONObject> call, JSONObject json) {
        dismissLoadingDialog();
        // A true "data" flag means the number has an account; the SMS SDK is then asked to send a
        // code, and the result arrives in eventHandler.
        if (json.getBoolean("data")) {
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

  /**
   * Runs only after the SDK confirms the send; the button stays disabled while the 60-second timer
   * ticks at 1-second intervals.
   */
  public void onGetVerificationCode() {
    mc = new MyCountDownTimer(60 * 1000, 1000, mTvGetCaptcha);
    mc.start();
    mTvGetCaptcha.setEnabled(false);
  }

  /**
   * 第三方登录绑定手机号
   */
  protected void startBind(String mobile) {
    showLoadingDialog();
    Map<String, Object> params = new HashMap<>();
    // openId and loginType go in the parameter map, while the phone number and a type of 0 go in
    // the JSON body.
    params.put("openId", openId);
    params.put("loginType", loginType);
    JSONObject object = new JSONObject();
    object.put("phoneNumber", mobile);
    object.put("type", 0);
    RetrofitApi.getService(NewMediaApi.class).bindPhone("http://203.0.113.10:10010/api/usercenter/memberLogin/addOpenId", params, object).enqueue(new RmBaseCallBack<JSONObject>() {
      @Override
      public void onSuccessful(Call<JSONObject> call, JSONObject object) {
        dismissLoadingDialog();
        // The server's "data" string is parsed into the member, which is stored as user_info
        // together with is_login before the profile is fetched.
        VIPInfo member = JSON.parseObject(object.getString("data"), VIPInfo.class);
        SpUtils.put("user_info", member);
        SpUtils.put("is_login", true);
        // The login events, result and finish happen only once the profile load succeeds, not when
        // the bind call itself returns.
        UserUtil.getUserInfo(member.getMemberId(), new UserUtil.GetCallback() {
          @Override
          public void loadSuccess() {
            LiveDataBus.get().with("user_logined").postValue(true);
            LiveDataBus.get().with("show_user_info").postValue(true);
            EventBus.getDefault().post(new LoginMsgEvent(0));
            //关闭登录界面
            setResult(RESULT_OK);
            // The static login screen reference is finished and cleared so the user returns past
            // the login flow.
            if (null != LoginActivity.mInstance) {
              LoginActivity.mInstance.finish();
              LoginActivity.mInstance = null;
            }
            finish();
          }
        });
      }

      @Override
      protected void onFail(String t) {
        dismissLoadingDialog();
        super.onFail(t);
      }
    });
  }

  EventHandler eventHandler = new EventHandler() {
    // The work is moved onto the UI thread because it touches views, dialogs and toasts.
    public void afterEvent(final int event, final int result, final Object data) {
      // 解析返回结果
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissLoadingDialog();
          // On failure, both event branches cast data to Throwable before printing it.
          if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
            if (result == SMSSDK.RESULT_COMPLETE) {
              onGetVerificationCode();
              currentSendTime = System.currentTimeMillis();
              ToastUtils.showToast("验证码已发送，请注意查收!");
            } else {
              ((Throwable) data).printStackTrace();
              ToastUtils.showToast("验证码发送失败！");
            }
          } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            if (result == SMSSDK.RESULT_COMPLETE) {
              isCodeSuccess = true;
              // Binds the edit text's current content, which is not trimmed here, unlike the value
              // passed through toBind.
              startBind(mEtMobile.getText().toString());
            } else {
              mEtCaptcha.setText("");
              ToastUtils.showToast("验证码错误请重新输入！");
              ((Throwable) data).printStackTrace();
            }
          }
        }
      });
    }
  };

  /**
   * Zero means no code has been sent successfully yet; it is set only when the SDK reports a
   * completed send.
   */
  private long currentSendTime = 0;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it no longer updates the captcha button after the screen is
    // destroyed.
    if (mc != null) {
      mc.cancel();
      mc = null;
    }
    // Pairs with the registration in initView; without it the SDK would keep this handler
    // registered after the activity is gone.
    SMSSDK.unregisterEventHandler(eventHandler);
  }

}
