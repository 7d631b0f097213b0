/*
 * Fills TabPagerActivity's three hooks for the collection screen; the tab labels and fragments
 * share their order, and pages() builds fresh fragment instances on every call.
 */
package com.bm.ymqy.mine.activity;

import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.fragment.GoodListFragment;
import com.bm.ymqy.mine.fragment.LiveSheepFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏：商品 / 活体羊 两个标签页
 */
public class MyCollectionActivity extends TabPagerActivity {

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected String[] tabTitles() {
        return new String[]{"商品", "活体羊"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.<BaseFragment>asList(new GoodListFragment(), new LiveSheepFragment());
    }
}
