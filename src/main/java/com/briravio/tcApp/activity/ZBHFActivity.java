/*
 * Shows a two-column grid list whose header holds a four-column grid of category tiles, on top of
 * the list screen, top bar and loading view the base activity supplies. The title comes from the
 * launching intent. Both lists are filled in place with fixed local entries instead of fetched
 * data, and each adapter is notified after its backing list changes. Adapters are built in
 * initView before requestData runs, which relies on them being non-null.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briravio.common.base.ListActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ZBHFAdapter;
import com.briravio.tcApp.adapter.ZBLMAdapter;
import com.briravio.tcApp.bean.ZBHFListBean;
import com.briravio.tcApp.bean.ZBLMBean;

import java.util.ArrayList;
import java.util.List;

public class ZBHFActivity extends ListActivity {

    private String title;
    private List<ZBHFListBean> dataList = new ArrayList<>();
    private ZBHFAdapter mAdapter;
    private ZBLMAdapter lmAdapter;
    private List<ZBLMBean> lmList = new ArrayList<>();

    /**
     * The title travels under the "PARAM1" extra, which initView reads back; both sides must use
     * the same key.
     */
    public static void actionStar(Context context, String title) {
        Intent intent = new Intent(context, ZBHFActivity.class);
        intent.putExtra("PARAM1", title);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives a null title, which is passed straight to the top bar.
        title = getIntent().getStringExtra("PARAM1");
        mTopBar.setTitle(title).hideSpace();
        mAdapter = new ZBHFAdapter(mContext, dataList);
        // Two columns, vertical, not reversed; header placement across the columns is left to the
        // adapter.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        mRvData.setLayoutManager(mLayoutManager);
        mRvData.setAdapter(mAdapter);
        // The header needs mAdapter to exist, so it is added after the adapter is created.
        addHeadView();
        // The loading state is shown first; requestData immediately switches back to content
        // because its data is local.
        mLoading.showLoading();
        requestData();
    }

    private void addHeadView() {
        // Inflated with no parent, so the header's root layout params are not applied from a
        // container.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.view_head_zbhf_layout, null);
        RecyclerView rvLm = headView.findViewById(R.id.rv_lm);
        rvLm.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A 10 dp gap is converted to pixels for the current screen density, for example 30 px at
        // a density of 3.0.
        rvLm.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), 0));
        lmAdapter = new ZBLMAdapter(mContext, lmList);
        rvLm.setAdapter(lmAdapter);
        TextView tvMore = headView.findViewById(R.id.tv_more);
        mAdapter.addHeaderView(headView);
    }

    @Override
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void requestData() {
        super.requestData();
        mLoading.showContent();
        // Clearing first keeps a repeated requestData call from duplicating the four tiles; the
        // adapter holds this same list object.
        lmList.clear();
        ZBLMBean bean1 = new ZBLMBean();
        bean1.setThumb("http://images.example/res/img/202006/16/37669776b99a610a.png");
        bean1.setTitle("美食");
        ZBLMBean bean2 = new ZBLMBean();
        bean2.setThumb("http://images.example/res/img/202006/16/a3076b6ea3e05077.png");
        bean2.setTitle("政务");
        ZBLMBean bean3 = new ZBLMBean();
        bean3.setThumb("http://images.example/res/img/202006/16/8499fd0c6ea3b685.png");
        bean3.setTitle("民生");
        ZBLMBean bean4 = new ZBLMBean();
        bean4.setThumb("http://images.example/res/img/202006/16/6e2b6b79be28ff4b.png");
        bean4.setTitle("其他");
        lmList.add(bean1);
        lmList.add(bean2);
        lmList.add(bean3);
        lmList.add(bean4);
        // The header adapter is refreshed separately, since changing lmList does not notify the
        // main list adapter.
        lmAdapter.notifyDataSetChanged();

        // The main list is likewise cleared and refilled, leaving exactly one entry after each
        // call.
        dataList.clear();
        dataList.add(new ZBHFListBean(R.mipmap.img_default, "小美带你去吃小火锅"));
        mAdapter.notifyDataSetChanged();
    }
}
