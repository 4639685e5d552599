/*
 * Binds comment rows: the avatar is loaded through Glide with a default head image, followed by
 * the nickname, the content and a month-and-date time label.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.CommentListBean;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.ContentBean.RslistBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public CommentListAdapter(Context context, List<CommentListBean.ContentBean.RslistBean> data) {
        super(R.layout.item_comment_layout, data);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.ContentBean.RslistBean item) {
        ImageView ivHead = helper.getView(R.id.iv_comment_head);
        imageLoader.displayImage(item.getAvatar(),R.mipmap.cm_icon_default_head,ivHead);
        helper.setText(R.id.tv_comment_nickname,item.getAlias());
        helper.setText(R.id.tv_comment_content,item.getContent());
        // addtime is a string of seconds, so it is parsed to a long and multiplied by 1000 to get
        // milliseconds; for example, "120" becomes 120000. A null or non-numeric value makes
        // parseLong throw NumberFormatException during binding.
        helper.setText(R.id.tv_comment_time, DateUtils.MonthDate((Long.parseLong(item.getAddtime()))*1000));
    }

}
