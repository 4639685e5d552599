/*
 * Shows, under a fixed title and without refresh or load-more, the members listed in a UGCListBean
 * passed through the intent.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;

import com.briravio.common.base.ListActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.tcApp.adapter.ZanListAdapter;
import com.briravio.tcApp.bean.UGCListBean;

public class ZanListActivity extends ListActivity {

    private ZanListAdapter mAdapter;
    private UGCListBean ugcListBean;

    public static void actionStart(Context context, UGCListBean ugcListBean) {
        Intent intent = new Intent(context, ZanListActivity.class);
        intent.putExtra("PARAM1",ugcListBean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();

        mTopBar.setTitle("一起点赞过的人");

        // Both gestures are turned off because the list comes wholly from the passed bean and no
        // request is made.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setScrollbarFadingEnabled(true);

        // The bean must be present, since getMemberList is called on it directly; actionStart
        // stores it under PARAM1.
        ugcListBean = (UGCListBean) getIntent().getSerializableExtra("PARAM1");

        mAdapter = new ZanListAdapter(mContext,ugcListBean.getMemberList());
        mRvData.setAdapter(mAdapter);
    }
}
