/*
 * Runs the app's main screen: a bottom bar of six tabs plus a middle button swaps lazily created
 * fragments in one container, and an AgentWebX5 page inside llBaseWeb is told the logged-in member
 * id through JavaScript. initView drives startup: web setup, cleanup of old web databases and
 * update APKs, an update check, optional usage statistics, a score request, the first tab, an ad
 * request and a privacy dialog. showPosition is the shared state that changeFragment writes and
 * onActivityResult and onKeyDown read to route events to the visible fragment. isShowYSDiaolog
 * links the privacy dialog to the ad popup so the two never stack.
 */
package com.briravio.tcApp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.DefaultWebClient;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.callback.FragmentKeyDown;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.AppUpdateUtil;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.KaiserUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.utils.staticUtil.OnLineImpl;
import com.briravio.common.utils.staticUtil.OnLineStatics;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.fragment.HDFragment;
import com.briravio.tcApp.fragment.LTHDFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.fragment.VIPFragment;
import com.briravio.tcApp.fragment.WebBaseFragment;
import com.briravio.tcApp.fragment.YingYongFragment;
import com.briravio.tcApp.util.Clickable;
import com.briravio.tcApp.util.Constant;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.PopupWindowUtil;
import com.briravio.tcApp.util.ShareUtil;
import com.briravio.tcApp.util.UserUtil;
import com.mob.MobSDK;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import update.UpdateAppUtils;

public class MainActivity extends BaseActivity {

    /**
     * ButterKnife binds each tab's icon, label and container; tabs 1, 2, 5 and 6 also have a
     * background image that is visible only while that tab is selected.
     */
    @BindView(R.id.iv_bg_tab1)
    ImageView ivBgTab1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.iv_bg_tab2)
    ImageView ivBgTab2;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.iv_tab3)
    ImageView ivTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    /**
     * The middle button is bound as rlJz and opens position 2, the same fragment as tab 3.
     */
    @BindView(R.id.rl_middle)
    LinearLayout rlJz;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.iv_bg_tab5)
    ImageView ivBgTab5;
    @BindView(R.id.iv_tab5)
    ImageView ivTab5;
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.ll_tab5)
    LinearLayout llTab5;
    @BindView(R.id.iv_bg_tab6)
    ImageView ivBgTab6;
    @BindView(R.id.iv_tab6)
    ImageView ivTab6;
    @BindView(R.id.tv_tab6)
    TextView tvTab6;
    @BindView(R.id.ll_tab6)
    LinearLayout llTab6;
    @BindView(R.id.ll_base_web)
    LinearLayout llBaseWeb;
    /**
     * Loaded in initView by initWeb; toH5MemberId uses it to call JavaScript on the page.
     */
    protected AgentWebX5 mAgentWebX5;
    /**
     * Each tab fragment stays null until changeFragment first shows its position, then is reused,
     * so a tab keeps its state while hidden.
     */
    private NewsFragment newsFragment;
    private WebBaseFragment rmWebFragment;
    private WebBaseFragment jzWebFragment;
    private WebBaseFragment bmFragment;
    private YingYongFragment yingYongFragment;
    private WebBaseFragment qzFragment;
    private LTHDFragment lthdFragment;
    private VIPFragment vipFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always toast, since the current time minus 0 exceeds 2000.
     */
    private long mExitTime;
    /**
     * Index 0 to 5 of the visible tab, written by changeFragment and read to route activity
     * results and back presses.
     */
    private int showPosition = 0;
    /**
     * Set true only when the privacy dialog opens and never cleared, so getAdInfo skips the ad for
     * the rest of this activity's life.
     */
    private boolean isShowYSDiaolog = false;
    /**
     * Optional PARAM1 extra; when non-empty, initView opens it in NewsWebDetailActivity right
     * after the main screen starts.
     */
    private String jsonString = "";
    private HDFragment hdFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initClick() {
        // Tab click listeners are attached here via initEvent, after the base class has done its
        // own click setup.
        super.initClick();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only positions 0, 1 and 3 receive results; a result arriving while another tab is
        // visible is dropped after the base handling.
        switch (showPosition) {
            case 0:
                newsFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 1:
                rmWebFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case 3:
                qzFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: on web tabs 1 and 3 the fragment gets the first
        // chance, and if it returns false, or on any other tab, the double-press exit rule
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentKeyDown fragmentKeyDown = null;
            switch (showPosition) {
                case 1:
                    fragmentKeyDown = rmWebFragment;
                    break;
                case 3:
                    fragmentKeyDown = qzFragment;
                    break;
            }
            if (fragmentKeyDown != null) {
                if (fragmentKeyDown.onFragmentKeyDown(keyCode, event)) {
                    return true;
                } else {
                    keyBack();
                }
            } else {
                keyBack();
            }
            return true;
        } else {
            // Keys other than back keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Finishes only when two back presses fall within 2000 ms; e.g. a press at 10,000 ms toasts
     * and stores 10,000, a press at 11,500 finishes (diff 1,500), but one at 12,500 toasts again
     * and restarts the window.
     */
    private void keyBack() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // initWeb runs first so mAgentWebX5 exists before loginSuccess, logout or onPageFinished
        // call toH5MemberId.
        initWeb();
        // Both SDK consent flags are set to granted on every launch, independent of the privacy
        // dialog result.
        MobSDK.submitPolicyGrantResult(true, null);
        Tencent.setIsPermissionGranted(true);
        // Global flag that other code can read; nothing here sets it back to false.
        Constant.IS_MAIN_ACTIVITY_OPEN = true;
        jsonString = getIntent().getStringExtra("PARAM1");
        //清除webview数据库垃圾
        mContext.deleteDatabase("webview.db");
        mContext.deleteDatabase("webviewCache.db");
        //清除更新下载的apk
        UpdateAppUtils.getInstance().deleteInstalledApk();
        getAppUpdateInfo();
        // Statistics start only when an earlier launch stored the agreement flag; the launch on
        // which the user first taps agree does not start them.
        if (SpUtils.getBoolean("is_agree_to_xieyi", false)) {
            statistic();
        }
        // Does nothing when no user_info bean is stored.
        sign();
        // Shows the news tab first; this also sets showPosition to 0 and styles tab 1 as selected.
        changeFragment(0);
        // Any component can switch tabs by posting a position on "change_fragment_flag"; observing
        // with this activity as owner ties the subscription to its lifecycle.
        LiveDataBus.get()
                .with("change_fragment_flag", Integer.class)
                .observe(this, toChangeShowFragment);
        // The response is handled later, after showYSXYDialog below has already set
        // isShowYSDiaolog if the dialog is needed.
        getAdInfo();
        if (!StringUtils.isEmpty(jsonString)) {
            NewsWebDetailActivity.actionStart(mContext, jsonString);
        }
        // The dialog keeps appearing on each launch until agreement stores "false" under this key.
        if (StringUtils.isEmpty(SpUtils.getString("to_show_ysxy_new"))) {
            showYSXYDialog();
        }
        // Refreshes the stored user's info by member id; a missing bean skips this.
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        if (bean != null) {
            UserUtil.getUserInfo(bean.getMemberId(), null);
        }
    }

    private void initWeb() {
        // Page fills llBaseWeb; mWebViewClient is already non-null here because field initializers
        // run before initView; links to other apps ask first and unknown schemes are intercepted.
        mAgentWebX5 = AgentWebX5.with(this) //传入Activity
                .setAgentWebParent(llBaseWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator() // 使用默认进度条
                .defaultProgressBarColor()
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownScheme()//拦截找不到相关页面的Scheme
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("http://tcapp.example/dist/#/");
    }

    /**
     * Sends a type "11" score request for the stored member: the JSON is Base64 encoded without
     * line breaks, passed through KaiserUtils.encrypt with 3, and sent as the single "desc" field.
     */
    private void sign() {
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        if (bean != null) {
            JSONObject params = new JSONObject();
            params.put("memberId", bean.getMemberId());
            params.put("type", "11");
            String encrypt = KaiserUtils.encrypt(Base64.encodeToString(params.toJSONString().getBytes(), Base64.NO_WRAP), 3);
            JSONObject sign = new JSONObject();
            sign.put("desc", encrypt);
            RetrofitApi.getService(NewMediaApi.class)
                    .sign("http://203.0.113.10:10010/api/usercenter/member/app/add/scoreEncry", sign)
                    .enqueue(new RmBaseCallBack<JSONObject>() {
                        @Override
                        public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                            dismissLoadingDialog();
                            JSONObject data = response.getJSONObject("data");
                            // fastjson getIntValue yields 0 when "credit" is absent, so the popup
                            // then shows "0".
                            PopupWindowUtil.showSignSuccess(MainActivity.this, data.getIntValue("credit") + "");
                        }

                        @Override
                        protected void onFail(String msg) {

                        }
                    });
        }
    }

    private void showYSXYDialog() {
        // Set before showing so a later ad response sees it and stays hidden.
        isShowYSDiaolog = true;
        NiceDialog.init()
                .setLayoutId(R.layout.pop_ysxy_layout)  //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvCancel = holder.getView(R.id.tv_cancel);
                        TextView tvSure = holder.getView(R.id.tv_sure);
                        TextView tvClick = holder.getView(R.id.tv_click);

                        // Offsets below count the three leading spaces: characters 7 to 12 are the
                        // first bracketed agreement name and 14 to 19 the second, so spans [7,13)
                        // and [14,20) cover each name with its brackets.
                        String s = "   如您同意《服务协议》与《隐私协议》，可点击“同意”开始使用我们的产品和相关服务。";
                        SpannableString spannableString = new SpannableString(s);
                        // Each span opens its agreement page in NewsWebDetailActivity with a title
                        // and url JSON, the same format used for ads and deep links.
                        spannableString.setSpan(new Clickable(new Clickable.ClickView() {
                            @Override
                            public void toClick() {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("title", "服务协议");
                                jsonObject.put("url", "http://tcapp.example/yonghu.html");
                                NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
                            }
                        }, true), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new Clickable(new Clickable.ClickView() {
                            @Override
                            public void toClick() {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("title", "隐私协议");
                                jsonObject.put("url", "http://tcapp.example/xieyi.html");
                                NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
                            }
                        }, true), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvClick.setText(spannableString);
                        // Without LinkMovementMethod the clickable spans would not receive taps.
                        tvClick.setMovementMethod(LinkMovementMethod.getInstance());

                        // Declining closes the dialog and the activity, so the app cannot be used
                        // without agreeing.
                        tvCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                        // Agreeing stores both preference flags before initializing sharing and
                        // explaining permissions, so a later launch skips the dialog and starts
                        // statistics.
                        tvSure.setOnClickListener(v -> {
                            dialog.dismiss();
                            SpUtils.put("to_show_ysxy_new", "false");
                            SpUtils.put("is_agree_to_xieyi", true);
                            ShareUtil.init(MainActivity.this);
                            showPopPermission();
                        });
                    }
                })
                .setOutCancel(false)
                .setAnimStyle(R.style.dialog_animation_share)
                .show(getSupportFragmentManager());
    }

    /**
     * 显示广告弹窗
     */
    private void showAD(JSONObject jsonObject) {
        // The ad image comes from "thumb"; tapping it opens "linkurl" tagged fromFlag "restartad"
        // and closes the dialog, while the close icon only dismisses; outside taps do not cancel
        // it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_ad_layout)  //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        ImageView ivAd = holder.getView(R.id.iv_ad);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        imageLoader.displayImage(jsonObject.getString("thumb"), R.drawable.bg_trans_title, ivAd);
                        ivAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JSONObject object = new JSONObject();
                                object.put("url", jsonObject.getString("linkurl"));
                                object.put("title", jsonObject.getString("title"));
                                object.put("coverImg", jsonObject.getString("thumb"));
                                object.put("fromFlag", "restartad");
                                NewsWebDetailActivity.actionStart(mContext, object.toJSONString());
                                baseNiceDialog.dismiss();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setAnimStyle(R.style.dialog_animation_share)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void loginSuccess() {
        // After any login or logout the web page is told the new member id.
        super.loginSuccess();
        toH5MemberId();
    }

    @Override
    protected void logout() {
        super.logout();
        toH5MemberId();
    }

    private void toH5MemberId() {
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        // Calls the page's logInOrOut function with the stored member id, or an empty string when
        // no user is stored.
        mAgentWebX5.getJsEntraceAccess().quickCallJs("logInOrOut", bean != null ? bean.getMemberId() : "");
    }

    private void statistic() {
        // The alive callback is empty; only duration reports reach the server.
        OnLineStatics.getInstance().setOnLineListener(new OnLineImpl() {
            @Override
            public void onReportAlive() {

            }

            @Override
            public void onReportDuration(String duration) {
                // Integer.parseInt throws NumberFormatException if the reported duration string is
                // not an integer.
                appLiveTime(Integer.parseInt(duration));
            }
        });
        appOpen();
    }

    /**
     * Posts the device id, member id (empty when logged out), duration and type 0; the result is
     * only logged and failures are ignored.
     */
    private void appLiveTime(int duration) {
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject params = new JSONObject();
        params.put("equipmentId", AppUtils.getUniqueId(mContext));
        params.put("memberId", bean != null ? bean.getMemberId() : "");
        params.put("readDuration", duration);
        params.put("type", 0);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/load_read_duration", params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        Log.i("appStatic", "appLiveTime:>>> " + response.getString("message"));
                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }

    /**
     * Reports an app open with the same device and member fields as appLiveTime but no duration;
     * the outcome is only logged.
     */
    private void appOpen() {
        VIPInfo bean = SpUtils.getBean("user_info", VIPInfo.class);
        JSONObject params = new JSONObject();
        params.put("equipmentId", AppUtils.getUniqueId(mContext));
        params.put("memberId", bean != null ? bean.getMemberId() : "");
        params.put("type", 0);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/load_login_info", params)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        Log.i("appStatic", "appOpen:>>> " + response.getString("message"));
                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }

    /**
     * Ensures the member id is pushed only after the first page finishes loading; later changes
     * arrive through loginSuccess and logout.
     */
    private boolean isFirstLoad = true;
    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Later page loads in the same web view do not resend the id.
            if (isFirstLoad) {
                isFirstLoad = false;
                toH5MemberId();
            }
        }
    };

    private void initEvent() {
        // Tab 1 maps to position 0, tab 2 to 1, tab 3 and the middle button to 2, tab 4 to 3, tab
        // 5 to 4 and tab 6 to 5.
        llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(0);
            }
        });
        llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(1);
            }
        });
        llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(2);
            }
        });
        llTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(3);
            }
        });
        rlJz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(2);
            }
        });
        llTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(4);
            }
        });
        llTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFragment(5);
            }
        });
    }
    // 切换Fragment显示
    private void changeFragment(int position) {
        // One transaction hides every fragment and resets tab styling, then adds the target
        // fragment on first use, highlights its tab, shows it and commits; e.g. the first tap on
        // tab 4 builds a web fragment with a title, URL and tag, while later taps just show it.
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fTransaction);
        // Stored before the switch, so a position outside 0 to 5 still updates showPosition while
        // leaving every fragment hidden and every tab unselected.
        showPosition = position;
        switch (position) {
            case 0:
                if (newsFragment == null) {
                    newsFragment = new NewsFragment();
                    fTransaction.add(R.id.framelayout, newsFragment);
                }
                tvTab1.setTextColor(getResources().getColor(R.color.themeRed));
                ivTab1.setImageResource(R.mipmap.icon_tab_news_selected);
                ivBgTab1.setVisibility(View.VISIBLE);
                fTransaction.show(newsFragment);
                break;
            case 1:
                if (rmWebFragment == null) {
                    // The web fragment reads its title from PARAM1, its page URL from PARAM2 and
                    // the tag string from PARAM3.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM1", "积分商城");
                    bundle.putString("PARAM2", "http://tcapp.example/dist/#/shoppingMall/commodity");
                    bundle.putString("PARAM3", "bm_fragment");
                    fTransaction.add(R.id.framelayout, rmWebFragment = WebBaseFragment.getInstance(bundle));
                }
                tvTab2.setTextColor(getResources().getColor(R.color.themeRed));
                ivTab2.setImageResource(R.mipmap.icon_tab_jf_selected);
                ivBgTab2.setVisibility(View.VISIBLE);
                fTransaction.show(rmWebFragment);
                break;
            case 2:
                if (yingYongFragment == null) {
                    yingYongFragment = new YingYongFragment();
                    fTransaction.add(R.id.framelayout, yingYongFragment);
                }
                // Position 2 only recolors the middle label; tab 3's icon stays in its unselected
                // state.
                tvMiddle.setTextColor(getResources().getColor(R.color.themeRed));
                fTransaction.show(yingYongFragment);
                break;
            case 3:
                if (qzFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM1", "社区");
                    bundle.putString("PARAM2", "http://tcapp.example/dist/#/Interaction");
                    bundle.putString("PARAM3", "qz_fragment");
                    fTransaction.add(R.id.framelayout, qzFragment = WebBaseFragment.getInstance(bundle));
                }
                tvTab4.setTextColor(getResources().getColor(R.color.themeRed));
                ivTab4.setImageResource(R.mipmap.icon_tab_fw_selected);
                fTransaction.show(qzFragment);
                break;
            case 4:
                if (lthdFragment == null) {
                    lthdFragment = new LTHDFragment();
                    fTransaction.add(R.id.framelayout, lthdFragment);
                }
                tvTab5.setTextColor(getResources().getColor(R.color.themeRed));
                ivTab5.setImageResource(R.mipmap.icon_tab_lt_selected);
                ivBgTab5.setVisibility(View.VISIBLE);
                fTransaction.show(lthdFragment);
                break;
            case 5:
                if (vipFragment == null) {
                    vipFragment = new VIPFragment();
                    fTransaction.add(R.id.framelayout, vipFragment);
                }
                tvTab6.setTextColor(getResources().getColor(R.color.themeRed));
                ivTab6.setImageResource(R.mipmap.icon_tab_mine_selected);
                ivBgTab6.setVisibility(View.VISIBLE);
                fTransaction.show(vipFragment);
                break;
        }
        // Nothing is shown on screen until this commit runs.
        fTransaction.commit();
    }

    // 隐藏所有Fragment
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Each null check skips fragments never created; setAllUnselected at the end lets
        // changeFragment restyle only the selected tab.
        if (newsFragment != null) {
            fragmentTransaction.hide(newsFragment);
        }
        if (rmWebFragment != null) {
            fragmentTransaction.hide(rmWebFragment);
        }
        if (jzWebFragment != null) {
            fragmentTransaction.hide(jzWebFragment);
        }
        if (bmFragment != null) {
            fragmentTransaction.hide(bmFragment);
        }
        if (yingYongFragment != null) {
            fragmentTransaction.hide(yingYongFragment);
        }
        if (qzFragment != null) {
            fragmentTransaction.hide(qzFragment);
        }
        if (lthdFragment != null) {
            fragmentTransaction.hide(lthdFragment);
        }
        if (vipFragment != null) {
            fragmentTransaction.hide(vipFragment);
        }
        setAllUnselected();
    }
    // 展示切换界面
    protected Observer<Integer> toChangeShowFragment = new Observer<Integer>() {
        @Override
        public void onChanged(Integer showFlag) {
            // The posted Integer is unboxed into changeFragment, so a null posted value would
            // throw.
            changeFragment(showFlag);
        }
    };

    private void setAllUnselected() {
        // Restores the unselected icon and gray label on every tab, plus the middle label, before
        // one tab is highlighted again.
        ivTab1.setImageResource(R.mipmap.icon_tab_news_no_selected);
        ivTab2.setImageResource(R.mipmap.icon_tab_jf_no_selected);
        ivTab3.setImageResource(R.mipmap.icon_tab_jz_no_selected);
        ivTab4.setImageResource(R.mipmap.icon_tab_fw_no_selected);
        ivTab5.setImageResource(R.mipmap.icon_tab_lt_no_selected);
        ivTab6.setImageResource(R.mipmap.icon_tab_mine_no_selected);

        tvTab1.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvTab2.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvTab3.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvTab4.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvTab5.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvTab6.setTextColor(getResources().getColor(R.color.txt_default_gray));
        tvMiddle.setTextColor(getResources().getColor(R.color.txt_default_gray));

        // Only tabs 1, 2, 5 and 6 have selection backgrounds to hide.
        ivBgTab1.setVisibility(View.GONE);
        ivBgTab2.setVisibility(View.GONE);
        ivBgTab5.setVisibility(View.GONE);
        ivBgTab6.setVisibility(View.GONE);
    }

    private void getAppUpdateInfo() {
        // Requests the version record with f=version and reads only the first element of
        // "content".
        Map<String, Object> params = new HashMap<>();
        params.put("f", "version");
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(params)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    protected void onFail(String msg) {

                    }

                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        // A missing or empty array ends the check with no dialog.
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            return;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // Integer.parseInt throws if version_no is not numeric; e.g. server "12"
                        // against installed 11 shows the update dialog, while "11" shows nothing.
                        int versionNo = Integer.parseInt(jsonObject.getString("version_no"));
                        String versionUrl = jsonObject.getString("version_url");
                        String versionDesc = jsonObject.getString("version_desc");
                        String versionName = jsonObject.getString("version_name");
                        if (versionNo > AppUtils.getAppVersionNo(mContext)) {
                            AppUpdateUtil.showUpdateDialog(versionUrl, versionName, versionDesc);
                        }
                    }
                });
    }
    private void getAdInfo() {
        // Requests c=index, f=tipsimg and looks only at the first entry of "newxmlbList_arr".
        Map<String, Object> params = new HashMap<>();
        params.put("c", "index");
        params.put("f", "tipsimg");
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(params)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    protected void onFail(String msg) {

                    }

                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        JSONArray jsonArray = response.getJSONArray("newxmlbList_arr");
                        if (jsonArray == null || jsonArray.isEmpty()) {
                            return;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // The ad appears only when judgeclose equals "2" and the privacy dialog
                        // was not shown on this launch, so the two dialogs never open together.
                        if ("2".equals(jsonObject.getString("judgeclose")) && !isShowYSDiaolog) {
                            showAD(jsonObject);
                        }
                    }
                });
    }

    private void askPermission() {
        // Both grant and denial callbacks are empty; the app continues either way.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void showPopPermission() {
        // Shown right after agreement: confirm requests storage and location permissions, while
        // the "later" button closes the dialog without asking.
        PopupWindowUtil.showAgainSureDialog(
                MainActivity.this,
                "《爱天长》应用在使用新闻分享和美食豆功能时，需要申请存储权限和位置信息权限",
                "下次再说",
                "确定",
                new PopupWindowUtil.SureBtnClick() {
                    @Override
                    public void sureClick() {
                        askPermission();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
    }
}
