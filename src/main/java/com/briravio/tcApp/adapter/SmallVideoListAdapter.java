/*
 * Each UGCEntity becomes a small video card showing the video text, a like count, the author
 * alias, the author avatar with a default head image, and a thumbnail. All values come from the
 * nested UGCListBean.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;

import java.util.List;

/**
 * 功能模块：小视频列表适配器
 */
public class SmallVideoListAdapter extends BaseQuickAdapter<UGCEntity, BaseViewHolder> {

    private Context context;
    GlideImageLoader imageLoader;

    public SmallVideoListAdapter(Context context, @Nullable List<UGCEntity> data){
        super(R.layout.item_samll_video, data);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, UGCEntity entity) {
        UGCListBean bean = entity.getUgcListBean();
          holder.setText(R.id.tv_video_title, bean.getTextContent());
          // A zero like count shows as blank text rather than "0"; 12 shows "12".
          holder.setText(R.id.tv_zan_num, bean.getParseCount()==0?"":bean.getParseCount()+"");
          holder.setText(R.id.tv_user_name, bean.getAlias());
          ImageView ivUserHead = holder.getView(R.id.civ_user_header);
          ImageView ivThumb = holder.getView(R.id.riv_thumb);
          imageLoader.displayImage(bean.getAvatar(), R.mipmap.cm_icon_default_head, ivUserHead);

          // When the thumbnail is empty, the video URL is given to the loader instead.
          imageLoader.displayImage(StringUtils.isEmpty(bean.getThumb())? bean.getVideoUrl():bean.getThumb(), ivThumb);
    }
}
