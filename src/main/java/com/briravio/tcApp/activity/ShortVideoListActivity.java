/*
 * Opens a screen that hosts DSPFragment for a given ugcType, under a top bar that shows the given
 * title.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.fragment.DSPFragment;

/**
 * 短视频 DSPFragment
 */
public class ShortVideoListActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;


    private String title;
    private String ugcType;


    public static void actionStart(Context context, String title, String ugcType) {
        Intent intent = new Intent(context, ShortVideoListActivity.class);
        // The extras are stored in the opposite order to the parameters: ugcType under PARAM1 and
        // title under PARAM2. initView reads them back with the same keys.
        intent.putExtra("PARAM1", ugcType);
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

        title = getIntent().getStringExtra("PARAM2");
        ugcType = getIntent().getStringExtra("PARAM1");
        topBar.setTitle(title).hideSpace();

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the manager has restored the list, so no second one is added.
        if (fm.findFragmentById(R.id.framelayout) != null) return;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.framelayout, DSPFragment.getInstance(ugcType));
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // at the cost of the add being lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }


}
