/*
 * Shows the logged-in user's saved addresses and lets them add, edit, delete or mark one as
 * default, and can return a chosen address to the screen that opened it. On start it reads the
 * title, "type" and "flag" extras and the stored user id, then asks the presenter for the list.
 * Each presenter callback (list loaded, delete done, default set) either rebuilds the adapter or
 * triggers a reload. The list is then shown again through getAddressListOk. An address goes back
 * to the caller with result code 102, either when a row is tapped (if flag is set) or on back
 * after a change.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.adapters.AddressListAdapter;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.bm.ymqy.mine.presenter.AddressManagementContract;
import com.bm.ymqy.mine.presenter.AddressManagementPresenter;

import java.util.List;

public class AddressManagementActivity extends BaseActivity<AddressManagementContract.View, AddressManagementPresenter> implements AddressManagementContract.View, AddressListAdapter.AddressListAdapterOnClicke {
    private String type;
    /**
     * Taken from the "flag" extra, default false; when true, tapping a row returns that address to
     * the caller and closes the screen.
     */
    Boolean flag;
    @BindView(R.id.btn_add_am)
    Button btn_add_am;
    @BindView(R.id.rlv_am)
    RecyclerView rlv_am;
    PopupWindowTwoButton popup;
    String userId;
    AddressListAdapter adapter;
    List<AddressBeen> data;
    /**
     * Set after any add or edit that returns RESULT_OK, and after a delete or default change
     * succeeds. Once set, pressing back returns the address at index instead of just closing.
     */
    boolean flag1 = false;
    /**
     * Position in data of the address returned by clickLeft; recomputed on every list load.
     */
    int index = 0;

    @Override
    protected AddressManagementPresenter getPresenter() {
        return new AddressManagementPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Callers that pass no "title" extra get the default address-management title.
        String title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        flag = getIntent().getBooleanExtra("flag", false);
        if (title == null) {
            title = "地址管理";
        }
        setTitleName(title);
        // User id comes from stored preferences under MyApplication.USERID; the delete and
        // set-default calls later reuse this field.
        userId = SpUtil.getString(AddressManagementActivity.this, MyApplication.USERID);
        rlv_am.setLayoutManager(new LinearLayoutManager(this));
        // Null, empty and the literal "null" all count as logged out. In that case no list is
        // requested.
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
        } else {
            mPresenter.getAddressList(userId);
        }
    }

    @OnClick({R.id.btn_add_am})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_am:
                // Re-read on every tap so a login completed after this screen opened is picked up
                // without recreating it.
                userId = SpUtil.getString(AddressManagementActivity.this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                } else {
                    Intent it = new Intent(AddressManagementActivity.this, AddAddressActivity.class);
                    // Request code 1 is shared with the edit flow; onActivityResult reloads the
                    // list for either one.
                    startActivityForResult(it, 1);
                }
                break;
        }
    }

    @Override
    public void clickLeft() {
        // With no change recorded, or an empty list, the screen closes without setting a result.
        if (flag1 && !data.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("addressBean", data.get(index));
            // Same result code 102 and "addressBean" key as onItemClicked, so the caller handles
            // both paths alike.
            setResult(102, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_address_managment;
    }

    @Override
    public void onItemClicked(int position) {
        if (flag) {
            Intent intent = new Intent();
            intent.putExtra("addressBean", data.get(position));
            setResult(102, intent);
            finish();
        }
    }

    @Override
    public void onEditClicked(String id) {
        Intent it = new Intent(AddressManagementActivity.this, AddAddressActivity.class);
        // Unlike the add button, this sends flag true plus the address id to AddAddressActivity.
        it.putExtra("flag", true);
        it.putExtra("id", id);
        startActivityForResult(it, 1);
    }

    @Override
    public void onDeleteClicked(final String id) {
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("您确定要删除此地址吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome arrives in deletedAddressOk, which reloads the list; the popup
                // closes right after the request is sent.
                mPresenter.deletedAddress(userId, id);
                popup.dismiss();
            }
        });
        popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // contentLl is the anchor view used to center the confirmation popup.
        popup.showPopupWindow(contentLl, Gravity.CENTER);
    }

    @Override
    public void onSetClicked(String id) {
        mPresenter.setDefault(userId, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave both the list and flag1 unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getAddressList(userId);
            flag1 = true;
        }
    }

    @Override
    public void getAddressListOk(List<AddressBeen> data) {
        this.data = data;
        // A new adapter is built on each load around the list just received, rather than updating
        // the old one in place.
        adapter = new AddressListAdapter(AddressManagementActivity.this, R.layout.item_list_am, this.data, this);
        rlv_am.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // index ends on the last entry whose isDefault is "0". If none matches, it keeps its
        // previous value while that is still in range, otherwise 0.
        if (data != null && data.size() > 0) {
            if (index >= data.size()) {
                index = 0;
            }
            // Example: isDefault values "1","0","1","0" leave index at 3, the last match.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsDefault().equals("0")) {
                    index = i;
                }
            }
        }
    }

    @Override
    public void deletedAddressOk(String message) {
        ToastUtils.showMsg(message);
        // Marks the list as changed so back returns an address, then refetches because the removed
        // entry is still in data.
        flag1 = true;
        mPresenter.getAddressList(userId);
    }

    @Override
    public void setDefaultOk(String message) {
        ToastUtils.showMsg(message);
        flag1 = true;
        mPresenter.getAddressList(userId);
    }
}
