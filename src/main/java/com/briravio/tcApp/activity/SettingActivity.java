/*
 * Runs the general settings screen: it shows the cache size and the installed version name, and
 * sends taps on four rows to cache clearing, an update check, logout and account deletion. Logout
 * and deletion both end in the same local sign-out. The stored "user_info" bean is removed,
 * "is_login" is set false, the "show_user_info" LiveDataBus channel and an EventBus event notify
 * other screens, and the activity finishes. onResume reads the stored bean each time to decide
 * whether the logout row is shown. Network calls go through RetrofitApi with NewMediaApi, and
 * their results arrive in callbacks after the dialog that started them has closed.
 */
package com.briravio.tcApp.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.AppUpdateUtil;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.DataCleanManager;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.common.widget.dialog.ConfirmDialog;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.RefreshMsgEvent;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

//设置
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_login_out)
    TextView mTvLoginOut;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.tv_com)
    TextView mTvCom;
    @BindView(R.id.tv_version_name)
    TextView mTvVersionName;

    /**
     * Set in initView from the installed package's versionCode; it keeps its default 0 if that
     * lookup throws.
     */
    private int versionCode;//版本号
    private File downApkFile;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        mTopBar.setLeftImage(R.mipmap.cm_ic_arrow_white).setTitle("通用设置");

        try {
            // DataCleanManager may throw while measuring; a failure leaves the cache label
            // unchanged instead of stopping the screen from opening.
            mTvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks PackageManager for the basic PackageInfo of this app's own package; the
            // checked NameNotFoundException still has to be caught.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            mTvVersionName.setText(packageInfo.versionName);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * The view binding class routes these four ids here, and each click first passes its debounce.
     */
    @OnClick({R.id.rl_cache, R.id.rl_version, R.id.tv_login_out, R.id.tv_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cache:
                try {
                    // Clearing is skipped when the reported size already equals "0K", so an empty
                    // cache shows no "cleared" toast; the label is read again either way.
                    if (!DataCleanManager.getTotalCacheSize(this).equals("0K")) {
                        DataCleanManager.clearCache(this);
                        Toast.makeText(mContext, "已清除缓存", Toast.LENGTH_SHORT).show();
                    }
                    mTvCache.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("TAG", "清除缓存异常:" + e.toString());
                }
                break;
            case R.id.rl_version:
                getAppUpdateInfo();
                break;
            case R.id.tv_zx:
                showZxDialog();
                break;
            case R.id.tv_login_out:
                showLogOutDialog();
                break;
            default:
                break;
        }

    }

    /**
     * 退出登录
     */
    private void showLogOutDialog() {
        // The dialog is not cancelable, so only one of its two buttons can close it.
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();

        // Here the negative button performs the logout, with no server call. It clears the stored
        // user and marks the app logged out. It then notifies the "show_user_info" channel and
        // EventBus listeners, hides the logout row and closes the settings screen.
        dialog.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SpUtils.remove("user_info");
                SpUtils.put("is_login", false);
                LiveDataBus.get().with("show_user_info").setValue(true);
                mTvLoginOut.setVisibility(View.GONE);
                EventBus.getDefault().post(new LoginMsgEvent(-1));
                SettingActivity.this.finish();
            }
        });
        // The positive button only dismisses, so the user stays signed in.
        dialog.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 账号注销
     */
    private void showZxDialog() {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setCancelable(false);
        dialog.show();
        // Relabels the shared confirm dialog for account deletion; as with logout, the negative
        // button is the one that confirms.
        dialog.setTxt("确定注销账号？", "确定");
        dialog.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so the response is handled
                // with no dialog showing.
                zxUserInfo();

            }
        });

        dialog.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

    }

    /**
     * 退出
     */
    private void logoutUserInfo() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);

        Map<String, Object> params = new HashMap();
        params.put("c", "logout");
        // If no bean is stored, an empty string is sent as user_id rather than failing locally.
        params.put("user_id", vipInfo != null ? vipInfo.getMemberId() : "");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(params).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                // Local state is cleared only when removing "user_info" reports success, but the
                // activity finishes in both cases.
                if (SpUtils.remove("user_info")) {
                    SpUtils.put("is_login", false);
                    LiveDataBus.get().with("show_user_info").setValue(true);
                    mTvLoginOut.setVisibility(View.GONE);
                    // Unlike the dialog logout and account deletion, this path posts
                    // RefreshMsgEvent rather than LoginMsgEvent.
                    EventBus.getDefault().post(new RefreshMsgEvent(true));
                }
                SettingActivity.this.finish();
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    /**
     * 注销账号
     */
    private void zxUserInfo() {
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);

        Map<String, Object> params = new HashMap();
        // The member id goes under "id" to a full URL passed to baseQuestPost, and the reply is
        // handled by RmBaseCallBack instead of BaseCallBack.
        params.put("id", vipInfo != null ? vipInfo.getMemberId() : "");
        RetrofitApi.getService(NewMediaApi.class).baseQuestPost("http://203.0.113.10:10010/api/usercenter/member/app/app/out/del", params).enqueue(new RmBaseCallBack<JSONObject>() {

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                // Same local sign-out as the dialog logout: the bean is removed whatever remove
                // returns, LoginMsgEvent(-1) is posted and the screen finishes.
                SpUtils.remove("user_info");
                SpUtils.put("is_login", false);
                LiveDataBus.get().with("show_user_info").setValue(true);
                mTvLoginOut.setVisibility(View.GONE);
                EventBus.getDefault().post(new LoginMsgEvent(-1));

                SettingActivity.this.finish();
            }

            @Override
            protected void onFail(String message) {
                // Failure changes nothing locally, so the user stays signed in and the screen
                // stays open.
                super.onFail(message);
            }
        });
    }

    /**
     * 检测APP版本信息
     */
    private void getAppUpdateInfo() {
        Map<String, Object> params = new HashMap();
        params.put("f", "version");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(params).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                // Only the first entry of the "content" array is read; a missing or empty array
                // shows no toast at all.
                JSONArray array = response.getJSONArray("content");
                if (array != null && !array.isEmpty()) {
                    JSONObject json = array.getJSONObject(0);
                    // version_no arrives as a string and is compared as an int with
                    // AppUtils.getAppVersionNo. For example, 12 against an installed 11 opens the
                    // update dialog, while 11 or lower shows the up-to-date toast.
                    int version_no = Integer.parseInt(json.getString("version_no"));
                    String version_url = json.getString("version_url");
                    String version_desc = json.getString("version_desc");
                    String version_name = json.getString("version_name");

                    if (version_no > AppUtils.getAppVersionNo(mContext)) {
                        AppUpdateUtil.showUpdateDialog(version_url, version_name, version_desc);

                    } else {
                        ToastUtils.showToast("已经是最新版本了");
                    }
                }
            }

            @Override
            protected void onFail(String message) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so a login finished in another screen makes the
        // logout row appear here.
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        if (vipInfo != null) {
            mTvLoginOut.setVisibility(View.VISIBLE);
        } else {
            mTvLoginOut.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
