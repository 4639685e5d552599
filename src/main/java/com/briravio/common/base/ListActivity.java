package com.briravio.common.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briravio.common.R;
import com.briravio.common.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A titled, paged list. Subclasses fill requestData() and set page and totalPage from each reply;
 * pull-down reloads page 1, pull-up asks for page + 1 until page reaches totalPage. The first load
 * is the subclass's own call.
 */
public class ListActivity extends BaseActivity {
    protected TopBar mTopBar;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRvData;
    protected int page = 1;
    protected int totalPage;
    protected boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.cm_layout_list;
    }

    @Override
    public void initView() {
        super.initView();
        mTopBar = findViewById(R.id.top_bar);
        mTopBar.setVisibility(View.VISIBLE);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRvData = findViewById(R.id.rv_data);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        wrap(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page >= totalPage) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                isRefresh = false;
                requestData();
            }
        });
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                refresh();
            }
        });
    }

    protected void refresh() {
        page = 1;
        isRefresh = true;
        mRefreshLayout.setNoMoreData(false);
        requestData();
    }

    protected void requestData() {
    }

    protected void onRefreshAndLoadComplete() {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /** A failed request ends its indicator; a failed load-more asks for the same page again next time. */
    protected void onLoadFailed() {
        if (!isRefresh) {
            page--;
        }
        onRefreshAndLoadComplete();
    }
}
