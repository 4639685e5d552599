/*
 * Pages through a list of images shown in full-screen zoomable PhotoViews; each page is a view
 * inflated from img_view_layout and added to the pager container. The constructor flag decides
 * whether list entries are local file paths or image addresses. A tap on any photo calls the
 * optional ImgClickBack. Because getItemPosition returns POSITION_NONE, every data change rebuilds
 * all pages.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class ImgShowPageAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater mInfalter;
    private List<String> images;
    private GlideImageLoader imageLoader;
    private ImgClickBack imgClickBack;
    private boolean isLoadFile = false;

    public ImgShowPageAdapter(Context context, List<String> images, boolean isLoadFile) {
        this.images = images;
        this.context = context;
        this.isLoadFile = isLoadFile;
        this.mInfalter = LayoutInflater.from(context);
        this.imageLoader = new GlideImageLoader();
    }

    public void setImgClickBack(ImgClickBack imgClickBack) {
        this.imgClickBack = imgClickBack;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so a page matches only its
        // own view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mInfalter.inflate(R.layout.img_view_layout, null);
        PhotoView photo = view.findViewById(R.id.imgview);
        // When loading local files, entries are wrapped in File; otherwise they are passed to the
        // loader as strings.
        if (isLoadFile)
            imageLoader.displayImage(new File(images.get(position)), photo);
        else
            imageLoader.displayImage(images.get(position), photo);
        photo.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Taps are ignored until setImgClickBack has supplied a callback.
                if (imgClickBack != null) {
                    imgClickBack.imgClick();
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Callback for a tap on the shown photo; it receives no position or coordinates.
     */
    public interface ImgClickBack {
        void imgClick();
    }
}
