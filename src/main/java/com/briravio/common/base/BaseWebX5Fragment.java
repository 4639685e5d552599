/*
 * Web page fragment: the page loads as soon as the view is built, in initView rather than in
 * lazyLoad. The refresh layout is both the pull-to-refresh container and the web view's parent.
 * Page-finished events close the pull indicator. The fragment forwards its lifecycle to the web
 * view, and its host passes key events through onFragmentKeyDown.
 */
package com.briravio.common.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.briravio.common.R;
import com.briravio.common.callback.FragmentKeyDown;
import com.briravio.common.widget.CommonIndicator;
import com.briravio.common.widget.TopBar;
import com.just.agentwebX5.AgentWebX5;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The fragment twin of BaseWebActivity: shows the page of getUrl() under a top bar. Pull-down
 * reloads the page, and the back key goes back in the page history first.
 */
public class BaseWebX5Fragment extends LazyLoadFragment implements FragmentKeyDown {
    protected AgentWebX5 mAgentWebX5;
    protected SmartRefreshLayout mRefreshLayout;
    protected TopBar topBar;

    @Override
    protected int setContentView() {
        return R.layout.activity_base_web;
    }

    @Override
    protected void initView(View rootView) {
        // The layout's container view is the SmartRefreshLayout, so the web view sits inside it
        // and pull-down works over the page.
        mRefreshLayout = rootView.findViewById(R.id.container);
        topBar = rootView.findViewById(R.id.top_bar);
        // The web view is created and given getUrl() in initView, which runs from onCreateView, so
        // the page loads when the view is built, whether or not it is visible.
        mAgentWebX5 = AgentWebX5.with(getActivity())
                .setAgentWebParent(mRefreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .customProgress(new CommonIndicator(mContext))
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Each finished page, including a reload from pull-down, closes the
                        // refresh indicator.
                        mRefreshLayout.finishRefresh();
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mAgentWebX5.getLoader().reload();
            }
        });
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Subclasses override this to give the page address.
     */
    public String getUrl() {
        return "";
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns true when the web view took the key, such as going back a page; otherwise the
        // host activity handles it.
        return mAgentWebX5.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onResume() {
        // The web view is resumed and paused together with the fragment.
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed with the fragment's view, since that view is its parent.
        mAgentWebX5.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
