/*
 * Shows a paged video list from the URL given at creation. Page counters and items come from the
 * response's "content" object, while the video column comes from the top level of the response. A
 * refresh clears the list and puts the column entry first, and every load then appends its items.
 * Each item is shown as a video entry whatever it holds. A tap opens the web detail screen with
 * the item's app link, or an id-based details URL when there is none.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.adapter.HomeNewAdapter;
import com.briravio.tcApp.bean.HomeNewEntity;
import com.briravio.tcApp.bean.NewsBean;
import com.briravio.tcApp.bean.XMBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SPFragment extends ListFragment {
    private String url;
    private List<HomeNewEntity> newsList = new ArrayList<>();
    private int otherNewsSize = 0;
    private HomeNewAdapter mNewsAdapter;

    public static SPFragment getInstance(String url) {
        SPFragment fra = new SPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", url);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The endpoint comes from the "PARAM1" argument that getInstance stores.
        url = getArguments().getString("PARAM1");
        mNewsAdapter = new HomeNewAdapter(mContext, newsList);
        mRvData.setAdapter(mNewsAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                refresh();
            }
        });
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries that carry no news item do nothing on tap.
                NewsBean item = newsList.get(position).getNews();
                if (item == null) {
                    return;
                }
                JSONObject webJson = new JSONObject();
                webJson.put("title", item.getTitle());
                // The app link is used when present; otherwise the details URL is built from the
                // item id.
                webJson.put("url", StringUtils.isEmpty(item.getLinkerapp()) ? "http://tcapp.example/dist/#/details?id="+item.getId() : item.getLinkerapp());
                //设置分享
                webJson.put("needToShare", !StringUtils.isEmpty(item.getLinkerapp()));
                // A cover image is sent only for linked items, matching needToShare.
                webJson.put("coverImg", StringUtils.isEmpty(item.getLinkerapp()) ? "" : item.getThumb());

                NewsWebDetailActivity.actionStart(mContext, webJson.toJSONString());
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Requests only on the first lazy load.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        Map<String, Object> param = new HashMap<>();
        // The current page is sent as "pageid" and is then replaced by the "pageid" the response
        // returns.
        param.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(url, param).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                // Page counters and items sit under "content", while video_column is read from
                // data itself.
                JSONObject content = data.getJSONObject("content");
                page = content.getIntValue("pageid");
                totalPage = content.getIntValue("total");
                List<NewsBean> newsBeans = JSON.parseArray(content.getString("rs_lists"), NewsBean.class);
                // Only a refresh clears the list and re-adds the column; a load-more appends after
                // the existing entries.
                if (isRefresh) {
                    newsList.clear();
                    List<XMBean> videoColumn = JSON.parseArray(data.getString("video_column"), XMBean.class);
                    if (videoColumn!=null && !videoColumn.isEmpty()) {
                        otherNewsSize += videoColumn.size();
                        // The whole column goes into a single list entry.
                        newsList.add(new HomeNewEntity(HomeNewEntity.ITEM_SP_LM, videoColumn, null, null));
                    }
                }
                addToList(newsBeans, false);
                // The empty view appears only when neither a column nor any items were added.
                if (newsList.isEmpty()) {
                    mLoading.showEmpty();
                }
                mNewsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                onLoadFailed();
                // Content already shown is kept; the error view appears only when the list is
                // empty.
                if (newsList.isEmpty()) {
                    mLoading.showError();
                }
            }
        });
    }

    /**
     * Every item becomes an ITEM_NEWS_VIDEO entry whatever it holds, and the only call passes
     * isTop as false. A null or empty list adds nothing.
     */
    private void addToList(List<NewsBean> newsBeans, boolean isTop) {
        if (newsBeans!=null && !newsBeans.isEmpty()) {
            for (int i=0;i<newsBeans.size();i++) {
                NewsBean item = newsBeans.get(i);
                item.setTop(isTop);
                newsList.add(new HomeNewEntity(HomeNewEntity.ITEM_NEWS_VIDEO,null, item, null));
            }
        }
    }
}
