/*
 * Supplies a fixed list of child fragments to a pager and titles each page with the matching
 * category's type name; both lists are indexed by the same page position.
 */
package com.briravio.tcApp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briravio.tcApp.bean.UGCCateBean;

import java.util.List;

public class UGCPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> childFragments;
    private List<UGCCateBean> titles;
    public UGCPageAdapter(FragmentManager fm, List<Fragment> childFragments, List<UGCCateBean> titles) {
        super(fm);
        this.childFragments = childFragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return childFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages.
        return childFragments == null ? 0 : childFragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as childFragments, in the same order, or this
        // lookup fails.
        return titles.get(position).getUgcTypeName();
    }
}
