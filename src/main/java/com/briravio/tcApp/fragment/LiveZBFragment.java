/*
 * Shows a live-stream list with a horizontal header of category tabs. On the first lazy load it
 * fetches categories from the URL in the arguments into headLMList, and when an "xczb" category
 * supplies a non-empty datalinker it starts a refresh of the stream list. requestData posts the
 * current page to a fixed endpoint and keeps entries whose state is "1". Tapping a stream opens
 * the web detail screen; tapping a category opens a list screen chosen by its subscriber. Both
 * adapters are created in initView, which initClick relies on.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.JSONCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.utils.ToastUtils;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.MZBListActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.XCZBListActivity;
import com.briravio.tcApp.activity.ZBCateActivity;
import com.briravio.tcApp.adapter.ZBLMHeadAdapter;
import com.briravio.tcApp.adapter.ZBListAdapter;
import com.briravio.tcApp.bean.QKZbBean;
import com.briravio.tcApp.bean.TitleTabBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class LiveZBFragment extends ListFragment {
    /**
     * Backing list of the stream adapter; a refresh clears it, a page load appends, and only
     * entries with state "1" are added.
     */
    private List<QKZbBean> data=new ArrayList<>();
    private ZBLMHeadAdapter zblmHeadAdapter;
    private Map<String, Object> paramMap = new HashMap<>();


    private String childLoadUrl;
    private String lmLoadUrl;
    /**
     * Set from the "xczb" category in initZBData and overwritten by getMDList; it is not cleared
     * between loads.
     */
    private String loadUrl;
    private String accesstoken;
    private ZBListAdapter mAdapter;

    public static LiveZBFragment getInstance(String loadUrl) {
        LiveZBFragment fragment = new LiveZBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", loadUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<TitleTabBean> headLMList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        lmLoadUrl = getArguments().getString("PARAM1");

        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        mRvData.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dip2px(mContext, 10)));
        // The stream adapter must exist before addLMHead, since the category header is added to
        // it.
        mAdapter = new ZBListAdapter(mContext, data);
        mRvData.setAdapter(mAdapter);
        addLMHead();
    }

    private void addHeadView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_head_zb_layout, null);
        ImageView toHfView = view.findViewById(R.id.iv_to_hf);
        int width = DensityUtil.screenWidth(mContext);
        // Height keeps a 134:996 ratio to the screen width less 20dp; on a 1080px screen where
        // 20dp is 60px, (1080 - 60) * 134 / 996 gives 137px after integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (width - DensityUtil.dip2px(mContext, 20)) * 134 / 996);
        toHfView.setLayoutParams(params);
        toHfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZBCateActivity.actionStart(mContext, "直播回放", childLoadUrl);
            }
        });
        mAdapter.addHeaderView(view);
    }

    private void addLMHead() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_head_lm_layout, null);
        RecyclerView rvHead = view.findViewById(R.id.rv_head);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvHead.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), 0));
        rvHead.setLayoutManager(manager);
        zblmHeadAdapter = new ZBLMHeadAdapter(mContext, headLMList);
        rvHead.setAdapter(zblmHeadAdapter);

        // The category strip is a header of the stream adapter, so it scrolls with the list rather
        // than staying fixed.
        mAdapter.addHeaderView(view);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A stream with an empty H5 URL shows a toast instead of opening.
                if (StringUtils.isEmpty(data.get(i).getH5Url())) {
                    ToastUtils.showToast("直播地址为空");
                } else {
                    // The detail screen receives one JSON string, with the stream name used as
                    // both title and share note.
                    JSONObject object = new JSONObject();
                    object.put("title", data.get(i).getName());
                    object.put("url", data.get(i).getH5Url());
                    object.put("coverImg", data.get(i).getCapture());
                    object.put("fromFlag", "zhibofenxiang");
                    object.put("shareNote", data.get(i).getName());
                    NewsWebDetailActivity.actionStart(mContext, object.toJSONString());

                }
            }
        });

        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                getLMList();
            }
        });

        zblmHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Subscriber values other than the three cases, or none, are ignored on click.
                switch (String.valueOf(headLMList.get(i).getSubscriber())) {
                    case "zhibohuif": //直播回放
                        ZBCateActivity.actionStart(mContext, headLMList.get(i).getTitle(), headLMList.get(i).getDatalinker());
                        break;
                    case "xczb"://现场直播
                        // Unlike the other two cases, this screen also receives the category's
                        // access token.
                        XCZBListActivity.actionStar(mContext, headLMList.get(i).getTitle(), headLMList.get(i).getDatalinker(), headLMList.get(i).getAccesstoken());
                        break;
                    case "manzhibo"://漫直播
                        MZBListActivity.actionStar(mContext, headLMList.get(i).getTitle(), headLMList.get(i).getDatalinker());
                        break;
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Only the first lazy load shows the loading state and fetches categories; the stream list
        // is fetched separately by requestData.
        if (!isLoaded) {
            mLoading.showLoading();
            getLMList();
        }
    }

    @Override
    protected void requestData() {
        LogUtils.d("直播");
        getMDList();
    }

    private void getLMList() {
        paramMap.clear();
        RetrofitApi.getService(NewMediaApi.class).baseQuest(lmLoadUrl, paramMap).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                mLoading.showContent();
                headLMList.clear();
                // Categories come from the "content" member; a missing member leaves headLMList
                // empty, so initZBData returns without refreshing, though the header is still
                // redrawn.
                List<TitleTabBean> tabBeans = JSON.parseArray(jsonObject.getString("content"), TitleTabBean.class);
                if (tabBeans != null) {
                    headLMList.addAll(tabBeans);
                }
                initZBData();
                zblmHeadAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                mLoading.showError();
            }
        });
    }

    private void initZBData() {
        if (headLMList.isEmpty()) {
            return;
        }

        // The first category whose subscriber is "xczb" decides whether the stream list loads.
        for (TitleTabBean bean : headLMList) {
            if ("xczb".equals(bean.getSubscriber())) {
                loadUrl = bean.getDatalinker();
                accesstoken = bean.getAccesstoken();
                break;
            }
        }

        // A refresh starts only when loadUrl holds a non-empty value, which may be left from an
        // earlier load since the field is not reset.
        if (!StringUtils.isEmpty(loadUrl)) {
            mRefreshLayout.autoRefresh();
        }
    }

    private void getMDList() {
        // Requests always go to this fixed endpoint, so the value taken from the category in
        // initZBData is not the address requested.
        loadUrl = "http://203.0.113.10:10010/api/qukan/qukan/lives";
        JSONObject requestJson = new JSONObject();
        // Only the page number is sent; it comes from the base list fragment and is replaced by
        // the server's pageIndex on success.
        requestJson.put("page", page);
        RetrofitApi.getService(NewMediaApi.class).getQKList(loadUrl, requestJson).enqueue(new JSONCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                mLoading.showContent();
                // Refresh and load-more indicators are stopped before the body is checked, so they
                // end even when the reply reports failure.
                onRefreshAndLoadComplete();
                if (jsonObject.getBooleanValue("success")) {
                    try {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        page = dataJson.getIntValue("pageIndex");
                        totalPage = dataJson.getIntValue("pageTotal");
                        List<QKZbBean> list = JSON.parseArray(dataJson.getString("data"), QKZbBean.class);
                        // A refresh drops old rows before the new page is added; a load-more keeps
                        // them and appends.
                        if (isRefresh) {
                            data.clear();
                        }
                        if (list != null && !list.isEmpty()) {
                            // only keep lives whose state is "1"
                            for (QKZbBean bean : list) {
                                // Streams whose state is not "1" are dropped, so a page can add
                                // fewer rows than the server sent, even none.
                                if (bean.getState().equals("1")) {
                                    data.add(bean);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any exception while reading the page, including one partway through
                        // filtering, still redraws the rows already added, and the parse-error
                        // toast appears only when nothing is shown.
                        mAdapter.notifyDataSetChanged();
                        if (data.isEmpty()) {
                            ToastUtils.showToast("数据解析错误");
                        }
                    }
                } else {
                    // When success is false the server's message is shown and the list is left
                    // untouched.
                    ToastUtils.showToast(jsonObject.getString("message"));
                }
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showToast("请求失败");
                // Network failures show a toast and hand over to the base class's failure
                // handling.
                onLoadFailed();
            }
        });
    }
}
