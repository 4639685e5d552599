package com.briravio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Calls lazyLoad() each time the fragment shows with its view built: as the current pager page
 * (setUserVisibleHint) or when added or shown by a transaction. isLoaded turns true after the
 * first lazyLoad() returns. stopLoad() runs when a loaded fragment goes out of sight.
 * A LoginMsgEvent calls loginSuccess (code 0) or logout (code -1); any other EventBus event goes to
 * refreshViews, from onCreate on.
 */
public abstract class LazyLoadFragment extends Fragment {
    protected Context mContext;
    protected GlideImageLoader imageLoader = new GlideImageLoader();
    protected LoadingLayout mLoading;
    protected boolean isLoaded;
    private View mRootView;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(setContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        initView(mRootView);
        initClick();
        tryLoad();
        return mRootView;
    }

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected void initClick() {
    }

    public abstract void lazyLoad();

    protected void stopLoad() {
    }

    private void tryLoad() {
        if (mRootView != null && getUserVisibleHint() && !isHidden()) {
            lazyLoad();
            isLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoad();
        } else if (isLoaded) {
            stopLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoad();
        } else if (isLoaded) {
            stopLoad();
        }
    }

    /**
     * Puts the view with this id (not the root) into a LoadingLayout held by mLoading.
     */
    protected void wrap(int id) {
        mLoading = LoadingLayout.wrap(mRootView.findViewById(id));
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof LoginMsgEvent) {
            if (((LoginMsgEvent) event).getCode() == 0) {
                loginSuccess();
            } else if (((LoginMsgEvent) event).getCode() == -1) {
                logout();
            }
        } else {
            refreshViews(event);
        }
    }

    protected void loginSuccess() {
    }

    protected void logout() {
    }

    protected void refreshViews(Object event) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
