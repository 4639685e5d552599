/*
 * Opens a screen whose top bar shows the passed title and whose content is a ChildZBFragment built
 * from the passed URL. The title and URL travel as intent extras PARAM1 and PARAM2, and initView
 * reads them back, sets the title and adds the fragment to the content container.
 */
package com.briravio.tcApp.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.fragment.ChildZBFragment;

public class ChileCateZBActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    private String title;
    private String loadUrl;

    public static void actionStart(Context context, String title, String loadUrl) {
        Intent intent = new Intent(context, ChileCateZBActivity.class);
        intent.putExtra("PARAM1", title);
        intent.putExtra("PARAM2", loadUrl);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("PARAM1");
        loadUrl = getIntent().getStringExtra("PARAM2");
        topBar.setTitle(title).hideSpace();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is built with the URL and the fixed second argument 1.
        ChildZBFragment fragment = ChildZBFragment.getInstance(loadUrl, 1);
        ft.add(R.id.fl_content, fragment);
        ft.show(fragment);
        // commit only schedules the transaction, so the fragment is attached later on the main
        // thread, and it throws if called after the activity state is saved.
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chile_cate_zb;
    }
}
