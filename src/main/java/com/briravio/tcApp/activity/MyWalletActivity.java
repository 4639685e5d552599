/*
 * Shows the member's points and a second balance, loaded by two separate requests keyed by the
 * member id from the stored user info. initView sizes the two rule images, loads the user and
 * starts both requests, and pull-to-refresh repeats them. Each response writes its number into a
 * field and a text view. The tap handlers pass that field on to the detail screens, and the two
 * rule images open web pages through NewsWebDetailActivity.
 */
package com.briravio.tcApp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.tv_my_points)
    TextView tvMyPoints;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_my_dz)
    TextView tvMyDz;
    @BindView(R.id.iv_point_gz)
    ImageView ivPointGZ;
    @BindView(R.id.iv_dz_gz)
    ImageView ivDzGZ;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stored member read in initView. Both requests take its member id, so it must be set before
     * getDataInfo runs.
     */
    private VIPInfo mUser;
    /**
     * Last loaded values. They stay 0 until a response arrives, so an early tap passes 0 on.
     */
    private int points = 0;
    private double dzValue = 0.0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        super.initView();
        topBar.setTitle("支付").hideSpace().setBgDrawable(R.drawable.bg_trans_title);
        // rule images are shown at a 750:224 aspect ratio
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(DensityUtil.screenWidth(mContext)- DensityUtil.dip2px(mContext, 20))*224/750);
        ivPointGZ.setLayoutParams(layoutParams);
        // The second image gets its own copy of the params, with a 10dp top margin.
        layoutParams = new LinearLayout.LayoutParams(layoutParams);
        layoutParams.topMargin = DensityUtil.dip2px(mContext, 10);
        ivDzGZ.setLayoutParams(layoutParams);
        mUser = SpUtils.getBean("user_info", VIPInfo.class);
        getDataInfo();
    }

    @Override
    protected void initClick() {
        super.initClick();
        llPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PointsDetailActivity.class);
                // Sent as an int extra, so the receiving screen must read it as an int.
                intent.putExtra("PARAM1", points);
                ActivityUtils.startActivity(mContext, intent);
            }
        });
        llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, QRcodeActivity.class);
                // Sent as a double extra, so the receiver must read it as a double to get the
                // value.
                intent.putExtra("PARAM1", dzValue);
                ActivityUtils.startActivity(mContext, intent);
            }
        });
        // A refresh reruns both requests. Each callback ends the refresh, so the indicator stops
        // when the first of the two replies.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataInfo();
            }
        });
        ivPointGZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // The page address and title travel as one fastjson object serialized to a
                   // string.
                   JSONObject object=new JSONObject();
                   object.put("url","http://app.example/apk/jifen.html");
                   object.put("title","积分规则");
                    NewsWebDetailActivity.actionStart(mContext,object.toJSONString());
            }
        });
        ivDzGZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject object=new JSONObject();
                object.put("url","http://app.example/apk/douzi.html");
                object.put("title","芡实豆规则");
                NewsWebDetailActivity.actionStart(mContext,object.toJSONString());
            }
        });
    }
    /**
     * Shared request body used by getDZInfo. It is cleared before each fill so that repeated
     * refreshes carry no old keys.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * Starts both requests without waiting. Their callbacks may complete in either order.
     */
    private void getDataInfo(){

        getPointInfo();
        getDZInfo();
    }
    protected void getPointInfo() {
        // The member id goes into the path of this request, so its parameter map stays empty.
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/usercenter/member/app/info/"+mUser.getMemberId(),new HashMap<>())
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        refreshLayout.finishRefresh();
                        JSONObject data=response.getJSONObject("data");
                        // fastjson's getIntValue gives 0 when credit is absent. The text comes
                        // from string concatenation, e.g. 120 shows as "120".
                        points=data.getIntValue("credit");
                        tvMyPoints.setText(points+"");
                    }
                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        // A failure also ends the refresh so the indicator does not keep spinning.
                        // The values already shown stay as they were.
                        refreshLayout.finishRefresh();
                    }
                });
    }
    protected void getDZInfo() {
        paramMap.clear();
        paramMap.put("id",mUser.getMemberId());
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest("http://203.0.113.10:10010/api/virtual/memberinfo/getMemberBalanceByPhone",paramMap)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        refreshLayout.finishRefresh();
                        JSONObject data=response.getJSONObject("data");
                        // A double prints with a decimal part: 10 shows as "10.0" and 12.5 as
                        // "12.5".
                        dzValue=data.getDoubleValue("dealMoney");
                        tvMyDz.setText(dzValue+"");
                    }
                    @Override
                    protected void onFail(String msg) {
                        super.onFail(msg);
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
