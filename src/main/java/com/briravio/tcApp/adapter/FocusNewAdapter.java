/*
 * Feeds a mixed news list in which each FocusNewEntity reports an item type, and the constructor
 * maps each of the six types to its own layout. convert first attaches a row-wide tap handler that
 * opens the web detail page for the row's news item. It then fills the layout for that type: a
 * horizontal strip of matrix items, text-only news, three-image news, single-image news, video
 * news, or an auto-playing ad banner. News rows read their dateline as seconds and pass it to
 * DateUtils.getChatTime as milliseconds.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.FocusNewEntity;
import com.briravio.tcApp.bean.NewsBean;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

public class FocusNewAdapter extends BaseMultiItemQuickAdapter<FocusNewEntity, BaseViewHolder> {
    private Context mContext;
    GlideImageLoader imageLoader;

    /**
     * The types registered here must match the values that each entity's getItemType returns,
     * because the base multi-item adapter picks the layout by that value.
     */
    public FocusNewAdapter(Context context, List<FocusNewEntity> data) {
        super(data);
        addItemType(FocusNewEntity.ITEM_NEWS_IMAGES, R.layout.item_news_three_images);
        addItemType(FocusNewEntity.ITEM_NEWS_ONE_IMAGE, R.layout.item_news_one_image);
        addItemType(FocusNewEntity.ITEM_NEWS_VIDEO, R.layout.item_news_sp_layout);
        addItemType(FocusNewEntity.ITEM_NEWS_NORMAL, R.layout.item_news_normal);
        addItemType(FocusNewEntity.ITEM_AD, R.layout.ad_layout);
        addItemType(FocusNewEntity.ITEM_COLUMN, R.layout.focus_head_layout);
        this.mContext = context;
        imageLoader = new GlideImageLoader();

    }

    @Override
    protected void convert(BaseViewHolder helper, final FocusNewEntity item) {
        // Every row with a news item opens the detail page on tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The early return makes a tap on a row whose entity carries no news do nothing.
                if (item.getNews() == null) {
                    return;
                }
                // The detail activity receives one JSON string holding a detail address built from
                // the news medid_id, the news title, and a noRefresh marker.
                JSONObject params = new JSONObject();
                String detailUrl = "http://tcapp.example/dist/#/details?id=" + item.getNews().getMedid_id() + "&judge";
                params.put("url", detailUrl);
                params.put("title", item.getNews().getTitle());
                params.put("noRefresh", "noRefresh");
                NewsWebDetailActivity.actionStart(mContext, params.toJSONString());
            }
        });

        switch (item.getItemType()) {
            case FocusNewEntity.ITEM_COLUMN:
                // A new horizontal layout manager and a new MyMatrixItemAdapter are created on
                // each bind, so the strip shows this entity's matrix list.
                RecyclerView rv = helper.getView(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(new MyMatrixItemAdapter(mContext, item.getMatrixBeans()));
                break;
            case FocusNewEntity.ITEM_NEWS_NORMAL://正常新闻布局
                NewsBean news1 = item.getNews();
                // Html.fromHtml renders markup in the title as styled text instead of showing the
                // tags.
                helper.setText(R.id.tv_title, Html.fromHtml(news1.getTitle()));
                helper.setText(R.id.tv_from, news1.getSource());
                TextView tT = helper.getView(R.id.tv_top);
                // The top tag shows only for items flagged as top; it is set both ways because
                // views are recycled between rows.
                tT.setVisibility(news1.isTop() ? View.VISIBLE : View.GONE);
                // Only this layout checks dateline for null, and a missing value leaves the time
                // view as it was. Multiplying seconds by 1000 gives milliseconds; for example,
                // "90" becomes 90000.
                if (news1.getDateline() != null)
                    helper.setText(R.id.tv_time, DateUtils.getChatTime(Long.parseLong(news1.getDateline()) * 1000));
                break;
            case FocusNewEntity.ITEM_NEWS_IMAGES://三张图片布局
                NewsBean news = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(news.getTitle()));
                helper.setText(R.id.tv_from, news.getSource());
                TextView tvTop = helper.getView(R.id.tv_top);
                tvTop.setVisibility(news.isTop() ? View.VISIBLE : View.GONE);
                // Here dateline must be a numeric string, because parseLong throws on null or on
                // other text.
                helper.setText(R.id.tv_time, DateUtils.getChatTime(Long.parseLong(news.getDateline()) * 1000));
                ImageView iv1 = helper.getView(R.id.iv_01);
                ImageView iv2 = helper.getView(R.id.iv_02);
                ImageView iv3 = helper.getView(R.id.iv_03);
                View spLeft = helper.getView(R.id.space_left);
                View spRight = helper.getView(R.id.space_right);
                List<String> imgList = news.getPictures();
                if (imgList != null) {
                    // With three or more pictures, the first three are shown, and the third slot
                    // and the right spacer are made visible again because a recycled row may have
                    // hidden them.
                    if (imgList.size() >= 3) {
                        imageLoader.displayImage(imgList.get(0), iv1);
                        imageLoader.displayImage(imgList.get(1), iv2);
                        imageLoader.displayImage(imgList.get(2), iv3);
                        iv3.setVisibility(View.VISIBLE);
                        spRight.setVisibility(View.VISIBLE);

                    } else if (imgList.size() == 2) {
                        imageLoader.displayImage(imgList.get(0), iv1);
                        imageLoader.displayImage(imgList.get(1), iv2);
                        iv3.setVisibility(View.GONE);
                        spRight.setVisibility(View.GONE);
                    }
                }
                break;
            case FocusNewEntity.ITEM_AD:
                MZBannerView mzBannerView = helper.getView(R.id.ad_banner);
                // The indicator uses the bg_indicator_white and bg_indicator_themecolor drawables,
                // passed in that order.
                mzBannerView.setIndicatorVisible(true);
                mzBannerView.setIndicatorRes(R.drawable.bg_indicator_white, R.drawable.bg_indicator_themecolor);
                // The creator supplies a fresh ADViewHolder for each ad page. setPages loads this
                // entity's ad list on every bind before start is called.
                mzBannerView.setPages(item.getAdList(), new MZHolderCreator<ADViewHolder>() {
                    @Override
                    public ADViewHolder createViewHolder() {
                        return new ADViewHolder();
                    }
                });
                mzBannerView.start();

                break;

            case FocusNewEntity.ITEM_NEWS_VIDEO:
                NewsBean newsSp = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsSp.getTitle()));
                helper.setText(R.id.tv_from, newsSp.getSource());
                TextView tvT = helper.getView(R.id.tv_top);
                tvT.setVisibility(newsSp.isTop() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_time, DateUtils.getChatTime(Long.parseLong(newsSp.getDateline()) * 1000));
                ImageView ivThumb = helper.getView(R.id.iv_thumb);
                // Video rows load the thumbnail through the centre-crop call, while single-image
                // rows below use the plain displayImage call.
                imageLoader.displayImageCenterCrope(newsSp.getThumb(), ivThumb);
                break;
            case FocusNewEntity.ITEM_NEWS_ONE_IMAGE://单图布局
                NewsBean newsOne = item.getNews();
                helper.setText(R.id.tv_title, Html.fromHtml(newsOne.getTitle()));
                helper.setText(R.id.tv_from, newsOne.getSource());
                TextView tv = helper.getView(R.id.tv_top);
                tv.setVisibility(newsOne.isTop() ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_time, DateUtils.getChatTime(Long.parseLong(newsOne.getDateline()) * 1000));
                ImageView iv = helper.getView(R.id.iv_thumb);
                imageLoader.displayImage(newsOne.getThumb(), iv);
                break;


        }
    }

}
