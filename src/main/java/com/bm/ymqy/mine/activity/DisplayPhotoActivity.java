/*
 * Shows a full-screen pager of images from the intent's URL array, one Glide-loaded ImageView per
 * page, and keeps the title at current/total. initViewsAndEvents sanitizes the extras, installs
 * PhotoPagerAdapter and a page listener, then moves to the start page. The adapter and showIndex
 * both read the shared urls array, so it is set before the adapter.
 */
package com.bm.ymqy.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.ViewPagerFixed;
import com.bm.ymqy.mine.presenter.DisplayPhotoContract;
import com.bm.ymqy.mine.presenter.DisplayPhotoPresenter;
import com.bumptech.glide.Glide;

/**
 * 查看大图：extra "urls"（String[]）左右滑动浏览，从 extra "position" 那张开始；标题显示“第几张/共几张”，点图片返回
 */
public class DisplayPhotoActivity extends BaseActivity<DisplayPhotoContract.View, DisplayPhotoPresenter> implements DisplayPhotoContract.View {

    @BindView(R.id.viewPager_display_photo)
    ViewPagerFixed viewPager_display_photo;

    String[] urls;
    int position;

    @Override
    protected DisplayPhotoPresenter getPresenter() {
        return new DisplayPhotoPresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_display_photo;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        urls = getIntent().getStringArrayExtra("urls");
        // A missing extra becomes an empty array, so getCount returns 0 and the pager shows
        // nothing instead of failing.
        if (urls == null) {
            urls = new String[0];
        }
        position = getIntent().getIntExtra("position", 0);
        // An out-of-range start falls back to the first page; for example, position 5 with 3 urls
        // gives 0.
        if (position < 0 || position >= urls.length) {
            position = 0;
        }

        viewPager_display_photo.setAdapter(new PhotoPagerAdapter());
        viewPager_display_photo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        viewPager_display_photo.setCurrentItem(position);
        // Setting the current item reports no selection when that page is already current, as with
        // position 0, so the title is set directly.
        showIndex(position);
    }

    private void showIndex(int index) {
        if (urls.length > 0) {
            // index is zero-based, so index 1 of 3 shows "2/3"; with no urls the title is left
            // unchanged.
            setTitleName((index + 1) + "/" + urls.length);
        }
    }

    @Override
    public void initData(Bitmap bitmap) {
    }

    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // matches a page to its view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            ImageView iv = new ImageView(DisplayPhotoActivity.this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page loads its image when the pager creates it; a failed load shows
            // default_error.
            Glide.with(DisplayPhotoActivity.this).load(urls[index]).error(R.drawable.default_error).into(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            container.removeView((View) object);
        }
    }
}
