/*
 * Base activity that, on creation, records itself with BaseAppManager, chooses a layout, binds
 * ButterKnife views, creates a progress loader and only then hands control to the subclass through
 * initViewsAndEvents. Unless the subclass is annotated @InitBase(true) with a non-zero layout ID,
 * its layout is inflated into the content area of a shared layout that has a title bar with left,
 * middle and right slots and a back button. The title helpers check their views for null, so they
 * do nothing under a custom layout. onDestroy undoes the registration, view binding, pending
 * subscriptions and loader.
 */
package com.bm.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bm.library.R;
import com.bm.library.widgets.IProgressLoading;
import com.bm.library.widgets.MyProgressLoading;
import com.githang.statusbar.StatusBarCompat;

import rx.subscriptions.CompositeSubscription;

public abstract class AbsBaseActivity extends AppCompatActivity {
	/**
	 * Static, so it is shared by all subclasses and holds the simple name of whichever activity
	 * ran init most recently.
	 */
	protected static String TAG_LOG = null;
	private Unbinder unbinder;
	protected RelativeLayout titleRl;
	private TextView titleTv;
	protected LinearLayout contentLl;
	private ImageButton backIb;
	private LinearLayout leftTitleLl;
	private LinearLayout midTitleLl;
	private LinearLayout rightTitleLl;
	protected Context mContext = null;
	private boolean isOverwriteLayout  = false;
	protected CompositeSubscription mSubscriptions;
	private IProgressLoading mProgressLoading;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(savedInstanceState);
	}

	private void init(Bundle savedInstanceState) {
		// Must run before the layout choice below, since it sets isOverwriteLayout.
		parseAnnotations();
		TAG_LOG = getClass().getSimpleName();
		mContext = this;
		BaseAppManager.getInstance().addActivity(this);
		mSubscriptions = new CompositeSubscription();
		if(isOverwriteLayout && getContentViewID() != 0){
			setContentView(getContentViewID());
		}else{
			setContentView(R.layout.lib_base_layout);
			initBaseViews();
		}
		// Binding comes after setContentView so the views it looks up already exist.
		unbinder = ButterKnife.bind(this);
		mProgressLoading = new MyProgressLoading(this);
		// Called last so subclasses can rely on bound views, mSubscriptions and the progress
		// loader.
		initViewsAndEvents(savedInstanceState);
	}

	protected abstract void initViewsAndEvents(Bundle savedInstanceState);

	protected abstract int getContentViewID();


	private void initBaseViews() {
		contentLl = (LinearLayout) findViewById(R.id.ll_content);
		if (getContentViewID()!=0) {
			// Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT
			// params are supplied when adding.
			View view2 = getLayoutInflater()
					.inflate(getContentViewID(), null);
			if(contentLl.getChildCount() > 0){
				contentLl.removeAllViews();
			}
			if (view2 != null) {
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				contentLl.addView(view2, params);
			}
		}
		leftTitleLl = (LinearLayout) findViewById(R.id.ll_title_left);
		midTitleLl = (LinearLayout) findViewById(R.id.ll_title_middle);
		rightTitleLl = (LinearLayout) findViewById(R.id.ll_title_right);
		titleRl = (RelativeLayout) findViewById(R.id.rl_top);
		titleTv = (TextView) findViewById(R.id.tv_center);
		backIb = (ImageButton) findViewById(R.id.ib_left);
		// The back button calls clickLeft, which subclasses can override; by default it finishes
		// the activity.
		backIb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickLeft();
			}
		});
	}

	public void setTitleName(String title) {
		if (titleTv != null) {
			titleTv.setText(title);
		}
	}

	public void setTitleTextColor(int resColorId) {
		if (titleTv != null) {
			titleTv.setTextColor(getResources().getColor(resColorId));
		}
	}

	public void setTitleBgColor(int resColorId){
		if(titleRl != null){
			titleRl.setBackgroundColor(getResources().getColor(resColorId));
		}
	}

	public void hideTitle() {
		if (titleRl != null) {
			titleRl.setVisibility(View.GONE);
		}
	}

	public void hideBack() {
		if (backIb != null) {
			backIb.setVisibility(View.GONE);
		}
	}

	public void setTitleView(View v) {
		// Makes the bar visible again even after hideTitle, and clears its existing children so
		// only v remains.
		if (titleRl != null && v != null) {
			titleRl.setVisibility(View.VISIBLE);
			if(titleRl.getChildCount() > 0){
				titleRl.removeAllViews();
			}
			titleRl.addView(v);
		}
	}

	public void setLeftTitleView(View v) {
		if (leftTitleLl != null && v != null) {
			if(leftTitleLl.getChildCount() > 0){
				leftTitleLl.removeAllViews();
			}
			leftTitleLl.addView(v);
		}
	}

	public void setMiddleTitleView(View v) {
		if (midTitleLl != null && v != null) {
			if(midTitleLl.getChildCount() > 0){
				midTitleLl.removeAllViews();
			}
			midTitleLl.addView(v);
		}
	}

	public void setRightTitleView(View v) {
		if (rightTitleLl != null && v != null) {
			if(rightTitleLl.getChildCount() > 0){
				rightTitleLl.removeAllViews();
			}
			rightTitleLl.addView(v);
		}
	}

	public void setLeftTitleImage(int image){
		if(backIb != null){
			backIb.setImageResource(image);
		}
	}

	public ImageButton getBackIb() {
		return backIb;
	}

	public void clickLeft() {
		finish();

	}

	public void startActivity(Class<? extends Activity> tarActivity, Bundle options) {
		Intent i = new Intent(this, tarActivity);
		i.putExtras(options);
		startActivity(i);
	}

	public void startActivity(Class<? extends Activity> tarActivity) {
		Intent i = new Intent(this, tarActivity);
		startActivity(i);
	}

	/**
	 * 刷新当前的activity
	 */
	public void reload() {
		Intent intent = getIntent();
		// Transitions are overridden to none before and after finish, and the no-animation flag is
		// set, so the restart with the same intent shows no animation.
		overridePendingTransition(0, 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		finish();
		overridePendingTransition(0, 0);
		startActivity(intent);
	}

	protected void setStatusBarColor(int colorResId){
		StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorResId));
	}

	public void showProgressDialog(){
		mProgressLoading.showProgressDialog();
	}

	public void hideProgressDialog() {
		mProgressLoading.hideProgressDialog();
	}

	/*
	 * 设置Toolbar
	 */
	protected void setToolBar(Toolbar toolbar, String title) {
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar has just installed the
		// toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// 在toolbar上面设置一个图标，可以根据自己的应用行修改和选择
		toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white_24dp);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Navigation goes through onBackPressed, not clickLeft, so overriding clickLeft
				// does not affect toolbar navigation.
				onBackPressed();
			}
		});
	}

	private void parseAnnotations() {
		InitBase base = getClass().getAnnotation(InitBase.class);
		if(base!=null){
			isOverwriteLayout = base.value();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseAppManager.getInstance().removeActivity(this);

		if (unbinder != null){
			// Unbinding and nulling the field keeps a second onDestroy path from unbinding twice.
			unbinder.unbind();
			unbinder = null;
		}
		//取消RxJava任务
		mSubscriptions.clear();
		//关闭加载框
		mProgressLoading.forceHideProgressDialog();
	}

}
