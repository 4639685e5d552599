/*
 * Binds the home news feed, where each HomeNewEntity carries an item type that picks both its row
 * layout and how convert fills it. The constructor maps eight types to layouts, and two of them
 * (column and video column) share one layout; convert then switches on the same type. News rows
 * read a NewsBean for title, source, pinned flag, dateline and images. The ad row feeds the
 * entity's ad list into a banner, and the column rows build a horizontal nested list. One
 * GlideImageLoader is created here and reused for every image.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.HomeNewEntity;
import com.briravio.tcApp.bean.NewsBean;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeNewAdapter extends BaseMultiItemQuickAdapter<HomeNewEntity, BaseViewHolder> {
    GlideImageLoader imageLoader;
    private List<String> outLinkTypes = new ArrayList<>(Arrays.asList("weibo", "banshifuwu", "zhengfuwangzhan"));

    public HomeNewAdapter(Context context, List<HomeNewEntity> data) {
        super(data);
        // Each item type must be registered here before the list shows it, since the base adapter
        // inflates the layout mapped to the row's type.
        addItemType(HomeNewEntity.ITEM_NEWS_IMAGES, R.layout.item_news_three_images);
        addItemType(HomeNewEntity.ITEM_NEWS_ONE_IMAGE, R.layout.item_news_one_image);
        addItemType(HomeNewEntity.ITEM_NEWS_VIDEO, R.layout.item_news_sp_layout);
        addItemType(HomeNewEntity.ITEM_IMGS, R.layout.item_news_big_img_layout);
        addItemType(HomeNewEntity.ITEM_NEWS_NORMAL, R.layout.item_news_normal);
        addItemType(HomeNewEntity.ITEM_AD, R.layout.ad_layout);
        // Both types inflate the same layout and differ only in which adapter convert puts on its
        // inner list.
        addItemType(HomeNewEntity.ITEM_COLUMN, R.layout.view_xm_layout);
        addItemType(HomeNewEntity.ITEM_SP_LM, R.layout.view_xm_layout);
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewEntity item) {
        switch (item.getItemType()) {
            case HomeNewEntity.ITEM_NEWS_IMAGES: {
                NewsBean newsBean = item.getNews();
                // Titles may hold HTML markup, so fromHtml turns the tags into styled text instead
                // of showing them raw.
                helper.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
                helper.setText(R.id.tv_from, newsBean.getSource());
                // The pinned marker is hidden with GONE rather than INVISIBLE, so it takes no
                // space on rows that are not pinned.
                helper.getView(R.id.tv_top).setVisibility(newsBean.isTop() ? View.VISIBLE : View.GONE);
                // The dateline is a numeric string in seconds, and multiplying by 1000 gives the
                // milliseconds passed to DateUtils. For example, "1500" becomes 1500000. A null
                // dateline shows no time.
                helper.setText(R.id.tv_time, newsBean.getDateline() == null ? "" : DateUtils.getTime(Long.parseLong(newsBean.getDateline()) * 1000));
                ImageView iv_01 = helper.getView(R.id.iv_01);
                ImageView iv_02 = helper.getView(R.id.iv_02);
                ImageView iv_03 = helper.getView(R.id.iv_03);
                View space_left = helper.getView(R.id.space_left);
                View space_right = helper.getView(R.id.space_right);
                List<String> imgList = newsBean.getPictures();
                // With three or more pictures, only the first three are shown; with exactly two,
                // the third image and its right spacer are hidden. A null list, or one with fewer
                // than two pictures, changes none of the image views.
                if (imgList != null) {
                    if (imgList.size() >= 3) {
                        imageLoader.displayImage(imgList.get(0), iv_01);
                        imageLoader.displayImage(imgList.get(1), iv_02);
                        imageLoader.displayImage(imgList.get(2), iv_03);
                        // The third image and spacer are made visible again here because a
                        // recycled row may have hidden them for a two-picture item.
                        iv_03.setVisibility(View.VISIBLE);
                        space_right.setVisibility(View.VISIBLE);
                    } else if(imgList.size() == 2){
                        imageLoader.displayImage(imgList.get(0), iv_01);
                        imageLoader.displayImage(imgList.get(1), iv_02);
                        iv_03.setVisibility(View.GONE);
                        space_right.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case HomeNewEntity.ITEM_NEWS_NORMAL: {
                NewsBean newsBean = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
                helper.setText(R.id.tv_from, newsBean.getSource());
                helper.getView(R.id.tv_top).setVisibility(newsBean.isTop() ? View.VISIBLE : View.GONE);
                // In this case a null dateline leaves the time text as it was, instead of setting
                // it to empty.
                if (newsBean.getDateline() != null) {
                    helper.setText(R.id.tv_time, DateUtils.getTime(Long.parseLong(newsBean.getDateline()) * 1000));
                }
                break;
            }
            case HomeNewEntity.ITEM_NEWS_VIDEO: {
                NewsBean newsBean = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
                helper.setText(R.id.tv_from, newsBean.getSource());
                helper.getView(R.id.tv_top).setVisibility(newsBean.isTop() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_time, newsBean.getDateline() == null ? "" : DateUtils.getTime(Long.parseLong(newsBean.getDateline()) * 1000));
                ImageView iv_thumb = helper.getView(R.id.iv_thumb);
                // Video rows show only the thumbnail, center-cropped, as a cover image.
                imageLoader.displayImageCenterCrope(newsBean.getThumb(), iv_thumb);
                break;
            }
            // This case binds exactly as the video case does, but into a different layout.
            case HomeNewEntity.ITEM_IMGS: {
                NewsBean newsBean = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
                helper.setText(R.id.tv_from, newsBean.getSource());
                helper.getView(R.id.tv_top).setVisibility(newsBean.isTop() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_time, newsBean.getDateline() == null ? "" : DateUtils.getTime(Long.parseLong(newsBean.getDateline()) * 1000));
                ImageView iv_thumb = helper.getView(R.id.iv_thumb);
                imageLoader.displayImageCenterCrope(newsBean.getThumb(), iv_thumb);
                break;
            }
            case HomeNewEntity.ITEM_NEWS_ONE_IMAGE: {
                NewsBean newsBean = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsBean.getTitle()));
                helper.setText(R.id.tv_from, newsBean.getSource());
                helper.getView(R.id.tv_top).setVisibility(newsBean.isTop() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_time, newsBean.getDateline() == null ? "" : DateUtils.getTime(Long.parseLong(newsBean.getDateline()) * 1000));
                ImageView img = helper.getView(R.id.iv_thumb);
                imageLoader.displayImage(newsBean.getThumb(), img);
                break;
            }
            case HomeNewEntity.ITEM_AD: {
                MZBannerView adBanner = helper.getView(R.id.ad_banner);
                adBanner.setIndicatorVisible(true);
                adBanner.setIndicatorRes(R.drawable.bg_indicator_white, R.drawable.bg_indicator_themecolor);
                // The creator builds one ADViewHolder for each banner page. start is called after
                // setPages so the banner runs with this item's ad list.
                adBanner.setPages(item.getAdList(), new MZHolderCreator<ADViewHolder>() {
                    @Override
                    public ADViewHolder createViewHolder() {
                        return new ADViewHolder();
                    }
                });
                adBanner.start();
                break;
            }
            case HomeNewEntity.ITEM_COLUMN: {
                LinearLayout ll_xm = helper.getView(R.id.ll_xm);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Each bind makes a new horizontal layout manager and XMAdapter for the entity's
                // list, so a recycled row always shows the current item's entries.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                XMAdapter xmAdapter = new XMAdapter(mContext, item.getXmList());
                recyclerView.setAdapter(xmAdapter);
                break;
            }
            case HomeNewEntity.ITEM_SP_LM: {
                LinearLayout ll_xm = helper.getView(R.id.ll_xm);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Works like the column case, but the inner list uses SPLMAdapter over the same
                // getXmList data.
                SPLMAdapter splmAdapter = new SPLMAdapter(mContext, item.getXmList());
                recyclerView.setAdapter(splmAdapter);
                break;
            }
        }
    }
}
