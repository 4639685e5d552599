/*
 * Each top-level video comment shows the commenter's avatar, name, content and time, plus a nested
 * RecyclerView of replies handled by ChildCommentAdapter. The reply button is registered as a
 * child click target, so the hosting screen opens the reply input for that row.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VideoCommentListBean;

import java.util.List;

/**
 * 功能模块：小视频评论适配器
 */
public class UGCCommentListAdapter extends BaseQuickAdapter<VideoCommentListBean, BaseViewHolder>  {

    private Context context;
    private GlideImageLoader imageLoader;

    public UGCCommentListAdapter(Context context, @Nullable List<VideoCommentListBean> commentList) {
        super(R.layout.item_ugc_list_comment_layout, commentList);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoCommentListBean bean) {
        ImageView userIconImg = holder.getView(R.id.iv_comment_head);
        // Falls back to the default head image for commenters without a photo.
        imageLoader.displayImage(bean.getPhoto(), R.mipmap.cm_icon_default_head, userIconImg);
        holder.setText(R.id.tv_comment_nickname, bean.getCreatorName());
        holder.setText(R.id.tv_comment_content, bean.getContent());
        holder.setText(R.id.tv_comment_time, bean.getCreateTime());
        LinearLayout lcChildComment = holder.getView(R.id.ll_child_comment);
        // The reply container is hidden when the reply list is null or empty.
        lcChildComment.setVisibility(bean.getCommentEntityList() == null || bean.getCommentEntityList().isEmpty()?View.GONE:View.VISIBLE);
        RecyclerView childRecyclerView = holder.getView(R.id.rv_child_comment);
        // A new layout manager and a new ChildCommentAdapter are set on every bind, which replaces
        // whatever a recycled row last showed. This way the nested list always matches this
        // comment's replies.
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChildCommentAdapter commentAdapter = new ChildCommentAdapter(context, bean.getCommentEntityList());
        childRecyclerView.setAdapter(commentAdapter);
        // Taps on tv_hf go to BaseQuickAdapter's child-click listener together with the row
        // position.
        holder.addOnClickListener(R.id.tv_hf);
    }
}
