package com.briravio.common.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.suspensionfab.FabAttributes;
import com.azhon.suspensionfab.OnFabClickListener;
import com.azhon.suspensionfab.SuspensionFab;
import com.briravio.common.R;
import com.briravio.common.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A paged list page. The top bar and the fab are hidden until a subclass shows them. Subclasses
 * fill requestData() and set page and totalPage from each reply; pull-down and refresh() reload
 * page 1, pull-up asks for page + 1 until page reaches totalPage. The first load is the subclass's
 * own, in lazyLoad(). The fab holds three buttons tagged 1 (拍图), 2 (视频拍客) and 3 (普通视频上传).
 */
public class ListFragment extends LazyLoadFragment {
    protected TopBar mTopBar;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRvData;
    protected RelativeLayout rlList;
    protected SuspensionFab fab;
    protected int page = 1;
    protected int totalPage;
    protected boolean isRefresh = true;

    @Override
    protected int setContentView() {
        return R.layout.cm_layout_list;
    }

    @Override
    protected void initView(View view) {
        rlList = view.findViewById(R.id.rl_list);
        mTopBar = view.findViewById(R.id.top_bar);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRvData = view.findViewById(R.id.rv_data);
        fab = view.findViewById(R.id.fab_top);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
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
        fab.addFab(new FabAttributes.Builder().setTag(1)
                        .setSrc(ContextCompat.getDrawable(mContext, android.R.drawable.ic_menu_camera)).build(),
                new FabAttributes.Builder().setTag(2)
                        .setSrc(ContextCompat.getDrawable(mContext, android.R.drawable.ic_menu_slideshow)).build(),
                new FabAttributes.Builder().setTag(3)
                        .setSrc(ContextCompat.getDrawable(mContext, android.R.drawable.ic_menu_upload)).build());
    }

    @Override
    public void lazyLoad() {
    }

    protected void requestData() {
    }

    protected void refresh() {
        page = 1;
        isRefresh = true;
        mRefreshLayout.setNoMoreData(false);
        requestData();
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

    protected void setFabVisible(boolean visible) {
        fab.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void fabOnClick(OnFabClickListener listener) {
        fab.setFabClickListener(listener);
    }
}
