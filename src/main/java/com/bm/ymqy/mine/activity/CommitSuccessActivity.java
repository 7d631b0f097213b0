/*
 * Confirmation screen shown after a submission: it sets the title and status bar colour and adds a
 * white "完成" text button on the right of the title bar that simply finishes the activity. It uses
 * no presenter.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;

public class CommitSuccessActivity extends BaseActivity {
    @Override
    protected int getContentViewID() {
        return R.layout.ac_commit_success;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("提交成功");

        // Built in code rather than the layout because it is placed into the title bar's right
        // slot through setRightTitleView.
        TextView textView = new TextView(this);
        textView.setText("完成");
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(14);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightTitleView(textView);
    }
}
