/*
 * Base screen for the app: subclasses supply a layout id, get bound views, an image loader and a
 * reusable loading dialog, and override the login hooks. onCreate prepares these before the init
 * hooks run. onDestroy undoes the setup in roughly reverse order.
 */
package com.briravio.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briravio.common.R;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, registers with EventBus, then runs initView and initClick.
 * A LoginMsgEvent with code 0 calls loginSuccess and one with code -1 calls logout.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected GlideImageLoader imageLoader;
    protected LoadingLayout mLoading;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks the bound views up in
        // it. initView runs after binding, so subclasses can use bound fields there.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        imageLoader = new GlideImageLoader();
        // EventBus rejects a class with no @Subscribe method; onLoginMsgEvent gives every subclass
        // one.
        EventBus.getDefault().register(this);
        initView();
        initClick();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initClick() {
    }

    /**
     * Puts the view with this id into a LoadingLayout held by mLoading. The content shows first.
     */
    protected void wrap(int id) {
        mLoading = LoadingLayout.wrap(findViewById(id));
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // The dialog is built once and reused. Only its message text is reset on each call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.cm_dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) mLoadingDialog.findViewById(R.id.tv_loading_msg)).setText(msg);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // A dialog that was never created or is already hidden is left alone, so this can be
        // called freely.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * MAIN delivery runs the hooks on the UI thread whichever thread posted the event. Codes other
     * than 0 and -1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginMsgEvent(LoginMsgEvent event) {
        if (event.getCode() == 0) {
            loginSuccess();
        } else if (event.getCode() == -1) {
            logout();
        }
    }

    protected void loginSuccess() {
    }

    protected void logout() {
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        // Unbinding releases the views bound in onCreate.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
