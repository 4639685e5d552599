/*
 * Pager adapter that pairs two lists by index, so page i shows childFragments[i] under the tab
 * title of titles[i]. Both lists must be in the same order, and titles must be at least as long as
 * childFragments.
 */
package com.briravio.tcApp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briravio.tcApp.bean.RmTabBean;

import java.util.List;

/**
 * 功能模块：融媒Tab页适配器
 */

public class RmTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> childFragments;
    private List<RmTabBean> titles;

    public  RmTabAdapter(FragmentManager fm, List<Fragment> childFragments, List<RmTabBean> titles) {
        super(fm);
        this.childFragments = childFragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {

        return childFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, while getItem and getPageTitle still expect
        // non-null lists.
        return childFragments == null ? 0 : childFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTabTitle();
    }
}
