/*
 * Shows a paged news feed from the URL given at creation, with a carousel of featured items above
 * the list. Each response's page counters overwrite the base class's page and totalPage. On a
 * refresh the list is rebuilt as an optional column entry, the pinned items and an optional ad
 * entry; every load then appends its regular news after them. otherNewsSize records how many
 * leading entries come before the regular news, so showBigImg counts positions from the first
 * regular item. A tap on a news entry sends a JSON string with title, URL, share flag and cover
 * image to the web detail screen.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.adapter.HomeNewAdapter;
import com.briravio.tcApp.adapter.NewsHDViewHolder;
import com.briravio.tcApp.bean.HomeNewEntity;
import com.briravio.tcApp.bean.NewsBean;
import com.briravio.tcApp.bean.XMBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RecommendNewsFragment extends ListFragment {
    /**
     * Read from the "PARAM1" argument in initView and passed unchanged as the endpoint of every
     * request.
     */
    private String url;
    private List<HomeNewEntity> newsList = new ArrayList<>();
    /**
     * Featured items shown in the banner; replaced only on a refresh.
     */
    private List<NewsBean> hdList = new ArrayList<>();
    /**
     * Counts entries at the head of newsList that are not regular news: 1 for the column block,
     * one per pinned item, 1 for the ad block. Example: a column, two pinned items and an ad give
     * 4.
     */
    private int otherNewsSize = 0;
    private HomeNewAdapter mNewsAdapter;
    private MZBannerView bannerView;

    public static RecommendNewsFragment getInstance(String url) {
        RecommendNewsFragment fra = new RecommendNewsFragment();
        Bundle bundle = new Bundle();
        // Stored under "PARAM1", the key initView reads back.
        bundle.putString("PARAM1", url);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        url = getArguments().getString("PARAM1");
        // The adapter must exist before setHeader runs, because the banner is attached to it as a
        // header.
        mNewsAdapter = new HomeNewAdapter(mContext, newsList);
        mRvData.setAdapter(mNewsAdapter);
        setHeader();
    }

    private void setHeader() {
        // Inflated without a parent; the adapter places it as the list header.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.banner_layout, null);
        bannerView = headView.findViewById(R.id.banner);
        bannerView.setIndicatorVisible(true);
        bannerView.setIndicatorRes(R.drawable.wm_bg_indicator_gray, R.drawable.wm_bg_indicator_white);
        mNewsAdapter.addHeaderView(headView);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading view again and goes through the base refresh().
                mLoading.showLoading();
                refresh();
            }
        });
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean item = newsList.get(position).getNews();
                // Entries that carry no news item do nothing on tap.
                if (item == null) {
                    return;
                }
                JSONObject webJson = new JSONObject();
                webJson.put("title", item.getTitle());
                // Without an app link, the details URL is built from the item id; with one, the
                // link is used as given.
                webJson.put("url", StringUtils.isEmpty(item.getLinkerapp()) ? "http://tcapp.example/dist/#/details?id="+item.getId() : item.getLinkerapp());
                //设置分享
                webJson.put("needToShare", !StringUtils.isEmpty(item.getLinkerapp()));
                // A cover image is sent only for linked items, matching needToShare; otherwise it
                // is an empty string.
                webJson.put("coverImg", StringUtils.isEmpty(item.getLinkerapp()) ? "" : item.getThumb());

                NewsWebDetailActivity.actionStart(mContext, webJson.toJSONString());
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Requests only on the first lazy load; later calls keep the list as it is.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        Map<String, Object> param = new HashMap<>();
        // The current page is sent as "pageid", and the response's "pageid" then replaces page, so
        // the server sets the next page number.
        param.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(url, param).enqueue(new BaseCallBack<JSONObject>() {

            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject data) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                page = data.getIntValue("pageid");
                totalPage = data.getIntValue("total");

                // A list is null when its field is missing; addToList and the checks below skip
                // null lists.
                List<NewsBean> newsBeans = JSON.parseArray(data.getString("newslist"), NewsBean.class);
                List<NewsBean> hds = JSON.parseArray(data.getString("hds_list"), NewsBean.class);
                // Only a refresh resets the banner and the leading entries; a load-more just
                // appends news after the existing entries.
                if (isRefresh) {
                    hdList.clear();
                    newsList.clear();
                    // Reset before recounting, so the offset matches exactly the entries added
                    // below.
                    otherNewsSize = 0;
                    if (hds != null && !hds.isEmpty()) {
                        hdList.addAll(hds);
                    }
                    // Runs even when hds is empty, so an old carousel is hidden.
                    initBanner();

                    List<NewsBean> stickList = JSON.parseArray(data.getString("stickList"), NewsBean.class);
                    List<XMBean> newxmlbList = JSON.parseArray(data.getString("newxmlbList"), XMBean.class);
                    // The order of the adds fixes the layout: column block, pinned items, ad
                    // block, then regular news.
                    if (newxmlbList!=null && !newxmlbList.isEmpty()) {
                        otherNewsSize += 1;
                        newsList.add(new HomeNewEntity(HomeNewEntity.ITEM_COLUMN, newxmlbList, null, null));
                    }
                    if (stickList!=null && !stickList.isEmpty()) {
                        otherNewsSize += stickList.size();
                        // Pinned items are marked isTop and counted one by one in otherNewsSize.
                        addToList(stickList, true);
                    }
                    List<NewsBean> newsAdList_arr = JSON.parseArray(data.getString("newsAdList_arr"), NewsBean.class);
                    if (newsAdList_arr!=null && !newsAdList_arr.isEmpty()) {
                        otherNewsSize += 1;
                        newsList.add(new HomeNewEntity(HomeNewEntity.ITEM_AD, null, null, newsAdList_arr));
                    }

                }
                addToList(newsBeans, false);
                // Runs over the whole list after every append, so both refreshed and appended news
                // get big-image slots.
                showBigImg();

                // The empty view appears only when both the banner and the list have nothing.
                if (hdList.isEmpty() && newsList.isEmpty()) {
                    mLoading.showEmpty();
                }
                mNewsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                onLoadFailed();
                // If content is already shown, it stays; the error view appears only when nothing
                // is on screen.
                if (hdList.isEmpty() && newsList.isEmpty()) {
                    mLoading.showError();
                }
            }
        });
    }

    /**
     * Types each item by the first rule that matches: a video gives a video entry, else more than
     * one picture an image-set entry, else a thumbnail a one-image entry, else a plain article.
     * Example: no video, one picture and a thumbnail give a one-image entry. A null or empty list
     * adds nothing.
     */
    private void addToList(List<NewsBean> newsBeans, boolean isTop) {
        if (newsBeans!=null && !newsBeans.isEmpty()) {
            for (int i=0;i<newsBeans.size();i++) {
                NewsBean item = newsBeans.get(i);
                // Sets the pinned flag on the parsed bean itself.
                item.setTop(isTop);
                int type = HomeNewEntity.ITEM_NEWS_NORMAL;    //文章
                if (!StringUtils.isEmpty(item.getVideo())) {
                    type = HomeNewEntity.ITEM_NEWS_VIDEO;    //视频
                } else {
                    if (item.getPictures()!=null && item.getPictures().size()>1) {
                        type = HomeNewEntity.ITEM_NEWS_IMAGES;   //组图
                    } else {
                        if (!StringUtils.isEmpty(item.getThumb())) {
                            type = HomeNewEntity.ITEM_NEWS_ONE_IMAGE;   //大图
                        }
                    }
                }
                newsList.add(new HomeNewEntity(type,null, item, null));
            }
        }
    }

    /**
     * 每隔四条显示大图
     */
    private void showBigImg() {
        if (newsList.size() > otherNewsSize) {
            for (int i=otherNewsSize;i<newsList.size();i++) {
                HomeNewEntity bean = newsList.get(i);
                // Positions are counted from the first regular item as j = i - otherNewsSize.
                // One-image entries at j = 4, 8, 12 and so on switch to ITEM_IMGS, and j = 0 is
                // excluded. Example: with otherNewsSize 4, index 8 has j = 4 and changes, while
                // index 4 has j = 0 and stays.
                if (bean.getItemType() == HomeNewEntity.ITEM_NEWS_ONE_IMAGE && i-otherNewsSize!=0 && ((i-otherNewsSize)%4 ==0)) {
                    bean.setType(HomeNewEntity.ITEM_IMGS);
                }
            }
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // With pages, the banner is shown and started; without any, it is paused and hidden with
        // GONE so the header takes no space.
        if (!hdList.isEmpty()) {
            bannerView.setPages(hdList, new MZHolderCreator<NewsHDViewHolder>() {
                @Override
                public NewsHDViewHolder createViewHolder() {
                    return new NewsHDViewHolder();
                }
            });
            bannerView.setVisibility(View.VISIBLE);
            bannerView.start();
        } else {
            bannerView.pause();
            bannerView.setVisibility(View.GONE);
        }
    }


}
