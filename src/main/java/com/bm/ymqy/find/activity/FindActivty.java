/*
 * Shows a find screen where a two-button radio group swaps between the live camera fragment and
 * the video list fragment inside the R.id.container view. initViewsAndEvents registers the check
 * listener first, then builds the fragment helper and both fragments, and then checks the first
 * button. Checking that button fires the listener, which hands the monitoring fragment to
 * fmHelper.open as the first page.
 */
package com.bm.ymqy.find.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.FmHelper;
import com.bm.ymqy.find.fragment.MonitoringFragment;
import com.bm.ymqy.find.fragment.RenYangVideoFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class FindActivty extends BaseActivity {
@BindView(R.id.rb_msg_work)
    RadioButton workRb;

    Unbinder unbinder;
    private FmHelper fmHelper;
    private MonitoringFragment monFragment;
    private RenYangVideoFragment renYangFragment;


    @BindView(R.id.rg_msg_tab)
    RadioGroup tabRg;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;
    private List<String> names;
    @Override
    protected BasePresenter getPresenter() {
        // Returns null, so this screen gives the base activity no presenter.
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("发现");
        // The listener reads fmHelper and both fragments, which are still null at this point; it
        // works only because no button is checked until after they are built below.
        tabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_msg_work) {
                    fmHelper.open(monFragment,true);
                }
                else if(checkedId == R.id.rb_msg_system) {
                    fmHelper.open(renYangFragment,true);

                }
            }
        });
        fmHelper = new FmHelper.Builder(this, R.id.container).build();
        monFragment = new MonitoringFragment();
        renYangFragment= new RenYangVideoFragment();
        // Must stay after the three assignments above: checking the button fires the listener,
        // which would otherwise call open on a null fmHelper.
        workRb.setChecked(true);

    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_find;
    }
}
