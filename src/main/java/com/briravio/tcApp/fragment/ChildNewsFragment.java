/*
 * Shows a paged news feed from a URL passed in the arguments, with a banner header of highlighted
 * items and pinned items above the regular ones. requestData reads the reply. On a refresh it
 * rebuilds the banner and pinned block from top-level arrays; on every call it appends that page's
 * items. addToList picks a row type for each item, and showBigImg then promotes every fourth
 * single-image row after the pinned block to a large-image row. otherNewsSize is shared between
 * these steps: it is the number of pinned rows at the head of the list.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.adapter.HomeNewAdapter;
import com.briravio.tcApp.adapter.NewsHDViewHolder;
import com.briravio.tcApp.bean.HomeNewEntity;
import com.briravio.tcApp.bean.NewsBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildNewsFragment extends ListFragment {
    private String url;
    private String subscriber;
    private List<HomeNewEntity> newsList = new ArrayList<>();
    private List<NewsBean> hdList = new ArrayList<>();
    private HomeNewAdapter mNewsAdapter;
    private View space;
    private MZBannerView bannerView;
    /**
     * Count of pinned rows at the start of newsList. It is reset and set again only on refresh, so
     * load-more pages keep the same pinned boundary.
     */
    private int otherNewsSize = 0;

    /**
     * The subscriber value selects which key holds the item array in the reply.
     */
    public static ChildNewsFragment getInstance(String url, String subscriber) {
        ChildNewsFragment sf = new ChildNewsFragment();
        Bundle b = new Bundle();
        b.putString("PARAM1", url);
        b.putString("PARAM2", subscriber);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        url = getArguments().getString("PARAM1");
        subscriber = getArguments().getString("PARAM2");
        mNewsAdapter = new HomeNewAdapter(mContext, newsList);
        mRvData.setAdapter(mNewsAdapter);
        setHeader();
    }

    private void setHeader() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.banner_layout, null);
        bannerView = headerView.findViewById(R.id.banner);
        // The banner is sized to a 4:3 box from the screen width; for example, a width of 1080 px
        // gives a height of 810 px.
        int height = DensityUtil.screenWidth(mContext) * 3 / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        bannerView.setLayoutParams(layoutParams);
        space = headerView.findViewById(R.id.space);
        bannerView.setIndicatorVisible(true);
        bannerView.setIndicatorRes(R.drawable.wm_bg_indicator_gray, R.drawable.wm_bg_indicator_white);
        // The header is added once, so adapter positions are offset by it, while the click handler
        // indexes newsList by the position it is given.
        mNewsAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoading.showLoading();
                refresh();
            }
        });
        mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = newsList.get(position).getNews();
                JSONObject paramObject = new JSONObject();
                paramObject.put("title", newsBean.getTitle());
                // Items without an app link open a built detail page by id and are not shareable,
                // with no cover image. Items with a link open that link, can be shared and use
                // their thumbnail as the cover.
                paramObject.put("url", StringUtils.isEmpty(newsBean.getLinkerapp()) ? "http://tcapp.example/dist/#/details?id=" + newsBean.getId() : newsBean.getLinkerapp());
                paramObject.put("needToShare", !StringUtils.isEmpty(newsBean.getLinkerapp()));
                paramObject.put("coverImg", StringUtils.isEmpty(newsBean.getLinkerapp()) ? "" : newsBean.getThumb());
                NewsWebDetailActivity.actionStart(mContext, paramObject.toJSONString());
            }
        });
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The paging key sent and read back is pageid, and totalPage comes from the total field of
        // the reply.
        map.put("pageid", page);
        RetrofitApi
                .getService(NewMediaApi.class)
                .baseQuest(url, map)
                .enqueue(new BaseCallBack<JSONObject>() {

                    @Override
                    public void onSuccessful(retrofit2.Call<JSONObject> call, JSONObject data) {
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        JSONObject dataObject = data.getJSONObject("content");
                        page = dataObject.getIntValue("pageid");
                        totalPage = dataObject.getIntValue("total");
                        List<NewsBean> list = null;
                        // One subscriber value reads its items from a different array key; every
                        // other subscriber reads rs_lists.
                        if ("douyin".equals(subscriber)) {
                            list = JSON.parseArray(dataObject.getString("rslist"), NewsBean.class);
                        } else {
                            list = JSON.parseArray(dataObject.getString("rs_lists"), NewsBean.class);
                        }
                        // The banner and pinned arrays are read from the top level of the reply,
                        // not from the content object.
                        List<NewsBean> hds = JSON.parseArray(data.getString("hds_list"), NewsBean.class);
                        if (isRefresh) {
                            hdList.clear();
                            newsList.clear();
                            // Resetting the count before the pinned rows are re-added keeps
                            // showBigImg's boundary in line with the new list.
                            otherNewsSize = 0;
                            List<NewsBean> toTopList = JSON.parseArray(data.getString("moduleArray"), NewsBean.class);
                            //start 轮播
                            if (hds != null && !hds.isEmpty()) {
                                hdList.addAll(hds);
                                // The spacer below the banner is shown only when there are banner
                                // items.
                                space.setVisibility(View.VISIBLE);
                            } else {
                                space.setVisibility(View.GONE);
                            }
                            initBanner();
                            //end
                            //start 置顶
                            if (toTopList != null && !toTopList.isEmpty()) {
                                otherNewsSize += toTopList.size();
                                addToList(toTopList, true);
                            }
                            //end
                        }
                        //start 非置顶
                        addToList(list, false);
                        //end
                        showBigImg();
                        // The empty view needs both the banner and the list to be empty, so a page
                        // with only banner items still shows content.
                        if (hdList.isEmpty() && newsList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        mNewsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String errMsg) {
                        super.onFail(errMsg);
                        onLoadFailed();
                        if (hdList.isEmpty() && newsList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });
    }


    private void addToList(List<NewsBean> list, boolean isTop) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                NewsBean bean = list.get(i);
                bean.setTop(isTop);
                int type = HomeNewEntity.ITEM_NEWS_NORMAL;
                // Type precedence: video, then more than one picture, then a thumbnail, else a
                // plain row. For example, an item with no video, one picture and a thumbnail
                // becomes a single-image row.
                if (!StringUtils.isEmpty(bean.getVideo())) {
                    type = HomeNewEntity.ITEM_NEWS_VIDEO;
                } else if (bean.getPictures() != null && bean.getPictures().size() > 1) {
                    type = HomeNewEntity.ITEM_NEWS_IMAGES;
                } else if (!StringUtils.isEmpty(bean.getThumb())) {
                    type = HomeNewEntity.ITEM_NEWS_ONE_IMAGE;
                }
                newsList.add(new HomeNewEntity(type, null, bean, null));
            }
        }
    }

    /**
     * 置顶之后的单图条目（type=3），距置顶末尾的偏移为4的非零倍数时改为type=6
     */
    private void showBigImg() {
        // The whole regular section is rescanned after each page, so rows promoted on earlier
        // pages are checked again.
        if (newsList.size() > otherNewsSize) {
            for (int i = otherNewsSize; i < newsList.size(); i++) {
                HomeNewEntity entity = newsList.get(i);
                if (entity.getItemType() == HomeNewEntity.ITEM_NEWS_ONE_IMAGE) {
                    // With 2 pinned rows, the single-image rows at indexes 6 and 10 (offsets 4 and
                    // 8) are promoted, but not the one at index 2 (offset 0).
                    if (((i - otherNewsSize) != 0) && (i - otherNewsSize) % 4 == 0) {
                        entity.setType(HomeNewEntity.ITEM_IMGS);
                    }
                }
            }
        }
    }

    /**
     * With no banner items the banner is paused and hidden. Otherwise its pages are replaced, and
     * it is shown and starts scrolling.
     */
    private void initBanner() {
        if (!hdList.isEmpty()) {
            // setPages replaces the previous banner pages with the current list, so each refresh
            // shows only the latest banner items.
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
