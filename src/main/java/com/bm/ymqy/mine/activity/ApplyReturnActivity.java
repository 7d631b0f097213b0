/*
 * Collects a return request. It shows fixed guidance text, counts down the characters left in the
 * description box, and lets the user pick one of five fixed reasons from a bottom popup. The
 * commit button only opens CommitSuccessActivity, and nothing typed or chosen is passed along.
 * str1 is shared between setup and the text watcher and always holds the latest counter markup.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.ReturnReasonPopupWindow;

import java.util.ArrayList;

/**
 * desc   :申请退货
 */
public class ApplyReturnActivity extends BaseActivity {
    @BindView(R.id.tv_tip_ar)
    TextView tv_tip_ar;
    @BindView(R.id.tv_number_ar)
    TextView tv_number_ar;
    @BindView(R.id.et_content_ar)
    EditText et_content_ar;
    @BindView(R.id.tv_reason_ar)
    TextView tv_reason_ar;

    String str1;
    /**
     * The character budget shown in the counter; the remaining count starts here and drops by one
     * per character.
     */
    final int maxNum=500;
    private ArrayList<String> options1Items;
    @Override
    protected int getContentViewID() {
        return R.layout.ac_apply_return;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("申请退货");
        String str="商品寄加地址将在审核通过后以短信形式告知，或在是请记录中查询。<br/>" +
                "提交服务单后，售后专员可能与您电话沟通，请保持手机畅通。<br/>" +
                "退货处理成功后退款金额将原路返回到您的支付账户中。";
        // Html.fromHtml turns the br tags into line breaks, giving three separate lines of
        // guidance.
        tv_tip_ar.setText(Html.fromHtml(str));
         str1="还可以输入<font color='#333333'><big>"+maxNum+"</big></font>个字";
        tv_number_ar.setText(Html.fromHtml(str1));
        et_content_ar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and recomputes the remaining count as maxNum minus the
                // current length. For example, 12 typed characters shows 488.
                str1="还可以输入<font color='#333333' ><big>"+(maxNum-editable.length())+"</big></font>个字";
                tv_number_ar.setText(Html.fromHtml(str1));

            }
        });
        // The list order sets the index the popup reports back; onOptionsSelect reads the label
        // from this same list by that index.
        options1Items=new ArrayList<>();
        options1Items.add("质量问题");
        options1Items.add("少件/漏发");
        options1Items.add("与商品描述不符");
        options1Items.add("包装/商品残破");
        options1Items.add("其它");

    }

    @OnClick({R.id.btn_commit_ar,R.id.tv_reason_ar})
    void onClick(View view){
        switch (view.getId()){
            case R.id.btn_commit_ar:
                startActivity(CommitSuccessActivity.class);
                break;
            case R.id.tv_reason_ar:
                initPopup();
                break;
        }

    }

    /**
     * Builds a fresh popup on each tap, fills it from options1Items, and anchors it to the bottom
     * of the inherited contentLl view.
     */
    private void initPopup(){
        ReturnReasonPopupWindow popupWindow=new ReturnReasonPopupWindow(this);
        popupWindow.setPicker(options1Items);
        popupWindow.setOnoptionsSelectListener(new ReturnReasonPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1) {
                // options1 is a position in options1Items; for example, 2 puts "与商品描述不符" into
                // tv_reason_ar.
                tv_reason_ar.setText(options1Items.get(options1));
            }
        });
        popupWindow.showAtLocation(contentLl, Gravity.BOTTOM,0 ,0);
    }
}
