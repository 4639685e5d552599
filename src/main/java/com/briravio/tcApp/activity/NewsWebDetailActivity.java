/*
 * Opens a web page described by a JSON string passed in the launching intent and adjusts the
 * screen from that JSON's fields: title bar, share buttons, zoom, user agent and location
 * requests. The page's JavaScript calls native code through an AndroidInterface, and initClick
 * routes each callback code to a native action. Results go back to the page as calls to named
 * JavaScript functions, through toH5Value or quickCallJs. Location permission leads to a
 * LocationUtils listener that sends coordinates to the page. LiveDataBus observers reload the page
 * or retitle the bar, and onResume/onStop keep the isForeground flag that gates retitling.
 */
package com.briravio.tcApp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.just.agentwebX5.LogUtils;
import com.king.zxing.CaptureActivity;
import com.briravio.common.base.BaseWebActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.bean.IsToShareBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.AndroidInterface;
import com.briravio.tcApp.util.Constant;
import com.briravio.tcApp.util.LocationUtils;
import com.briravio.tcApp.util.NewMediaApi;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 新闻详情（内部新闻、搜索新闻）
 */
public class NewsWebDetailActivity extends BaseWebActivity {
    /**
     * Calls a global JavaScript function with one string argument. fastjson turns the value into a
     * quoted, escaped literal, so ab"c with name toScanQR loads javascript:toScanQR("ab\"c").
     * String.valueOf turns a null value into the four-letter string null before quoting.
     */
    private void toH5Value(String value, String functionName) {
        // 以转义后的JS字符串字面量传参，避免内容中的引号破坏脚本
        mAgentWebX5.getLoader().loadUrl("javascript:" + functionName + "(" + JSON.toJSONString(String.valueOf(value)) + ")");
    }

    /**
     * Set true in onResume and false in onStop; the changeTitle observer reads it.
     */
    private boolean isForeground = false;
    private String title = "";
    private String fromFlag = "";
    private String shareNote = "";
    /**
     * Created in initView only after super.initView, because it needs mAgentWebX5. The share click
     * handlers and initClick all dereference it.
     */
    private AndroidInterface androidInterface;

    /**
     * Convenience form that launches without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void actionStart(Context context, String jsonString) {
        actionStart(context, jsonString, false);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an activity, so callers in that situation pass isInstall as true.
     */
    public static void actionStart(Context context, String jsonString, boolean isInstall) {
        Intent intent = new Intent(context, NewsWebDetailActivity.class);
        intent.putExtra("PARAM1", jsonString);
        if (isInstall) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void initView() {
        // Every setting of this screen comes from this one extra. Missing string keys read as null
        // and missing boolean keys read as false.
        jsonString = getIntent().getStringExtra("PARAM1");
        JSONObject mNewsDetailBean = JSON.parseObject(jsonString);
        loadUrl = mNewsDetailBean.getString("url");
        title = mNewsDetailBean.getString("title");
        refreshFlag = mNewsDetailBean.getString("noRefresh");  //防止继续执行内层webView刷新
        isHideTitle = mNewsDetailBean.getBooleanValue("isHideTitle");
        from = mNewsDetailBean.getString("from");
        isShowShare = mNewsDetailBean.getBooleanValue("needToShare");
        shareImg = mNewsDetailBean.getString("coverImg");
        isCanZoom = mNewsDetailBean.getBooleanValue("isCanZoom");
        fromFlag = mNewsDetailBean.getString("fromFlag");
        shareNote = mNewsDetailBean.getString("shareNote");
        vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        isNeedToLocation = mNewsDetailBean.getBooleanValue("isToLocation");

        // With the "shenqianbao" flag, the stored user's ftoken is appended directly to the URL.
        // With no stored user nothing is appended, and the URL stays as given.
        if ("shenqianbao".equals(fromFlag)) {
            loadUrl += vipInfo != null ? vipInfo.getFtoken() : "";
        }

        // All fields are filled before the base setup runs. topBar and mAgentWebX5 are used only
        // after this call.
        super.initView();

        topBar.setTitle(title).hideSpace().setVisibility(View.VISIBLE);
        if (isHideTitle) {
            topBar.setVisibility(View.GONE);
        }

        locationUtils = new LocationUtils(this);
        if (isNeedToLocation) {
            questPermission();
        }

        // Keeps the WebView's default user agent and adds a trailing app marker, so the page can
        // tell it is running inside this app.
        if ("shenqianbao".equals(fromFlag)) {
            // 在WebView默认UA基础上追加应用标识
            String userAgentNeedToAdd = mAgentWebX5.getWebSettings().getWebSettings().getUserAgentString();
            Log.i("BaseWeb", "原始UA>>: " + userAgentNeedToAdd);

            mAgentWebX5.getWebSettings().getWebSettings().setUserAgentString(userAgentNeedToAdd + "  tcApp");
            Log.i("BaseWeb", "自定义UA>>: " + mAgentWebX5.getWebSettings().getWebSettings().getUserAgentString());

            topBar.setIvCloseVisible();
        }

        if (!StringUtils.isEmpty(from) && from.equals("invite")) {
            topBar.addRightText("邀请的用户", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InvitedPersonListActivity.actionStart(mContext);
                }
            });
        }

        // Back first steps through the web history. Only when that history is exhausted does the
        // screen close. If MainActivity is not open, it is started before finishing, so the user
        // lands on the main screen rather than leaving the app.
        topBar.setLeftClickListener(new TopBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                if (!mAgentWebX5.back()) {
                    if (!Constant.IS_MAIN_ACTIVITY_OPEN) {
                        ActivityUtils.startActivity(mContext, MainActivity.class);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });

        // Shares the page URL with the title used both as title and as description. The
        // needToShare flag controls it, independently of the server check in isShowToShare.
        if (isShowShare) {
            topBar.addRightText("分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 直接分享
                    androidInterface.toShare(loadUrl, title, shareImg, title);
                }
            });
        }

        // The reload observer is registered only when the JSON has no noRefresh value. Any
        // non-empty noRefresh leaves this page untouched by reload_flag broadcasts.
        if (StringUtils.isEmpty(refreshFlag)) {
            LiveDataBus.get().with("reload_flag", String.class).observe(this, toReload);
        }

        LiveDataBus.get().with("change_title", String.class).observe(this, changeTitle);

        androidInterface = new AndroidInterface(mAgentWebX5, this);
        // The page reaches androidInterface under the JavaScript name javaInterface.
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("javaInterface", androidInterface);

        // 是否登录
        mAgentWebX5.getJsEntraceAccess().quickCallJs("logInOrOut", vipInfo != null ? vipInfo.getMemberId() : "");

        //可缩放：
        if (isCanZoom) {
            mAgentWebX5.getWebSettings().getWebSettings().setSupportZoom(true);
            mAgentWebX5.getWebSettings().getWebSettings().setBuiltInZoomControls(true);
        }

        //新闻详情，广告详情——添加新闻分享控制
        if ("zhibofenxiang".equals(fromFlag) || "guanggaofenxiang".equals(fromFlag) || "restartad".equals(fromFlag)) {
            isShowToShare();
        }
    }

    @Override
    protected void toResetTitle(WebView view, String title) {
        // Only the "shenqianbao" flow lets the page's own title replace the title from the launch
        // JSON.
        super.toResetTitle(view, title);
        if ("shenqianbao".equals(fromFlag)) {
            topBar.setTitle(title);
        }
    }

    @Override
    protected void needToDo() {
        super.needToDo();
        // For the "shenqianbao" flow, marks the history as clearable and loads loadUrl again,
        // including any appended token.
        if ("shenqianbao".equals(fromFlag)) {
            isCanClearHistory = true;
            mAgentWebX5.getLoader().loadUrl(loadUrl);
        }
    }

    private List<IsToShareBean> shareListFlags;

    /**
     * Asks the server for its share-control list. The response's content field holds a JSON array
     * of IsToShareBean. A share button is added for an entry only when its identifier equals
     * fromFlag and its whethershare is "2". On failure nothing happens, so no share button
     * appears.
     */
    private void isShowToShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("c", "data");
        params.put("data", "closeshare");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(params)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        String shareFlag = response.getString("content");
                        shareListFlags = JSON.parseArray(shareFlag, IsToShareBean.class);
                        if (shareListFlags != null) {
                            for (IsToShareBean item :
                                    shareListFlags) {
                                if (item.getIdentifier().equals(fromFlag)) {
                                    if (item.getWhethershare().equals("2")) {
                                        // If judgelinker is "1", the page's own URL is shared.
                                        // Otherwise a download-page link is built, carrying the
                                        // URL-encoded title with a live suffix and the encoded
                                        // cover image, and shareNote is used as the description.
                                        topBar.addRightText("分享", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 直接分享
                                                String shareUrl = item.getJudgelinker().equals("1") ? loadUrl : "http://tcapp.example/dist/#/shareDownload?title=" + Uri.encode(title + "正在直播") + "&img=" + Uri.encode(shareImg);
                                                androidInterface.toShare(shareUrl, title, shareImg, shareNote);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(String errorReason) {
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * Request code tying the scanner launched in askPermission to the result handled in
     * onActivityResult.
     */
    private static final int SCAN_QUEST_CODE = 0x99;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share SDK results are forwarded for every request code before the scan result is
        // checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SCAN_QUEST_CODE) {
            // The scanner returns its text under SCAN_RESULT, and it is handed to the page's
            // toScanQR function.
            String scanResult = data.getStringExtra("SCAN_RESULT");
            toH5Value(scanResult, "toScanQR");
        }
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        // Login and logout both change the stored user, so both re-send the user state to the
        // page.
        toH5MemberId();
    }

    @Override
    protected void logout() {
        super.logout();
        toH5MemberId();
    }

    private void toH5MemberId() {
        // Re-reads user_info from preferences, because the cached vipInfo from initView is stale
        // after a login or logout.
        vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        mAgentWebX5.getJsEntraceAccess().quickCallJs("logInOrOut", vipInfo != null ? vipInfo.getMemberId() : "");//登录成功后调用

        JSONObject data = new JSONObject();
        if (vipInfo != null) {
            data.put("realname", vipInfo.getUsername());
            data.put("nickname", vipInfo.getAlias());
            data.put("member_id", vipInfo.getMemberId());
            data.put("mobile", vipInfo.getPhoneNumber());
        }
        // The page's toLogin receives the user as a JSON string, or an empty string after logout.
        toH5Value(vipInfo != null ? data.toJSONString() : "", "toLogin");
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Maps each numeric code sent by the page to a native action. Codes not matched here are
        // ignored.
        androidInterface.setClickCallback(new AndroidInterface.ClickCallback() {
            @Override
            public void htmlClickBack(int callValue, String params) {
                if (callValue == AndroidInterface.CALL_BACK_BACK) {
                    finish();
                } else if (callValue == AndroidInterface.CALL_BACK_SCAN) {
                    askPermission();
                } else if (callValue == AndroidInterface.CALL_BACK_LOCATION) {
                    questPermission();
                } else if (callValue == AndroidInterface.CALL_BACK_USERINFO) {
                    // Same user JSON as toH5MemberId, but read into a local variable and delivered
                    // to toGetUserInfo without touching the cached field.
                    VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                    JSONObject data = new JSONObject();
                    if (vipInfo != null) {
                        data.put("realname", vipInfo.getUsername());
                        data.put("nickname", vipInfo.getAlias());
                        data.put("member_id", vipInfo.getMemberId());
                        data.put("mobile", vipInfo.getPhoneNumber());
                    }
                    toH5Value(vipInfo != null ? data.toJSONString() : "", "toGetUserInfo");
                } else if (callValue == AndroidInterface.CALL_BACK_EQID) {
                    toH5Value(AppUtils.getUniqueId(mContext), "toGetEqId");
                } else if (callValue == AndroidInterface.CALL_BACK_LOGIN) {//判断是否用户登录
                    // Answers with the string 1 when a user is stored and 0 otherwise.
                    toH5Value(SpUtils.getBean("user_info", VIPInfo.class) != null ? "1" : "0", "checkLogin");
                }
            }
        });
    }

    private void askPermission() {
        // Asks for camera and external-storage read permission together. Only when they are
        // granted does the scanner open, and its result returns to onActivityResult under
        // SCAN_QUEST_CODE.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                ActivityUtils.startActivityForResult(mContext, intent, SCAN_QUEST_CODE);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showToast("请先打开相机权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public String getUrl() {
        // Returns the URL as adjusted in initView, including any appended token.
        return loadUrl;
    }

    private String loadUrl = "";
    private boolean isHideTitle = false;
    private String from = "";
    private String jsonString;
    private VIPInfo vipInfo;
    private boolean isShowShare = false;
    private String shareImg = "";
    private boolean isCanZoom = false;
    /**
     * Stays null when the launch JSON has no noRefresh value, which is what enables the reload
     * observer.
     */
    private String refreshFlag;
    //locationNeed
    private LocationUtils locationUtils;
    private boolean isNeedToLocation = false;
    /**
     * Only onLocationChanged does work. It posts longitude and latitude to the page's
     * toH5LocationValue and toLocation functions; a null location shows a failure toast.
     */
    private LocationListener mOriLocationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                JSONObject data = new JSONObject();
                data.put("longitude", location.getLongitude());
                data.put("latitude", location.getLatitude());
                data.put("placeName", "");

                // The geocoded text only goes to the log; the placeName sent to the page stays an
                // empty string.
                String address = getAddress(location.getLatitude(), location.getLongitude());
                Log.i("具体位置信息", address);
                // Location callbacks can arrive after the web view is gone, so the call to the
                // page is skipped when mAgentWebX5 is null.
                if (mAgentWebX5 != null) {
                    mAgentWebX5.getJsEntraceAccess().quickCallJs("toH5LocationValue", data.toJSONString());
                    toH5Value(data.toJSONString(), "toLocation");
                }
            } else {
                ToastUtils.showToast("定位失败");
            }
        }
    };

    /**
     * 获得地址文字描述
     */
    public String getAddress(double lat, double lon) {
        // Requests at most one geocoder result. An IOException leaves the list null, and the
        // method then returns an empty string. Otherwise it joins country, locality and the first
        // address line with spaces.
        Geocoder ge = new Geocoder(this);
        List<Address> list = null;
        try {
            list = ge.getFromLocation(lat, lon, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (list == null || list.size() <= 0)
            return "";
        String address = "";
        for (int i = 0; i < list.size(); i++) {
            Address adress = list.get(i);
            //国家  城市  具体地址
            address += adress.getCountryName() + " " +
                    adress.getLocality() + "   " +
                    adress.getAddressLine(0);
        }
        return address;
    }

    /**
     * Reloads the current page only for the key "whole". Any other value posted on reload_flag is
     * ignored.
     */
    protected Observer<String> toReload = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String key) {
            if ("whole".equals(key)) {
                if (mAgentWebX5 != null) {
                    mAgentWebX5.getLoader().reload();
                }
            }
        }
    };

    /**
     * Ignores empty titles, and ignores any title posted while this screen is stopped.
     */
    protected Observer<String> changeTitle = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String key) {
            if (!StringUtils.isEmpty(key) && isForeground) {
                topBar.setTitle(key);
            }
        }
    };

    private void questPermission() {
        // Requests coarse and fine location together. When they are granted, GPS is switched on if
        // it is off, and the listener is registered through getGPSConfi. Denial does nothing, so
        // the page gets no location.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                if (!locationUtils.isOpen()) {
                    locationUtils.openGPS();
                }
                locationUtils.getGPSConfi(mOriLocationListener);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 高德定位监听
     */
    public AMapLocationListener mLocationListener;

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Builds an AMap client that reports continuously every 3000 ms in high-accuracy mode,
        // with addresses and mock locations allowed. It only configures the client and does not
        // start it.
        mLocationClient = new AMapLocationClient(mContext);
        mLocationListener = new AMapLocationListener() {
            // Failed fixes are logged, and a toast is shown only for the permission error code. A
            // successful fix is sent to the page with the AMap address as placeName.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.i("11", "aMapLocation" + aMapLocation);
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                            ToastUtils.showToast("请打开定位权限和定位位置信息");
                        }
                    } else {
                        JSONObject data = new JSONObject();
                        data.put("longitude", aMapLocation.getLongitude());
                        data.put("latitude", aMapLocation.getLatitude());
                        data.put("placeName", aMapLocation.getAddress());
                        if (mAgentWebX5 != null) {
                            mAgentWebX5.getJsEntraceAccess().quickCallJs("toH5LocationValue", data.toJSONString());
                            toH5Value(data.toJSONString(), "toLocation");
                        }
                    }
                }
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//Hight_Accuracy高精度模式
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);//不是单次定位
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否开启模拟位置开关
        mLocationOption.setMockEnable(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    protected void onDestroy() {
        // The share SDK is released before the base teardown. The location listeners are removed
        // afterwards, and the AMap client is stopped only if initLocation created it.
        UMShareAPI.get(this).release();
        super.onDestroy();
        locationUtils.removeLocation(mOriLocationListener);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }
}
