/*
 * Binds each UGC post to one of three row layouts chosen by the entity's item type. Every row gets
 * the same header, like and comment sections, then type-specific images or video. The constructor
 * registers type-to-layout pairs with the multi-item base adapter and builds one like-icon span
 * that every row's liker names reuse. convert reads the UGCListBean wrapped in each UGCEntity.
 * Comment rows get a nested UGCItemCommentAdapter, image rows a GridImgAdapter whose taps open
 * ShowBigImgActivity, and video rows a thumbnail whose tap opens VideoPlayingActivity.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.widget.MyGridView;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.ShowBigImgActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * UGC动态分页列表子项适配器
 */

public class UGCListAdapter extends BaseMultiItemQuickAdapter<UGCEntity, BaseViewHolder> {
    /**
     * Loads avatars and video thumbnails; one instance serves every row.
     */
    GlideImageLoader imageLoader;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * A single span that draws the red like icon; it is built once in the constructor and set at
     * position 0 of every liker-name string.
     */
    private ImageSpan imgSpan;

    /**
     * Item types 1, 2 and 3 select the text, text-with-images and video layouts; the switch in
     * convert must use the same constants.
     */
    public UGCListAdapter(Context context, List<UGCEntity> data) {
        super(data);
        //Item类型绑定布局
        addItemType(UGCEntity.ITEM_UGC_TEXT, R.layout.item_ugc_txt_layout);
        addItemType(UGCEntity.ITEM_UGC_TXTIMG, R.layout.item_ugc_txtimg_layout);
        addItemType(UGCEntity.ITEM_UGC_VIDEO, R.layout.item_ugc_video_layout);
        imageLoader = new GlideImageLoader();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_red_zan);//获取资源图片
        // An ImageSpan draws its drawable at the drawable's bounds, so they are fixed here to a
        // 10dp square before it is wrapped.
        drawable.setBounds(0, 0, DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        // ALIGN_BASELINE places the icon's bottom on the text baseline of the liker line.
        imgSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

    }

    @Override
    protected void convert(BaseViewHolder helper, UGCEntity item) {
        //布局间的view初始化 同 baseadapter

        RCImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        TextView tv_ht = helper.getView(R.id.tv_ht);
        View view_location = helper.getView(R.id.view_location);
        TextView tv_location = helper.getView(R.id.tv_location);

        helper.getView(R.id.zan_layout);
        View text_zan_layout = helper.getView(R.id.text_zan_layout);
        TextView tv_zan_name = helper.getView(R.id.tv_zan_name);
        LinearLayout ll_zan_content = helper.getView(R.id.ll_zan_content);
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);

        View comment_layout = helper.getView(R.id.comment_layout);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        TextView tv_more = helper.getView(R.id.tv_more);

        LinearLayout ll_to_comment = helper.getView(R.id.ll_to_comment);
        TextView tv_reponse = helper.getView(R.id.tv_reponse);
        ImageView iv_share = helper.getView(R.id.iv_share);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // All shared sections read from this bean; it is final so the video click listener below
        // can capture it.
        final UGCListBean ugcListBean = item.getUgcListBean();
        //基础设置 统一布局数据
        ll_zan_content.removeAllViews();
        imageLoader.displayImage(ugcListBean.getAvatar(), R.mipmap.cm_icon_default_head, iv_head);
        tv_user_name.setText(ugcListBean.getAlias());
        tv_time.setText(DateUtils.getTime(ugcListBean.getCreateTime()));
        tv_comment_content.setText(ugcListBean.getTextContent());//文本内容
        tv_ht.setText("#" + ugcListBean.getUgcTypeName() + "#");

        // Red icon when the bean's isIsParse flag is true, grey otherwise.
        iv_zan.setImageResource(ugcListBean.isIsParse() ? R.mipmap.icon_red_zan : R.mipmap.icon_gray_zan);


        // These ids are reported through the base adapter's item-child click listener, so the
        // handling lives with whoever sets that listener, not here.
        helper.addOnClickListener(R.id.ll_to_comment).addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.iv_zan).addOnClickListener(R.id.tv_zan_num)
                .addOnClickListener(R.id.tv_more).addOnClickListener(R.id.iv_comment);
        //位置


        if (!StringUtils.isEmpty(ugcListBean.getPosition())) {
            // Both branches set visibility because a recycled row would otherwise keep the
            // previous post's location state.
            view_location.setVisibility(View.VISIBLE);
            tv_location.setText(ugcListBean.getPosition());
        } else {
            view_location.setVisibility(View.GONE);
        }

        //赞
        if (ugcListBean.getMemberList() == null || ugcListBean.getMemberList().isEmpty()) {
            text_zan_layout.setVisibility(View.GONE);
        }else{
            text_zan_layout.setVisibility(View.VISIBLE);

            // Names are built as a leading space followed by each alias and a comma; e.g. aliases
            // A and B give " A,B,", which is trimmed to " A,B" below.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" ");
            for (int i = 0; i < ugcListBean.getMemberList().size(); i++) {
                stringBuilder.append(ugcListBean.getMemberList().get(i).getAlias());
                stringBuilder.append(",");
            }

            String zanNames = stringBuilder.toString();
            // Drops the trailing comma; the member list is non-empty here, so the string always
            // holds at least the space and one comma.
            zanNames = zanNames.substring(0,zanNames.length()-1);
            SpannableString spannableString = new SpannableString(zanNames);
            // 首位空格替换为点赞图标
            spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_zan_name.setText(spannableString);

        }
        //评论

        if (ugcListBean.getCommentList() == null || ugcListBean.getCommentList().isEmpty()) {
            comment_layout.setVisibility(View.GONE);
        }else{
            comment_layout.setVisibility(View.VISIBLE);
            // A new comment adapter and layout manager are created on every bind, so the nested
            // list shows only this post's comments.
            UGCItemCommentAdapter commentAdapter = new UGCItemCommentAdapter(mContext, ugcListBean.getCommentList());

            rv_list.setLayoutManager(new LinearLayoutManager(mContext));
            rv_list.setAdapter(commentAdapter);
        }



        // Type-specific parts; text rows need nothing beyond the shared sections above.
        switch (item.getItemType()) {
            case UGCEntity.ITEM_UGC_TEXT:
                break;

            case UGCEntity.ITEM_UGC_TXTIMG:
                MyGridView gv = helper.getView(R.id.gv);

                // picUrl holds a JSON array of image URL strings, parsed with fastjson.
                final List<String> imglist = JSON.parseArray(ugcListBean.getPicUrl(), String.class);
                //给GridView设置适配器
                final GridImgAdapter adapter = new GridImgAdapter(mContext, imglist, false);
                gv.setAdapter(adapter);
                adapter.setImgClickCallback(new GridImgAdapter.ImgClickCallback() {
                    @Override
                    public void imgClick(int index) {
                        // The tapped grid index is passed so the viewer opens at that image.
                        ShowBigImgActivity.actionStar(mContext, (ArrayList<String>) imglist, index, false);
                    }
                });
                break;
            case UGCEntity.ITEM_UGC_VIDEO:
                final ImageView vedio_view = helper.getView(R.id.iv_video_bg);
                // Uses the video URL as the image source when no thumbnail is set.
                imageLoader.displayImageCenterCrope(StringUtils.isEmpty(ugcListBean.getThumb()) ? ugcListBean.getVideoUrl() : ugcListBean.getThumb(), vedio_view);
                vedio_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the player with the post text, video URL and thumbnail.
                        VideoPlayingActivity.actionStart(mContext, ugcListBean.getTextContent(), ugcListBean.getVideoUrl(), ugcListBean.getThumb());
                    }
                });
                break;

        }


    }
}
