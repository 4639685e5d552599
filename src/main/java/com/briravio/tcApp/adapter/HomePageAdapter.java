/*
 * Serves a list of fragments as pager pages and keeps the fragment manager so it can swap pages
 * itself. Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged makes
 * the pager destroy and re-create all pages. instantiateItem and destroyItem then reconcile the
 * fragments the manager holds with the current list.
 */
package com.briravio.tcApp.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> homeFragments;
    private FragmentManager fm;

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        homeFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return homeFragments.get(i);
    }

    @Override
    public int getCount() {
        return homeFragments == null ? 0 : homeFragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = homeFragments.get(position);
        // super may return a fragment the manager kept from an earlier list. When that fragment is
        // not the one at this position now, the list's fragment is added directly to the container
        // and returned.
        if (fragment == newFragment){
            return fragment;
        }
        else {
            fm.beginTransaction().add(container.getId(), newFragment).commitNowAllowingStateLoss();
            return newFragment;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (homeFragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        }
        else {
            // Fragments no longer in the list are removed outright, while listed ones go through
            // the base path so they can be reused.
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
