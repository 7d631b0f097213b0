/*
 * Binds a list of AddressBeen records into recycler rows showing name, phone and detail address,
 * and sends taps back to the caller through AddressListAdapterOnClicke. convert tags each
 * clickable view with R.id.idtag and registers this adapter as its listener, so onClick only needs
 * to read that tag to know which record was touched. The whole row carries its list position,
 * while the delete, edit and default-checkbox views carry the address id. The callback therefore
 * gets an int for row taps and a String id for the other three actions.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.AddressBeen;

import java.util.List;

public class AddressListAdapter extends CommonAdapter<AddressBeen> implements View.OnClickListener {

    /**
     * Receives all four tap kinds; set once in the constructor and read only by onClick.
     */
    AddressListAdapterOnClicke onClick;

    public AddressListAdapter(Context context, int layoutId, List<AddressBeen> datas, AddressListAdapterOnClicke onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;
    }

    @Override
    public void onClick(View v) {
        // The tapped view's id picks the action; any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_item_am://整条可点击
                // The row tag holds the Integer position set in convert, so it goes back to an int
                // through its string form: tag 3 becomes "3", then 3.
                int position = Integer.parseInt(v.getTag(R.id.idtag).toString());
                onClick.onItemClicked(position);
                break;
            case R.id.tv_delete_item_am:
                String id = v.getTag(R.id.idtag).toString();
                onClick.onDeleteClicked(id);
                break;
            case R.id.tv_edit_item_am:
                String id2 = v.getTag(R.id.idtag).toString();
                onClick.onEditClicked(id2);
                break;
            case R.id.cb_moren_item_am:
                String id3 = v.getTag(R.id.idtag).toString();
                onClick.onSetClicked(id3);
                break;

        }
    }
    @Override
    protected void convert(ViewHolder holder, AddressBeen addressBeen, int position) {
        holder.setText(R.id.tv_name_item_am, addressBeen.getUserName());
        holder.setText(R.id.tv_phone_item_am, addressBeen.getPhone());
        holder.setText(R.id.tv_address_item_am, addressBeen.getAddressDetailBusi());
        // An isDefault of "0" marks the default address and ticks the checkbox; null or any other
        // value unticks it. Both branches are needed because a recycled row keeps the previous
        // row's checked state.
        if (addressBeen.getIsDefault()!=null&&addressBeen.getIsDefault().equals("0")){
            ((CheckBox)holder.getView(R.id.cb_moren_item_am)).setChecked(true);
        }else {
            ((CheckBox)holder.getView(R.id.cb_moren_item_am)).setChecked(false);
        }

        //整条可点击
        holder.getView(R.id.rl_item_am).setTag(R.id.idtag, position);
        // Tags and listeners are set again on every bind, so a reused view never reports the
        // position or id of the row it showed before.
        holder.getView(R.id.rl_item_am).setOnClickListener(this);
        //删除
        holder.getView(R.id.tv_delete_item_am).setTag(R.id.idtag, addressBeen.getAddressId());
        holder.getView(R.id.tv_delete_item_am).setOnClickListener(this);
        //编辑
        holder.getView(R.id.tv_edit_item_am).setTag(R.id.idtag, addressBeen.getAddressId());
        holder.getView(R.id.tv_edit_item_am).setOnClickListener(this);
        //设置默认
        holder.getView(R.id.cb_moren_item_am).setTag(R.id.idtag, addressBeen.getAddressId());
        holder.getView(R.id.cb_moren_item_am).setOnClickListener(this);
    }


    /**
     * Callbacks supplied by the caller: the int method gets a list position, and the three String
     * methods get an address id.
     */
    public interface AddressListAdapterOnClicke {
        void onItemClicked(int index);

        void onDeleteClicked(String id);

        void onEditClicked(String id);

        void onSetClicked(String id);
    }
}
