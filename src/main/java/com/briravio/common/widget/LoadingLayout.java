package com.briravio.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.briravio.common.R;

/**
 * Wraps a content view and shows it or one of the loading, empty, error and not-logged-in views in
 * its place. The content shows first. getLoadinStatus() is 1 while the empty view shows and 99
 * while the error view shows.
 */
public class LoadingLayout extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    public static final int STATUS_EMPTY = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_NO_LOGIN = 3;
    public static final int STATUS_ERROR = 99;

    private int mStatus = STATUS_CONTENT;
    private View mContent;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNoLoginView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        super(context);
        mLoadingView = add(R.layout.cm_layout_loading);
        mEmptyView = add(R.layout.cm_layout_empty);
        mErrorView = add(R.layout.cm_layout_error);
        mNoLoginView = add(R.layout.cm_layout_no_login);
    }

    /**
     * Puts a new LoadingLayout in the view's place in its parent, with the view's layout params,
     * and moves the view into it.
     */
    public static LoadingLayout wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        parent.removeView(view);
        LoadingLayout layout = new LoadingLayout(view.getContext());
        layout.mContent = view;
        layout.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(layout, index, lp);
        return layout;
    }

    private View add(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void show(int status) {
        mStatus = status;
        mContent.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        mLoadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        mEmptyView.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        mNoLoginView.setVisibility(status == STATUS_NO_LOGIN ? VISIBLE : GONE);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    public void showNoLogin() {
        show(STATUS_NO_LOGIN);
    }

    public int getLoadinStatus() {
        return mStatus;
    }

    /**
     * Replaces the empty view. A view with id retry_button in it calls the retry listener.
     */
    public void setEmpty(int layoutId) {
        removeView(mEmptyView);
        mEmptyView = add(layoutId);
        setRetryListener(mRetryListener);
        show(mStatus);
    }

    /**
     * Listens to the retry_button of the error view and of the empty view.
     */
    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
        mErrorView.findViewById(R.id.retry_button).setOnClickListener(listener);
        View emptyRetry = mEmptyView.findViewById(R.id.retry_button);
        if (emptyRetry != null) {
            emptyRetry.setOnClickListener(listener);
        }
    }

    public void setToLogin(OnClickListener listener) {
        mNoLoginView.findViewById(R.id.tv_to_login).setOnClickListener(listener);
    }
}
