/*
 * RecyclerView adapter for short video cards in a staggered grid, with an optional header row at
 * the top. When mHeaderView is set, adapter position 0 is the header and each card's list index is
 * its layout position minus one. getItemCount, getItemViewType, getRealPosition,
 * onCreateViewHolder and SmallHolder all branch on that one field, so changing it shifts every
 * position. Card taps are reported to ItemClickBack with the list index.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.SmallVideoBean;

import java.util.List;

public class SmallVedioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SmallVideoBean> list;
    private ItemClickBack itemClickBack;
    /**
     * The callback receives the index into the data list, not the adapter position.
     */
    public interface ItemClickBack{
        void itemClick(int position);
    }
    public void setItemClickBack(ItemClickBack itemClickBack) {
        this.itemClickBack = itemClickBack;
    }

    public View mHeaderView;
    public static final int ITEM_HEADER = 0;
    public static final int ITEM_VIDEO = 1;
    /**
     * firstHeight is half the screen width and norHeight is three quarters. On a 1080 px screen
     * that is 540 and 1080 / 4 * 3 = 810; the integer division runs first, so 1082 also gives 810.
     */
    int firstHeight=0;
    int norHeight=0;
    int padding6;
    int padding10;
    private GlideImageLoader imageLoader;
    public SmallVedioAdapter(Context mContext, List<SmallVideoBean> list) {
        this.mContext = mContext;
        this.list = list;
        firstHeight=DensityUtil.screenWidth(mContext)/2;
        norHeight=DensityUtil.screenWidth(mContext)/4*3;
        padding6=mContext.getResources().getDimensionPixelSize(R.dimen.space_6);
        padding10=mContext.getResources().getDimensionPixelSize(R.dimen.space_10);
        imageLoader = new GlideImageLoader();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The header row spans every column of the staggered grid, while every other row is set
        // back to a single span. This happens only when the row uses StaggeredGridLayoutManager
        // layout params.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(mHeaderView != null && holder.getLayoutPosition() == 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header row holds the header view itself; card rows inflate the card layout.
        if (mHeaderView != null && viewType == ITEM_HEADER) {
            // The header holder wraps the same view object every time.
            return new SmallHolder(mHeaderView);
        }
        View v = getView(R.layout.item_video_layout, parent);
        return new SmallHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind.
        if (getItemViewType(position) == ITEM_HEADER) {
            return ;
        }
        // Converts the adapter position to a list index; with a header, adapter position 3 becomes
        // list item 2.
        int pos= getRealPosition(holder);
        SmallVideoBean bean=list.get(pos);
        // Only the first card (list index 0) gets the shorter firstHeight; every later card gets
        // norHeight.
        if(pos==0){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, firstHeight);
            holder.itemView.setLayoutParams(layoutParams);
        }else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, norHeight);
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Odd adapter positions get 6 px on the left and 10 px on the right, and even positions
        // get the reverse. This uses the adapter position, so with a header, list item 0 sits at
        // position 1 and counts as odd.
        Boolean ou=position%2==1;
        holder.itemView.setPadding(ou?padding6:padding10,holder.itemView.getPaddingTop(),ou?padding10:padding6,holder.itemView.getPaddingBottom());
        SmallHolder smallHolder=(SmallHolder) holder;
        // When the card has no thumbnail, the video URL is passed instead, and a gray cover
        // placeholder is used.
        imageLoader.displayImage(StringUtils.isEmpty(bean.getThumb())?bean.getVideoUrl():bean.getThumb(),R.mipmap.img_gray_cover, smallHolder.ivCover);
        imageLoader.displayImage(bean.getAvatar(), smallHolder.ivUserHead);
        smallHolder.tvVideoTitle.setText(bean.getTextContent());
        smallHolder.tvUserName.setText(bean.getAlias());
        smallHolder.tvZanNum.setText(bean.getParseCount()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is captured when the row is bound. Without a registered callback, a tap does
                // nothing.
                if(itemClickBack!=null){
                    itemClickBack.itemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header when one is set.
        return mHeaderView == null ? list.size() : list.size() + 1;
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return ITEM_VIDEO;
        }
        if (position == 0) {
            return ITEM_HEADER;
        }
        return ITEM_VIDEO;
    }
    private View getView(@LayoutRes int layoutRes, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
    }



    public class SmallHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private ImageView ivUserHead;
        private TextView tvVideoTitle;
        private TextView tvUserName;
        private TextView tvZanNum;

        public SmallHolder(View itemView) {
            super(itemView);
            // The header view contains none of the card views, so all five fields stay null for
            // the header holder.
            if (itemView == mHeaderView) {
                return;
            }
            ivCover=itemView.findViewById(R.id.iv_cover_img);
            ivUserHead=itemView.findViewById(R.id.civ_user_header);
            tvVideoTitle=itemView.findViewById(R.id.tv_video_title);
            tvUserName=itemView.findViewById(R.id.tv_user_name);
            tvZanNum=itemView.findViewById(R.id.tv_zan_num);
        }
    }
}
