/*
 * Hosts a single DouYinFragment that fills the fl_content container, with a close image that
 * finishes the activity. The fragment is created and added each time initView runs.
 */
package com.briravio.tcApp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.briravio.common.base.BaseActivity;
import com.briravio.tcApp.R;
import com.briravio.tcApp.fragment.DouYinFragment;

public class DYActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private DouYinFragment douYinFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dy;
    }

    @Override
    protected void initView() {
        super.initView();
        douYinFragment = new DouYinFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, douYinFragment);
        transaction.show(douYinFragment);
        // Commits even if the activity's state has already been saved, accepting that the addition
        // can be lost on a state restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initClick() {
        super.initClick();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing simply ends the activity; the fragment goes with it.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
