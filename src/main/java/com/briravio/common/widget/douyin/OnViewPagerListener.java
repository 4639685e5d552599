package com.briravio.common.widget.douyin;

public interface OnViewPagerListener {

    /** The first page is attached. */
    void onInitComplete();

    /** A page left the screen; isNext when it left by scrolling forward. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled on screen; isBottom when it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
