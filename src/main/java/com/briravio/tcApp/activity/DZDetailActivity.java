/*
 * Shows the user's balance and a paged record list. The balance text comes from the "PARAM1" extra
 * and the user from SpUtils under "user_info". initView sizes the header images to the screen,
 * sets up a horizontal category strip and a vertical record list, and then loads record page 1
 * through getXFRecord. Pull-to-refresh and load-more share currentPage, totalPage and isRefresh
 * with getXFRecord's callback, which uses them to replace or append the list and to stop the right
 * indicator. getDZInfo updates the balance from a second endpoint and appends the category
 * packages. Both requests are skipped when no user is stored.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.DefaultWebClient;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.DZCateAdapter;
import com.briravio.tcApp.adapter.DzRecordAdapter;
import com.briravio.tcApp.adapter.PointRecordAdapter;
import com.briravio.tcApp.bean.DzCateBean;
import com.briravio.tcApp.bean.DzRecordBean;
import com.briravio.tcApp.bean.PointsRecordBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.fragment.WebBaseFragment;
import com.briravio.tcApp.util.NewMediaApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DZDetailActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_dz_gz)
    ImageView ivDzGz;
    @BindView(R.id.rv_cate)
    RecyclerView rvCate;
    @BindView(R.id.tv_all_dz)
    TextView tvAllDz;
    @BindView(R.id.ll_cate)
    LinearLayout llCate;
    @BindView(R.id.ll)
    FrameLayout fl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    private PointRecordAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    private String dz;
    /**
     * Numeric balance from the response's dealMoney field, written into tvAllDz as text.
     */
    private double dzValue;
    /**
     * Null when nothing is stored under "user_info"; both network methods then send nothing.
     */
    private VIPInfo mUser;
    private DZCateAdapter dzCateAdapter;
    private int currentPage = 1;
    /**
     * Set from the record response's totalPage; it stays 0 until then, so an early load-more stops
     * at once.
     */
    private int totalPage = 0;
    /**
     * Chooses between replace-and-finish-refresh and append-and-finish-load-more in the record
     * callback.
     */
    private boolean isRefresh = true;
    private List<PointsRecordBean> dataList = new ArrayList<>();
    private List<DzCateBean> dzCateBeanList = new ArrayList<>();
    private List<DzRecordBean> recordList = new ArrayList<>();
    private DzRecordAdapter recordAdapter;
    protected AgentWebX5 mAgentWebX5;

    private WebBaseFragment detailWebFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        dz = getIntent().getStringExtra("PARAM1");
        mUser = SpUtils.getBean("user_info", VIPInfo.class);
        // size the images to the screen width at their design aspect ratios
        int screenWidth = DensityUtil.screenWidth(mContext);
        // Height follows a 750:321 width-to-height ratio with integer division. For example, a
        // 1080 px screen gives 1080 * 321 / 750 = 462 px.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenWidth * 321 / 750);
        ivBg.setLayoutParams(relativeParams);
        // The rules image leaves 20dp of horizontal margin and keeps a 684:185 ratio. For example,
        // 1020 px of remaining width gives 1020 * 185 / 684 = 275 px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (screenWidth - DensityUtil.dip2px(mContext, 20)) * 185 / 684);
        ivDzGz.setLayoutParams(linearParams);
        topBar.setTitle("我的豆").hideSpace().setBgDrawable(R.drawable.bg_trans_title);
        // String concatenation turns a missing extra into the text "null" until getDZInfo, if
        // called, overwrites it.
        tvAllDz.setText("" + dz);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // The category strip scrolls sideways; its items come only from getDZInfo's packagingList.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCate.setLayoutManager(linearLayoutManager);
        dzCateAdapter = new DZCateAdapter(mContext, dzCateBeanList);
        rvCate.setAdapter(dzCateAdapter);

        recordAdapter = new DzRecordAdapter(mContext, recordList);
        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecord.setAdapter(recordAdapter);
        refreshLayout.autoRefresh();
        // isRefresh is still true here, so the first response clears the list and stops the
        // refresh header.
        getXFRecord();
    }



    /**
     * Builds an AgentWebX5 view that fills fl, with no progress bar. It asks before opening other
     * pages, intercepts unknown schemes, uses strict security and then loads the buyer page. Any
     * exception during setup is swallowed and leaves mAgentWebX5 unset.
     */
    private void initWeb() {
        try {
            mAgentWebX5 = AgentWebX5.with(this)
                    .setAgentWebParent(fl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeProgressBar()
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownScheme()
                    .setSecutityType(AgentWebX5.SecurityType.strict)
                    .createAgentWeb()
                    .ready()
                    .go("http://tcapp.example/dist/#/Buyer");

            mAgentWebX5.getLoader().loadUrl("http://tcapp.example/dist/#/Buyer");
        } catch (Exception e) {
        }

    }

    @Override
    protected void initClick() {
        super.initClick();
        ivDzGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page is opened by passing NewsWebDetailActivity a JSON string that
                // carries the url and title keys.
                JSONObject object = new JSONObject();
                object.put("url", "http://tcapp.example/apk/dz.html");
                object.put("title", "我的豆规则");
                NewsWebDetailActivity.actionStart(mContext, object.toJSONString());
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // As on the comment list, the page is raised before the bound check. For example,
                // totalPage 2 and currentPage 2 gives 3, so the footer is marked no-more-data and
                // no request is sent.
                currentPage++;
                isRefresh = false;
                if (currentPage > totalPage) {
                    ToastUtils.showToast("没有更多数据了");
                    onRefreshAndLoadComplete();
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                getXFRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1; the callback's clear happens only
                // once a response arrives.
                currentPage = 1;
                isRefresh = true;
                getXFRecord();

            }
        });
    }

    /**
     * Sends the member id and, on success, shows dealMoney as the balance. Any non-empty
     * packagingList is appended to the category list, and the strip is made visible. Failures only
     * get the base callback's handling.
     */
    protected void getDZInfo() {
        if (mUser != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mUser.getMemberId());
            RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/virtual/memberinfo/getMemberBalanceByPhone"
                    , map).enqueue(new RmBaseCallBack<JSONObject>() {
                @Override
                public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                    JSONObject object = response.getJSONObject("data");
                    dzValue = object.getDoubleValue("dealMoney");
                    tvAllDz.setText("" + dzValue);
                    // parseArray gives null for a missing field, and that case is checked before
                    // the list is touched.
                    List<DzCateBean> cateBeans = JSON.parseArray(object.getString("packagingList"), DzCateBean.class);
                    if (cateBeans != null && !cateBeans.isEmpty()) {
                        llCate.setVisibility(View.VISIBLE);
                        dzCateBeanList.addAll(cateBeans);
                        dzCateAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void onFail(String msg) {
                    super.onFail(msg);
                }
            });
        }
    }



    private void onRefreshAndLoadComplete() {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    protected void getXFRecord() {
        if (mUser != null) {
            // JSON body: page is the 1-based page, rows fixes the page size at 10, and phone and
            // type select whose records and which kind.
            JSONObject object = new JSONObject();
            object.put("page", currentPage);
            object.put("rows", 10);
            object.put("phone", mUser.getPhoneNumber());
            object.put("type", "qsd");
            RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/virtual/memberinfo/queryMemberMoneyPayInfoNew"
                    , object).enqueue(new RmBaseCallBack<JSONObject>() {
                @Override
                public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                    // The indicator is stopped before the data is parsed, so it does not keep
                    // spinning even if parsing later fails.
                    onRefreshAndLoadComplete();
                    if (isRefresh) {
                        recordList.clear();
                    }
                    JSONObject object = response.getJSONObject("data");
                    // Both paging values come from the server; a missing field reads as 0.
                    totalPage = object.getIntValue("totalPage");
                    currentPage = object.getIntValue("currentPage");
                    List<DzRecordBean> records = JSON.parseArray(object.getString("items"), DzRecordBean.class);
                    if (records != null && !records.isEmpty()) {
                        recordList.addAll(records);
                    }
                    recordAdapter.notifyDataSetChanged();

                }

                @Override
                protected void onFail(String msg) {
                    super.onFail(msg);
                    onRefreshAndLoadComplete();
                    // A failed load-more undoes the page increment so the next load-more asks for
                    // the same page again.
                    if (!isRefresh) {
                        currentPage--;
                    }
                }
            });
        } else {
            // With no stored user nothing is requested, but the indicator started by refresh or
            // load-more still has to be stopped.
            onRefreshAndLoadComplete();
        }
    }
}
