/*
 * Builds a read-only list from the member record saved in SpUtils. The invitation entries are
 * copied into a fresh list and handed to InvitedPersonListAdapter, and the empty state shows when
 * there are none.
 */
package com.briravio.tcApp.activity;

import android.content.Context;

import com.briravio.common.base.ListActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.SpUtils;
import com.briravio.tcApp.adapter.InvitedPersonListAdapter;
import com.briravio.tcApp.bean.VIPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The members the stored member has invited, from SpUtils "user_info"; no request.
 */
public class InvitedPersonListActivity extends ListActivity {

    public static void actionStart(Context context) {
        ActivityUtils.startActivity(context, InvitedPersonListActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        mTopBar.setTitle("邀请的用户");
        // Both gestures are off because the rows come from stored data, so there is nothing to
        // reload.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        VIPInfo userInfo = SpUtils.getBean("user_info", VIPInfo.class);
        List<VIPInfo.InvitationDataBean> list = new ArrayList<>();
        // A missing record and a null invitation list both leave the list empty instead of
        // failing.
        if (userInfo != null && userInfo.getInvitation_data() != null) {
            list.addAll(userInfo.getInvitation_data());
        }
        mRvData.setAdapter(new InvitedPersonListAdapter(mContext, list));
        if (list.isEmpty()) {
            mLoading.showEmpty();
        }
    }
}
