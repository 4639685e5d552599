/*
 * Binds a feed of user posts in three forms, each with its own row layout: text only, text with
 * images, and video. convert first fills the parts all three layouts share: author avatar, name,
 * time, text, optional place, comment count, like icon and like count. It then switches on the
 * item type to fill the image grid or the video cover. Taps on the comment, share, like and more
 * controls are not handled here. They are registered with the base adapter's child-click mechanism
 * so the owning screen receives them.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.widget.MyGridView;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.ShowBigImgActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;

import java.util.ArrayList;
import java.util.List;

public class LtHdListAdapter extends BaseMultiItemQuickAdapter<UGCEntity, BaseViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    GlideImageLoader imageLoader;

    public LtHdListAdapter(Context mContext, List<UGCEntity> data) {
        super(data);
        addItemType(UGCEntity.ITEM_UGC_TEXT, R.layout.item_lthd_txt_layout);
        addItemType(UGCEntity.ITEM_UGC_TXTIMG, R.layout.item_lthd_txtimg_layout);
        addItemType(UGCEntity.ITEM_UGC_VIDEO, R.layout.item_lthd_video_layout);
        imageLoader = new GlideImageLoader();
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, UGCEntity lthdEntity) {
        RCImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_user_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_comment_content);
        View view_location = helper.getView(R.id.view_location);
        TextView tv_location = helper.getView(R.id.tv_location);
        View zan_layout = helper.getView(R.id.zan_layout);
        LinearLayout ll_zan = helper.getView(R.id.ll_zan_content);
        // The like-avatar container is emptied on each bind because a recycled row may still hold
        // views from an earlier post.
        ll_zan.removeAllViews();
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);
        View comment_layout = helper.getView(R.id.comment_layout);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        TextView tv_more = helper.getView(R.id.tv_more);
        LinearLayout ll_to_comment = helper.getView(R.id.ll_to_comment);
        TextView tv_report = helper.getView(R.id.tv_reponse);
        ImageView iv_share = helper.getView(R.id.iv_share);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_zan_count = helper.getView(R.id.zan_num);
        final UGCListBean ugcListBean = lthdEntity.getUgcListBean();
        imageLoader.displayImage(ugcListBean.getAvatar(), iv_head);
        tv_name.setText(ugcListBean.getAlias());
        tv_time.setText(DateUtils.getTime(ugcListBean.getCreateTime()));
        tv_content.setText(ugcListBean.getTextContent());
        // A count of zero shows empty text instead of "0"; a count of 3 shows "3".
        tv_report.setText(ugcListBean.getCommentNumber() == 0 ? "" : ugcListBean.getCommentNumber()+"");
        // isIsParse picks the red like icon when true and the gray one otherwise.
        iv_zan.setImageResource(ugcListBean.isIsParse() ? R.mipmap.icon_red_zan : R.mipmap.icon_gray_zan);
        // The like count is the size of the member list, so a null or empty list shows nothing
        // rather than zero.
        tv_zan_count.setText(ugcListBean.getMemberList() == null || ugcListBean.getMemberList().isEmpty() ? "" : ugcListBean.getMemberList().size() + "");
        // These ids are registered so that taps on them reach the adapter's child-click listener
        // along with the row position.
        helper.addOnClickListener(R.id.ll_to_comment, R.id.iv_share, R.id.iv_zan, R.id.tv_zan_num, R.id.zan_num, R.id.tv_more);

        // The place row is shown only when the post has non-empty position text.
        if (!StringUtils.isEmpty(ugcListBean.getPosition())) {
            view_location.setVisibility(View.VISIBLE);
            tv_location.setText(ugcListBean.getPosition());
        } else {
            view_location.setVisibility(View.GONE);
        }
        switch (lthdEntity.getItemType()) {
            case UGCEntity.ITEM_UGC_TXTIMG:
                MyGridView gv = helper.getView(R.id.gv);
                // The picture field is a JSON array of strings, parsed into the address list that
                // both the grid and the big-image viewer use.
                final List<String> imgList = JSON.parseArray(ugcListBean.getPicUrl(), String.class);
                gv.setAdapter(new GridImgAdapter(mContext, imgList, false));
                // Tapping a grid cell opens the big-image viewer at the tapped index; tapping the
                // second picture opens it at index 1.
                gv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        //跳转到大图浏览
                        ShowBigImgActivity.actionStar(mContext, (ArrayList<String>) imgList, i, false);
                    }
                });

                break;
            case UGCEntity.ITEM_UGC_VIDEO:
                ImageView iv_video_bg = helper.getView(R.id.iv_video_bg);
                // The cover uses the thumbnail when one is present and falls back to the video
                // address otherwise.
                imageLoader.displayImageCenterCrope(StringUtils.isEmpty(ugcListBean.getThumb()) ? ugcListBean.getVideoUrl() : ugcListBean.getThumb(), iv_video_bg);
                iv_video_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the cover opens the player with the post text, the video address
                        // and the thumbnail.
                        VideoPlayingActivity.actionStart(mContext, ugcListBean.getTextContent(), ugcListBean.getVideoUrl(), ugcListBean.getThumb());
                    }
                });
                break;
        }
    }

}
