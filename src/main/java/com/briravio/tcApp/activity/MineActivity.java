/*
 * Screen that only hosts a VIPFragment inside R.id.framelayout of the activity_mine layout.
 * initView adds the fragment once and skips the add when the container already holds one.
 */
package com.briravio.tcApp.activity;

import androidx.fragment.app.FragmentTransaction;

import com.briravio.common.base.BaseActivity;
import com.briravio.tcApp.R;
import com.briravio.tcApp.fragment.VIPFragment;

public class MineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        super.initView();
        // A fresh VIPFragment goes into R.id.framelayout, unless a recreated activity got its own back.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout) != null) {
            return;
        }
        VIPFragment vipFragment = new VIPFragment();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.framelayout, vipFragment);
        // The commit is allowed even after the state has been saved, at the cost that this add may
        // be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();

    }
}
