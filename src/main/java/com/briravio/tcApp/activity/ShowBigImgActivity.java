/*
 * Shows a list of image URLs full screen in a ViewPager, starting at a given index, with a
 * "current/total" counter. The caller passes the list, the start index and whether deletion is
 * allowed as intent extras, and initView copies them into fields that the page adapter and the
 * click handlers share. Deleting returns the shortened list as the activity result. Saving loads
 * the current image through Glide and writes it to the gallery.
 */
package com.briravio.tcApp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.imageloader.GlideApp;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.BitmapUtil;
import com.briravio.common.utils.StatusBarUtil;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ImgShowPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImgActivity extends BaseActivity {

    @BindView(R.id.viewpager_imgs)
    ViewPager viewPager;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_to_save)
    TextView tvToSave;


    public List<String> imgs = new ArrayList<>();
    private int currentPosition = 0;
    private ImgShowPageAdapter mAdapter;
    private boolean isShowDelete = false;

    /**
     * Starts the viewer with a plain transition by passing a null shared-element pair.
     */
    public static void actionStar(Context context, ArrayList<String> imgs, int position, boolean isShowDelete) {
        actionStar(context, imgs, position, isShowDelete, null);
    }

    public static void actionStar(Context context, ArrayList<String> imgs, int position, boolean isShowDelete, Pair share) {
        Intent intent = new Intent(context, ShowBigImgActivity.class);
        intent.putExtra("PARAM1", position);
        intent.putStringArrayListExtra("PARAM2", imgs);
        intent.putExtra("PARAM3", isShowDelete);

        // A shared-element pair requires context to be an Activity, because it is cast to start
        // the transition.
        if (share != null) {
            ActivityUtils.startActivityTransition((Activity) context, intent, share);
        } else {
            ActivityUtils.startActivity(context, intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_big_img;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setTransparentForWindow(this);
        currentPosition = getIntent().getIntExtra("PARAM1", 0);
        // The caller must supply PARAM2, because addAll rejects a null list; imgs is the list that
        // the adapter and the handlers below all read.
        imgs.addAll(getIntent().getStringArrayListExtra("PARAM2"));
        isShowDelete = getIntent().getBooleanExtra("PARAM3", false);

        if (isShowDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        mAdapter = new ImgShowPageAdapter(mContext, imgs, isShowDelete);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(currentPosition);
        // The pager index is zero-based and the counter is one-based: start position 2 in a list
        // of 5 shows "3/5".
        tvNum.setText((currentPosition + 1) + "/" + imgs.size());
    }

    @Override
    protected void initClick() {
        super.initClick();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the list size as it is now, so the total stays correct for whatever list
                // the pager is showing.
                tvNum.setText((position + 1) + "/" + imgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the image on the visible page, then returns the remaining list with
                // RESULT_OK under PARAM2 and closes. imgs is typed as List, so it is copied into a
                // new ArrayList to fit putStringArrayListExtra.
                imgs.remove(viewPager.getCurrentItem());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("PARAM2", new ArrayList<>(imgs)));
                finish();
            }
        });

        tvToSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide loads the visible page's URL as a Bitmap asynchronously. The gallery write
                // happens only in onResourceReady, which a failed load never reaches.
                GlideApp.with(mContext).asBitmap().load(imgs.get(viewPager.getCurrentItem())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            BitmapUtil.saveImageToGallery(mContext, bitmap);
                        }
                    }
                });

            }
        });


    }


}
