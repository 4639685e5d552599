/*
 * Shows a titled screen whose body is a ChildNewsFragment loading the caller's URL. initView adds
 * that fragment to the framelayout container, passing an empty second argument.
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
import com.briravio.tcApp.fragment.ChildNewsFragment;

public class ZTListActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;

    private String title, loadUrl;

    public static void actionStart(Context context, String title,String loadUrl) {
        Intent intent = new Intent(context, ZTListActivity.class);
        // Here PARAM1 carries the URL and PARAM2 the title, the reverse of the other activities;
        // initView reads them the same way, so both places must change together.
        intent.putExtra("PARAM1", loadUrl);
        intent.putExtra("PARAM2", title);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ztlist;
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("PARAM2");
        loadUrl = getIntent().getStringExtra("PARAM1");
        topBar.setTitle(title);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.framelayout, ChildNewsFragment.getInstance(loadUrl,""));
        // commitAllowingStateLoss lets the add go through even after the state was saved, at the
        // cost that such a change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}
