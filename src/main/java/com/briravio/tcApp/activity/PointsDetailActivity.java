/*
 * Shows the user's point total, passed in the launching intent, above a paged list of point
 * records fetched for the member stored in preferences. initView sizes the header images, shows
 * the loading state, attaches the adapter to the shared dataList and asks for page 1. initClick
 * wires retry, pull-to-refresh and load-more, and each of them sets currentPage and isRefresh
 * before calling getPointRecord. The network callback reads isRefresh to decide whether to replace
 * or extend the list and which indicator to stop, so both fields must be set before every request.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.PointRecordAdapter;
import com.briravio.tcApp.bean.PointsRecordBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 积分明细
 */
public class PointsDetailActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView rvData;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_all_points)
    TextView tvAllPoints;
    @BindView(R.id.iv_point_gz)
    ImageView ivPointGz;

    //请求数据
    private int currentPage = 1;
    /**
     * Overwritten from the response's totalPage field on each successful load.
     */
    private int totalPage = 0;
    /**
     * True makes the next response replace the list and stop the refresh indicator; false makes it
     * append and stop the load-more indicator.
     */
    private boolean isRefresh = true;//是否是下拉刷新
    /**
     * The adapter is built on this list, and the code here only clears and appends to it and never
     * reassigns it, so notifyDataSetChanged reflects every change.
     */
    private List<PointsRecordBean> dataList = new ArrayList<>();
    private PointRecordAdapter mAdapter;
    /**
     * Read from the "user_info" preference entry in initView; getPointRecord puts its member id in
     * the request path, so it must be set before the first request.
     */
    private VIPInfo mUser;//用户

    private int points;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Falls back to 0 when the "PARAM1" extra is absent.
        points = getIntent().getIntExtra("PARAM1", 0);
        mUser = SpUtils.getBean("user_info", VIPInfo.class);
        int screenW = DensityUtil.screenWidth(mContext);
        // The height keeps a 470:750 ratio to the screen width; for a 1080 px screen it is
        // 1080*470/750 = 676 px after integer division.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenW * 470 / 750);
        ivBg.setLayoutParams(relativeParams);
        // The width less 20dp is scaled by 184/684; at density 3 on a 1080 px screen that is
        // (1080-60)*184/684 = 274 px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenW - DensityUtil.dip2px(mContext, 20)) * 184 / 684);
        ivPointGz.setLayoutParams(linearParams);
        topBar.setTitle("积分详情").hideSpace().setBgDrawable(R.drawable.bg_trans_title);
        tvAllPoints.setText(points + "");

        wrap(R.id.ll);
        mLoading.showLoading();

        mAdapter = new PointRecordAdapter(mContext, dataList);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setAdapter(mAdapter);
        // The first request relies on the field defaults, page 1 in refresh mode.
        getPointRecord();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts over from page 1 in refresh mode, so a success replaces whatever
                // the list held.
                currentPage = 1;
                isRefresh = true;
                mLoading.showLoading();
                getPointRecord();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if the load fails.
                currentPage++;
                isRefresh = false;
                getPointRecord();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isRefresh = true;
                getPointRecord();
            }
        });
        ivPointGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page's address and title are passed as one JSON string.
                JSONObject object = new JSONObject();
                object.put("url", "http://tcapp.example/apk/jf.html");
                object.put("title", "积分规则");
                NewsWebDetailActivity.actionStart(mContext, object.toJSONString());
            }
        });
    }

    /**
     * Requests page currentPage with 10 rows. A success parses data.items into records and stores
     * data.totalPage; both paths stop the active indicator first.
     */
    protected void getPointRecord() {
        Map<String, Object> pamams = new HashMap<>();
        pamams.put("page", currentPage);
        pamams.put("rows", 10);

        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.22:10010/api/usercenter/member/app/query/score/info/" + mUser.getMemberId(), pamams).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                finishLoadRefresh();
                mLoading.showContent();
                // Only a refresh clears the list, so load-more results are appended after the rows
                // already shown.
                if (isRefresh) {
                    dataList.clear();
                }
                JSONObject data = response.getJSONObject("data");
                List<PointsRecordBean> newDatas = JSON.parseArray(data.getString("items"), PointsRecordBean.class);
                totalPage = data.getInteger("totalPage");
                // A null or empty page adds nothing but still goes on to the empty check and
                // redraw.
                if (newDatas != null && !newDatas.isEmpty()) {
                    dataList.addAll(newDatas);
                }
                // The empty state appears only when the list is still empty after merging, for
                // example when a refresh returns no items.
                if (dataList.isEmpty()) {
                    mLoading.showEmpty();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                finishLoadRefresh();
                // A failed load-more steps the page back, so the next pull asks for it again.
                if (!isRefresh) {
                    currentPage--;
                }
                // The error view appears only when nothing is listed; a failed load-more leaves
                // the existing rows on screen.
                if (dataList.isEmpty()) {
                    mLoading.showError();
                }
            }


        });

    }

    /**
     * 关闭刷新
     */
    private void finishLoadRefresh() {
        // Stops whichever indicator matches the request that just finished, using the same
        // isRefresh flag that the request was made under.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
