/*
 * Serves pages straight from the list it was given, so the page count always equals the list size.
 */
package com.bm.ymqy.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bm.ymqy.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page each, in list order.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept, not copied; a later change to it needs the ViewPager to be
     * notified.
     */
    private final List<BaseFragment> fragments;

    public MyPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for that position yet; a
        // position past the end throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
