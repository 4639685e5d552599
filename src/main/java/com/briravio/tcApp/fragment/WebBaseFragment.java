/*
 * Hosts a web page in the X5 web view, with its title and address taken from the fragment
 * arguments, and links the page to the app through a JavaScript bridge named javaInterface. Page
 * requests arrive in the bridge callback as a callValue. They are answered by running a named
 * JavaScript function through toH5Value, for going back, scanning a QR code, returning user info,
 * a device id or a login flag. Login state is pushed to the page when the view is created and
 * after each login or logout: logInOrOut is called with the stored member id, or with an empty
 * string when no user is stored.
 */
package com.briravio.tcApp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseWebX5Fragment;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.AndroidInterface;
import com.king.zxing.CaptureActivity;

/**
 * 网页页面（积分商城、社区、微博），带 javaInterface 桥；返回键先回退网页历史
 */
public class WebBaseFragment extends BaseWebX5Fragment {
    private static final int SCAN_QUEST_CODE = 0x99;

    /**
     * The arguments must carry PARAM1 as the title and PARAM2 as the address. getUrl and initView
     * read them with no default.
     */
    public static WebBaseFragment getInstance(Bundle bundle) {
        WebBaseFragment fragment = new WebBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getUrl() {
        return getArguments().getString("PARAM2");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        topBar.setTitle(getArguments().getString("PARAM1")).setLeftVisibility(View.INVISIBLE);
        AndroidInterface androidInterface = new AndroidInterface(mAgentWebX5, mContext);
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("javaInterface", androidInterface);
        // callValue values not listed here are ignored, and params is not used by any branch.
        androidInterface.setClickCallback((callValue, params) -> {
            if (callValue == AndroidInterface.CALL_BACK_BACK) {
                mAgentWebX5.back();
            } else if (callValue == AndroidInterface.CALL_BACK_SCAN) {
                askPermission();
            } else if (callValue == AndroidInterface.CALL_BACK_USERINFO) {
                toH5Value(userJson(), "toGetUserInfo");
            } else if (callValue == AndroidInterface.CALL_BACK_EQID) {
                toH5Value(AppUtils.getUniqueId(mContext), "toGetEqId");
            } else if (callValue == AndroidInterface.CALL_BACK_LOGIN) {
                toH5Value(SpUtils.getBean("user_info", VIPInfo.class) != null ? "1" : "0", "checkLogin");
            }
        });
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        mAgentWebX5.getJsEntraceAccess().quickCallJs("logInOrOut", vipInfo != null ? vipInfo.getMemberId() : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the web view first, so file-chooser uploads can complete. Only a
        // successful scan is then sent to toScanQR.
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_QUEST_CODE) {
            toH5Value(data.getStringExtra("SCAN_RESULT"), "toScanQR");
        }
    }

    @Override
    protected void loginSuccess() {
        super.loginSuccess();
        toH5MemberId();
    }

    @Override
    protected void logout() {
        super.logout();
        toH5MemberId();
    }

    private void toH5MemberId() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        mAgentWebX5.getJsEntraceAccess().quickCallJs("logInOrOut", vipInfo != null ? vipInfo.getMemberId() : "");
        toH5Value(userJson(), "toLogin");
    }

    /**
     * With no stored user this returns an empty string, not an empty JSON object, so the page
     * receives "" as its argument.
     */
    private String userJson() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        if (vipInfo == null) {
            return "";
        }
        JSONObject data = new JSONObject();
        data.put("realname", vipInfo.getUsername());
        data.put("nickname", vipInfo.getAlias());
        data.put("member_id", vipInfo.getMemberId());
        data.put("mobile", vipInfo.getPhoneNumber());
        return data.toJSONString();
    }

    private void toH5Value(String value, String functionName) {
        // The value is written as a JSON string literal, so quotes and backslashes in it are
        // escaped. String.valueOf turns null into the text null; for example, a scan result with
        // no extra calls toScanQR("null").
        mAgentWebX5.getLoader().loadUrl("javascript:" + functionName + "(" + JSON.toJSONString(String.valueOf(value)) + ")");
    }

    private void askPermission() {
        // Both camera and storage-read permission are requested. The scanner opens only when the
        // listener reports them granted, and its result comes back through onActivityResult under
        // SCAN_QUEST_CODE.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                ActivityUtils.startActivityForResult(mContext, new Intent(mContext, CaptureActivity.class), SCAN_QUEST_CODE);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.showToast("请先打开相机权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
