/*
 * Lets the user rename either a sheep or a pasture, chosen by the "flag" extra: "0" selects sheep
 * mode with the "sheepId" extra, and any other value selects pasture mode using the user id stored
 * in preferences. A title-bar save view validates the trimmed text and calls the matching
 * presenter method. The presenter reports back through updateSheepNameOk or updatePastureNameOk,
 * which return the new name and the flag to the caller with RESULT_OK and close the screen.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.utils.DensityUtils;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.presenter.EditNikeNameContract;
import com.bm.ymqy.mine.presenter.EditNikeNamePresenter;

public class EditNikeNameActivity extends BaseActivity<EditNikeNameContract.View, EditNikeNamePresenter> implements EditNikeNameContract.View {

    @BindView(R.id.et_edit_nikename)
    EditText et_edit_nikename;

    /**
     * Read once in initViewsAndEvents and checked again on save, so both steps agree on which mode
     * is active.
     */
    String flag;
    String sheepId;
    String userId;
    /**
     * Set on each save click before the request and returned to the caller on success, so the
     * result carries the exact text that was sent.
     */
    String name;

    @Override
    protected EditNikeNamePresenter getPresenter() {
        return new EditNikeNamePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        flag = getIntent().getStringExtra("flag");
        // The caller must supply this extra, since equals is called on it directly.
        if (flag.equals("0")) {
            setTitleName("小羊资料");
            et_edit_nikename.setHint("小羊昵称");
            sheepId = getIntent().getStringExtra("sheepId");
        } else {
            setTitleName("羊圈资料");
            et_edit_nikename.setHint("羊圈名称");
            userId = SpUtil.getString(this, MyApplication.USERID);
        }

        TextView tv = new TextView(this);
        tv.setText("保存");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and gets the prompt
                // message.
                name=et_edit_nikename.getText().toString().trim();
                if (flag.equals("0")) {
                    if (name != null && !name.equals("")) {
                        mPresenter.updateSheepName(sheepId, name);
                    } else {
                        ToastUtils.showMsg("请输入小羊昵称");
                    }
                } else {
                    if (name != null && !name.equals("")) {
                        // Only pasture names are capped: a 9-character name is rejected here,
                        // while sheep names get no length check.
                        if(name.length()>8){
                            ToastUtils.showMsg("羊圈名称最多输入8个字");
                        }else {
                            mPresenter.updatePastureName(userId, name);
                        }
                    } else {
                        ToastUtils.showMsg("请输入羊圈名称");
                    }
                }

            }
        });
        setRightTitleView(tv);

        TextView tvleft = new TextView(this);
        tvleft.setText("取消");
        tvleft.setTextColor(getResources().getColor(R.color.white));
        tvleft.setTextSize(14);
        tvleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pads the cancel text 10 dp from the left edge, converted to pixels.
        tvleft.setPadding(DensityUtils.dp2px(10), 0, 0, 0);
        setLeftTitleView(tvleft);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_edit_nikename;
    }

    @Override
    public void updateSheepNameOk(String message) {
        ToastUtils.showMsg(message);
        Intent it = new Intent();
        // Both success callbacks send the same extras; the caller can read "flag" to know which
        // name changed.
        it.putExtra("name", name);
        it.putExtra("flag", flag);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public void updatePastureNameOk(String message) {
        ToastUtils.showMsg(message);
        Intent it = new Intent();
        it.putExtra("name", name);
        it.putExtra("flag", flag);
        setResult(RESULT_OK, it);
        finish();
    }
}
