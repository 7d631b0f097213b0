/*
 * Supplies TabPagerActivity with a screen title, two tab labels and two new fragments, listed in
 * the same order so each label sits at the index of its page.
 */
package com.bm.ymqy.mine.activity;

import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.fragment.NotUsedCardFragment;
import com.bm.ymqy.mine.fragment.AlreadyUsedCardFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 我的卡劵：未使用 / 已使用 两个标签页
 */
public class MyCardActivity extends TabPagerActivity {

    @Override
    protected String title() {
        return "我的卡劵";
    }

    @Override
    protected String[] tabTitles() {
        return new String[]{"未使用", "已使用"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.<BaseFragment>asList(new NotUsedCardFragment(), new AlreadyUsedCardFragment());
    }
}
