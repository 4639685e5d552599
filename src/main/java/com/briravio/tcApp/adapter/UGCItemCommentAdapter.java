/*
 * Each comment under a video becomes one "name:content" line of text, with the name and colon
 * colored blue.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.UGCListBean;

import java.util.List;

/**
 * 功能模块：小视频列表评论
 */
public class UGCItemCommentAdapter extends BaseQuickAdapter<UGCListBean.CommentListBean, BaseViewHolder> {

    private Context context;

    public UGCItemCommentAdapter(Context context, @Nullable List<UGCListBean.CommentListBean> data) {
        super(R.layout.item_tv_ugc_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, UGCListBean.CommentListBean bean) {
        // A missing or empty creator name falls back to a fixed placeholder label.
        String userName = "未知用户";
        if(!StringUtils.isEmpty(bean.getCreatorName())){
            userName = bean.getCreatorName();
        }

        SpannableString ss = new SpannableString(userName + ":" + bean.getContent());
        // The span runs from 0 to userName.length() + 1, so it covers the name and the colon. For
        // a 4-character name, characters 0 to 4 are blue and the content keeps the default color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1E95F5")),0,userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_comment_content, ss);
    }
}
