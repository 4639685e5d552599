/*
 * Implements the member page: it shows the member record cached under "user_info", refreshes it
 * from the server, and routes each tap to a web page, an activity or the login screen. getInfo
 * starts two independent requests whenever a cached member exists. getUserInfo replaces mUser,
 * writes it back to the cache and redraws through showUserInfo, while getDZInfo only updates
 * dzValue and its label. A sign-in request ends by calling getUserInfo, so the signed state and
 * the credit shown always come from the server. Two LiveDataBus channels let other code ask for a
 * full reload or a redraw from cache.
 */
package com.briravio.tcApp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.zxing.CaptureActivity;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.base.WebviewActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.permissions.PermissionListener;
import com.briravio.common.permissions.PermissionsUtil;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.KaiserUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.CircleImageView;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.DZDetailActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.MyWalletActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.PointsDetailActivity;
import com.briravio.tcApp.activity.SettingActivity;
import com.briravio.tcApp.activity.UpdatePwdActivity;
import com.briravio.tcApp.activity.UserInfoActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.briravio.tcApp.util.PopupWindowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Views are bound by ButterKnife from R.layout.fragment_vip. All network callbacks write straight
 * into these views and into mUser, dzValue and isSign.
 */
public class VIPFragment extends LazyLoadFragment {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.iv_to_sign)
    ImageView ivToSign;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_honor)
    TextView mTvHonor;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_dz)
    TextView tvDZ;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.ll_zan)
    LinearLayout llMyZan;
    @BindView(R.id.ll_my_store)
    LinearLayout llMyStore;
    @BindView(R.id.ll_my_release)
    LinearLayout llMyRelase;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * Null means no member is cached, and the page then renders its logged-out state.
     * showUserInfo, getInfo and a successful getUserInfo each overwrite it.
     */
    private VIPInfo mUser;
    /**
     * Holds the raw "total" string from the balance response and is never cached. A new fragment
     * therefore shows "0.0" until getDZInfo succeeds; DZDetailActivity receives it unchanged.
     */
    private String dzValue = "0.0";  //DZ余额
    /**
     * Only getUserInfo sets this, from the server's "signIn" value. Until the first reply it stays
     * false, so the sign button starts enabled.
     */
    private boolean isSign = false; //是否已签到
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_vip;
    }


    /**
     * Draws from the cache first, so the header is filled before any request returns. The
     * observers are tied to this fragment's lifecycle, so neither runs after the fragment is
     * destroyed.
     */
    @Override
    protected void initView(View view) {
        mTopBar.setTitle("会员").setBgIvVisible(false)
        .setLeftVisibility(View.INVISIBLE).addStatusBarHeight().hideSpace();
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        showUserInfo();
        LiveDataBus.get().with("get_user_info", Boolean.class).observe(this, getUserInfoObserver);
        LiveDataBus.get().with("show_user_info", Boolean.class).observe(this, showUserInfoObserver);
    }

    /**
     * Runs getInfo on every resume, so a member record stored while another screen was in front is
     * fetched and shown on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getInfo();
    }

    /**
     * A true posted on "get_user_info" triggers a full network reload through getInfo; false is
     * ignored.
     */
    protected Observer<Boolean> getUserInfoObserver =new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLogin) {
            if (isLogin) {
                getInfo();
            }
        }

    };

    /**
     * A true posted on "show_user_info" redraws from the cache only, with no request.
     */
    protected Observer<Boolean> showUserInfoObserver =new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLogin) {
            if (isLogin) {
                showUserInfo();
            }
        }

    };
    /**
     * Re-reads the cache on every call, so mUser matches whatever was stored last. The logged-out
     * branch resets the avatar and the sign button and shows "**" placeholders. For a member with
     * credit 120, tvPoints shows "120", and the sign icon follows isSign.
     */
    private void showUserInfo() {
        mUser = SpUtils.getBean("user_info", VIPInfo.class);
        if (mUser != null) {
            imageLoader.displayImage(mUser.getAvatar(),getResources()
                    .getDrawable(R.mipmap.cm_icon_default_head),mCivAvatar);;
            ivToSign.setImageResource(isSign?R.mipmap.icon_signed:R.mipmap.icon_to_sign);
            ivToSign.setEnabled(!isSign);
        } else {
            mCivAvatar.setImageResource(R.mipmap.cm_icon_default_head);
            ivToSign.setImageResource(R.mipmap.icon_to_sign);
            ivToSign.setEnabled(true);
        }
        // The edit icon exists only for a cached member.
        ivEdit.setVisibility(mUser!=null?View.VISIBLE:View.GONE);
        mTvUserName.setText(mUser != null ? mUser.getAlias() : "登录");
        mTvHonor.setText(mUser != null ? "点击修改资料" : "登录后查看更多");
        tvPoints.setText(mUser != null ? "" + mUser.getCredit() : "**");
        // Shows the last fetched balance, not a cached value.
        tvDZ.setText(mUser != null ? "" + dzValue : "**");
    }

    /**
     * Each platform icon dismisses the dialog before calling shareTo with that platform's code.
     * The close icon only dismisses it.
     */
    private void showShareDialog() {
        NiceDialog.init().setLayoutId(R.layout.share_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
                        ImageView qqIv = holder.getView(R.id.iv_qq);
                        ImageView qqZoneIv = holder.getView(R.id.iv_qzone);
                        ImageView pengYouQuanIv = holder.getView(R.id.iv_friends);
                        ImageView weixinIv = holder.getView(R.id.iv_wechat);
                        ImageView closeIv = holder.getView(R.id.iv_close);
                        qqIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                shareTo(0);
                            }
                        });
                        qqZoneIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                shareTo(1);
                            }
                        });
                        pengYouQuanIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                shareTo(3);
                            }
                        });
                        weixinIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                                shareTo(2);
                            }
                        });
                        closeIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                }).setAnimStyle(R.style.dialog_animation_share)
                .show(getChildFragmentManager());

    }
    /**
     * Builds a single image card from a local drawable and uses the image as its own thumbnail.
     * The code picks the platform: 0 QQ, 1 QZONE, 2 WEIXIN, 3 WEIXIN_CIRCLE. Any other value
     * shares nothing, and every outcome is reported to shareListener.
     */
    private void shareTo(int type) {
        UMImage image = new UMImage(mContext, R.mipmap.cm_img_share_icon);
        image.setTitle("爱天长APP");
        image.setThumb(image);
        image.setDescription("关注爱天长APP,了解最美的天长市!");
        switch (type) {
            case 0:
                new ShareAction(getActivity()).withText("爱天长").withMedia(image)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener).share();
                break;
            case 1:
                new ShareAction(getActivity()).withText("爱天长").withMedia(image)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener).share();
                break;
            case 2:
                new ShareAction(getActivity()).withText("爱天长").withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                break;
            case 3:
                new ShareAction(getActivity()).withText("爱天长").withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
                break;
        }
    }
    //分享结果的回调
    private UMShareListener shareListener = new UMShareListener() {
        // The share start needs no feedback; only result, error and cancel show a toast.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the SDK's error message to the toast text.
            ToastUtils.showToast("分享失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("取消了");
        }
    };

    /**
     * One handler serves every listed view id. Ids with no matching case do nothing on click.
     */
    @OnClick({R.id.iv_to_sign, R.id.ll_my_points, R.id.ll_shop, R.id.ll_code, R.id.ll_scan, R.id.ll_my_dz, R.id.ll_view_more, R.id.ll_my_order, R.id.civ_avatar,
            R.id.tv_mine_invitationcode, R.id.tv_store, R.id.iv_qrcode,R.id.tv_qb,R.id.tv_yhxy,R.id.tv_ysxy,
    R.id.tvd_reset_password,R.id.tvd_about_us,R.id.tvd_common_set, R.id.tv_pwd,R.id.tv_user_name,
    R.id.ll_zan, R.id.ll_my_release, R.id.ll_my_store})
    public void onClick(View view) {
        // Reads the cache again on each click instead of trusting mUser, so the login checks below
        // use the latest stored record.
        VIPInfo user = SpUtils.getBean("user_info", VIPInfo.class);
        switch (view.getId()) {
            // Only a cached member can sign in; otherwise the login screen opens.
            case R.id.iv_to_sign: //签到
                if (user != null) {
                    //签到
                    sign(user.getMemberId());
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.iv_qrcode:
                showShareDialog();
                break;
            // The points mall opens without a login check. isHideTitle asks the web page screen to
            // hide its own title.
            case R.id.ll_shop: //积分商城
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", "http://app.example/dist/#/shoppingMall/commodity?back");
                jsonObject.put("title", "积分商城");
                jsonObject.put("isHideTitle", true);
                NewsWebDetailActivity.actionStart(getActivity(), jsonObject.toJSONString());
            }
            break;
            case R.id.ll_my_points: //积分
                if (user != null) {
                    Intent intent = new Intent(mContext, PointsDetailActivity.class);
                    // Passes the cached credit along to the points detail screen.
                    intent.putExtra("PARAM1", user.getCredit());
                    ActivityUtils.startActivity(mContext, intent);
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.ll_my_dz: //DZ
                if (user != null) {
                    Intent intent = new Intent(mContext, DZDetailActivity.class);
                    // Passes the string balance from the last getDZInfo reply, "0.0" if none has
                    // arrived yet.
                    intent.putExtra("PARAM1", dzValue);
                    ActivityUtils.startActivity(mContext, intent);
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.ll_code:
            case R.id.tv_mine_invitationcode: //邀请码
                if (user != null) {
                    JSONObject jsonObject = new JSONObject();
                    // The member's invitation code is appended as the "code" query value, and
                    // "from" marks the page as opened for inviting.
                    jsonObject.put("url", "http://app.example/dist/#/shareFriend?code=" + user.getInvitation_code());
                    jsonObject.put("title", "我的邀请码");
                    jsonObject.put("from", "invite");
                    NewsWebDetailActivity.actionStart(getActivity(), jsonObject.toJSONString());
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
                break;
            // The scanner starts only after the camera and storage permissions are granted.
            case R.id.ll_scan: //扫一扫
                askPermission();
                break;
            case R.id.civ_avatar: //头像
            case R.id.tv_user_name://名称
            case R.id.ll_view_more: //查看更多
                // Checks the mUser field rather than the freshly read user, so a logged-out member
                // is sent to login.
                ActivityUtils.startActivity(mContext, mUser != null ? UserInfoActivity.class : LoginActivity.class);
                break;
            case R.id.ll_my_order: //我的收藏
            case R.id.tv_store:
                if (user != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", "http://app.example/dist/#/collection");
                    jsonObject.put("title", "我的收藏");
                    NewsWebDetailActivity.actionStart(getActivity(), jsonObject.toJSONString());
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
                break;
            // Settings opens with or without a member.
            case R.id.tvd_common_set:
                ActivityUtils.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.tvd_reset_password:
            case R.id.tv_pwd:
                // Password change needs a member; otherwise the login screen opens.
                ActivityUtils.startActivity(mContext, user != null ? UpdatePwdActivity.class : LoginActivity.class);
                break;
            case R.id.tv_qb:
                // Wallet likewise requires a member.
                ActivityUtils.startActivity(mContext, user != null ? MyWalletActivity.class : LoginActivity.class);
                break;
            // The privacy and user agreements open with no login check.
            case R.id.tv_ysxy://隐私协议
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", "http://app.example/xieyi.html");
                jsonObject.put("title", "隐私协议");
                NewsWebDetailActivity.actionStart(getActivity(), jsonObject.toJSONString());
            }
                break;
            case R.id.tv_yhxy:
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", "http://app.example/yonghu.html");
                jsonObject.put("title", "用户协议");
                NewsWebDetailActivity.actionStart(getActivity(), jsonObject.toJSONString());
            }
            break;
            case R.id.tvd_about_us:
            {
                // About-us uses the common WebviewActivity, which takes title, url, note and
                // shareType as separate intent extras instead of one JSON string.
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "http://app.example/apk/us.html");
                intent.putExtra("note", "爱天长APP下载页面");
                intent.putExtra("shareType", 0);
                ActivityUtils.startActivity(mContext, intent);
            }
                break;
        }
    }

    //请求权限
    private void askPermission() {
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        startActivityForResult(intent, 0x44);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        ToastUtils.showToast("请先打开相机权限");
                    }
                }, Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Sends the member id and action type as JSON that is Base64-encoded and then passed through
     * KaiserUtils.encrypt with key 3. The result travels as the single "desc" field. The loading
     * dialog opened here is closed in both callbacks.
     */
    private void sign(String accid) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("memberId", accid);
        jsonObject.put("type","11");         //签到
        // NO_WRAP keeps the Base64 text on one line before it is encrypted. getBytes uses the
        // platform default charset, which is UTF-8 on Android.
        String baseParams = Base64.encodeToString(jsonObject.toJSONString().getBytes(), Base64.NO_WRAP);
        JSONObject object = new JSONObject();
        object.put("desc",KaiserUtils.encrypt(baseParams, 3));
        RetrofitApi.getService(NewMediaApi.class)
                .sign("http://203.0.113.10:10010/api/usercenter/member/app/add/scoreEncry", object).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                dismissLoadingDialog();
                JSONObject data = response.getJSONObject("data");
                // Shows the credit from the reply, then calls getUserInfo. That re-fetch sets
                // isSign from the server, so the icon switches to signed and the button is
                // disabled.
                PopupWindowUtil.showSignSuccess(getActivity(),
                        data.getIntValue("credit") + "");
                getUserInfo();
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                dismissLoadingDialog();
            }
        });
    }

    //获取会员信息
    protected void getUserInfo() {
        String url = "http://203.0.113.10:10010/api/usercenter/member/app/info/"+mUser.getMemberId();
        // The info request sends no extra parameters; the member id travels in the path.
        HashMap<String,String> map = new HashMap<>();
        RetrofitApi.getService(NewMediaApi.class).baseQuest(url,map).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, final JSONObject response) {
                // Both callbacks stop the pull-to-refresh spinner. Because getDZInfo does the
                // same, whichever request returns first ends it.
                refreshLayout.finishRefresh();
                JSONObject data =  response.getJSONObject("data");
                int credit = data.getIntValue("credit");             //积分
                isSign = data.getBooleanValue("signIn");             //是否签到 true false
                String ftoken = data.getString("ftoken");
                // Replaces mUser with the parsed "member" object. Credit, ftoken and the
                // invitation list come back outside that object, so they are copied in before
                // saving, and the stored record is then complete.
                mUser = JSON.parseObject(data.getString("member"),VIPInfo.class);//用户信息
                List<VIPInfo.InvitationDataBean > invitation_data = JSON
                        .parseArray(data.getString("invitationList"), VIPInfo.InvitationDataBean.class);//邀请列表
                mUser.setInvitation_data(invitation_data);
                mUser.setCredit(credit);
                mUser.setFtoken(ftoken);
                //保存用户信息到sp
                SpUtils.put("user_info", mUser);
                // Marks the app as logged in next to the saved record.
                SpUtils.put("is_login", true);
                showUserInfo();
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                refreshLayout.finishRefresh();
            }
        });

    }

    //获取用户信息以及积分信息
    private void getInfo() {
        mUser = SpUtils.getBean("user_info", VIPInfo.class);
        if(null==mUser){
            refreshLayout.finishRefresh();
            ivToSign.setImageResource(R.mipmap.icon_to_sign);
            ivToSign.setEnabled(true);
            return;
        }
        getUserInfo();
        getDZInfo();
    }
    //获取DZ余额
    protected void getDZInfo() {
        if(mUser!=null){
            Map<String, Object> data = new HashMap<>();
            data.put("memberId",mUser.getMemberId());
            data.put("memberPhone",mUser.getPhoneNumber());
            data.put("memberName",mUser.getAlias());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("params",data);
            RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/virtual/memberinfo/getMemberBalanceByPhone", jsonObject)
                    .enqueue(new RmBaseCallBack<JSONObject>() {
                        @Override
                        public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                            refreshLayout.finishRefresh();
                            JSONObject data = response.getJSONObject("data");
                            dzValue = data.getString("total");             //余额
                            // Updates only the balance label, leaving the rest of the page as it
                            // was.
                            tvDZ.setText(""+dzValue);
                        }
                        @Override
                        protected void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                            refreshLayout.finishRefresh();
                        }
                    });
        }

    }
    /**
     * Pull-to-refresh reloads only when the mUser field is set, and getInfo then reads the cache
     * again. The callback parameter hides the field of the same name, so finishRefresh is called
     * on the layout passed in.
     */
    @Override
    protected void initClick() {
        super.initClick();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(mUser!=null){
                    getInfo();
                }else{
                    refreshLayout.finishRefresh();
                }

            }
        });
    }


    /**
     * Reacts only to a successful return from the 0x44 scan request, and the scanned text is shown
     * as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0x44) {//扫描结果回调
            String result = data.getStringExtra("SCAN_RESULT"); //result获取扫码信息
            ToastUtils.showToast(result);
        }
    }

    /**
     * Releases the share SDK state held for this context when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(mContext).release();
    }

    /**
     * Left empty: loading happens in initView and onResume instead.
     */
    @Override
    public void lazyLoad() {

    }
}
