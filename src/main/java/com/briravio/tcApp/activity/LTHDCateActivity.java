/*
 * Hosts ChildLtHdFragment in a generic fragment layout under a caller-supplied title. actionStart
 * packs the type id as PARAM1 and the title as PARAM2, and initView reads both back.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;

import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.fragment.ChildLtHdFragment;

/**
 * The posts of one UGC type (ChildLtHdFragment).
 */
public class LTHDCateActivity extends BaseActivity {

    public static void actionStart(Context context, String title, String ugcTypeId) {
        Intent intent = new Intent(context, LTHDCateActivity.class);
        intent.putExtra("PARAM1", ugcTypeId);
        intent.putExtra("PARAM2", title);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getIntent().getStringExtra("PARAM2")).hideSpace();
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, at the cost of that transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout, ChildLtHdFragment.getInstance(getIntent().getStringExtra("PARAM1")))
                .commitAllowingStateLoss();
    }
}
