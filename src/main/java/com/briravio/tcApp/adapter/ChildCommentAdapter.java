/*
 * Renders each reply comment as one line of text: the author, then the replied-to name, then the
 * content, with both names tinted in a fixed colour.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VideoCommentListBean;

import java.util.List;

public class ChildCommentAdapter extends BaseQuickAdapter<VideoCommentListBean.CommentEntityListBean, BaseViewHolder> {
    private Context context;

    public ChildCommentAdapter(Context context, List<VideoCommentListBean.CommentEntityListBean> data) {
        super(R.layout.item_tv_ugc_comment, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCommentListBean.CommentEntityListBean item) {
        // An empty or missing name is replaced by a fixed placeholder, so both names in the line
        // always have text.
        String pre = StringUtils.isEmpty(item.getCreatorName()) ? "未知用户" : item.getCreatorName();
        String after = StringUtils.isEmpty(item.getParentName()) ? "未知用户" : item.getParentName();
        SpannableString spannableString = new SpannableString(pre + "@" + after + ":" + item.getContent());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1E95F5"));
        // The span ends after the colon, at the length of pre plus the length of after plus 2 for
        // the '@' and ':'. For example, "Ann" and "Bob" give "Ann@Bob:hi" with a span from 0 to 8,
        // so only "hi" keeps the default colour.
        spannableString.setSpan(colorSpan, 0, pre.length() + after.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_comment_content, spannableString);
    }
}
