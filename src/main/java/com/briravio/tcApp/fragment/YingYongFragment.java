/*
 * Lists the app's services in a refreshable list without paging, fetched from the server, and
 * opens the one the user taps. requestData, an override from the list base class, refills yyList
 * in place and notifies the adapter created in initView. lazyLoad uses it for the first load. A
 * tap opens a WeChat mini program when the item names one. For the item marked shenqianbao, a user
 * with no stored login is sent to LoginActivity. Otherwise the item's outer link opens in
 * NewsWebDetailActivity.
 */
package com.briravio.tcApp.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.adapter.YYAdapter;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.bean.YingYongBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 应用
 */
public class YingYongFragment extends ListFragment {
    private YYAdapter adapter;
    private List<YingYongBean> yyList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTopBar.setTitle("应用").setLeftVisibility(View.INVISIBLE).setVisibility(View.VISIBLE);
        mRefreshLayout.setEnableLoadMore(false);
        adapter = new YYAdapter(mContext, yyList);
        mRvData.setAdapter(adapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // The checks run in order, so an item with both a mini-program id and a link opens the
        // mini program. An item with neither does nothing.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            YingYongBean item = yyList.get(position);
            if (!StringUtils.isEmpty(item.getWechat_id())) {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = item.getWechat_id(); // 小程序原始ID
                // Opens the released build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            } else if ("shenqianbao".equals(item.getProjectmarker()) && SpUtils.getBean("user_info", VIPInfo.class) == null) {
                ActivityUtils.startActivity(mContext, LoginActivity.class);
            } else if (!StringUtils.isEmpty(item.getOutlinker())) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", item.getTitle());
                jsonObject.put("fromFlag", item.getProjectmarker());
                jsonObject.put("url", item.getOutlinker());
                // The detail screen receives a single JSON string, with fromFlag carrying the
                // project marker.
                NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The first load shows the loading state. This class never sets isLoaded itself.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("c", "index");
        map.put("f", "yingyong");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                mLoading.showContent();
                // Ends any refresh in progress. The failure path below does the same.
                onRefreshAndLoadComplete();
                yyList.clear();
                List<YingYongBean> list = JSON.parseArray(response.getString("content"), YingYongBean.class);
                if (list != null) {
                    yyList.addAll(list);
                }
                // An empty reply shows the empty state, but the adapter is still notified, so any
                // old items disappear from the list.
                if (yyList.isEmpty()) {
                    mLoading.showEmpty();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                mLoading.showError();
                onRefreshAndLoadComplete();
            }
        });
    }
}
