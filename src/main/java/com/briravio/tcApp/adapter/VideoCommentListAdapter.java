/*
 * Binds each video comment to a row showing the commenter's avatar, name, text and creation time.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VideoCommentListBean;

import java.util.List;

public class VideoCommentListAdapter extends BaseQuickAdapter<VideoCommentListBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public VideoCommentListAdapter(Context context, List<VideoCommentListBean> list) {
        super(R.layout.item_comment_layout, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentListBean item) {
        ImageView iv_comment_head = helper.getView(R.id.iv_comment_head);
        // The default head resource is passed to the loader together with the photo URL.
        imageLoader.displayImage(item.getPhoto(), R.mipmap.cm_icon_default_head, iv_comment_head);

        helper.setText(R.id.tv_comment_nickname, item.getCreatorName());
        helper.setText(R.id.tv_comment_content, item.getContent());
        // The creation time string is shown as received, with no date formatting.
        helper.setText(R.id.tv_comment_time, item.getCreateTime());

    }
}
