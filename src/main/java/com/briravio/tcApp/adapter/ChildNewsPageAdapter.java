/*
 * Pager adapter that serves a fixed list of child fragments and labels each page with the tab bean
 * at the same index in a parallel list.
 */
package com.briravio.tcApp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briravio.tcApp.bean.TitleTabBean;

import java.util.List;

public class ChildNewsPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> childFragments;
    private List<TitleTabBean> titles;

    public ChildNewsPageAdapter(FragmentManager fm, List<Fragment> childFragments,List<TitleTabBean> titles) {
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
        // A null fragment list gives zero pages. The titles list must hold at least as many
        // entries as the fragment list, because getPageTitle reads it at the same position.
        return childFragments == null ? 0 : childFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position).getTitle();
    }
}
