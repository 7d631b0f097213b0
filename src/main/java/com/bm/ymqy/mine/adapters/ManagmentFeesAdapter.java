/*
 * Shows management-fee options as month-count labels with a checkbox, checking only the row whose
 * position equals index. Row taps report their position through ManagmentFeesAdapterOnClick, so
 * the owner can choose a new index.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.ManagementFeesListBean;

import java.util.List;

public class ManagmentFeesAdapter extends CommonAdapter<ManagementFeesListBean> {

    ManagmentFeesAdapterOnClick onClick;
    /**
     * Defaults to 0, so the first row is checked until setIndex is called.
     */
    int index = 0;

    /**
     * Only stores the value; rows show the new selection once they are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public ManagmentFeesAdapter(Context context, int layoutId, List<ManagementFeesListBean> datas, ManagmentFeesAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick = onClick;

    }

    @Override
    protected void convert(ViewHolder holder, ManagementFeesListBean managementFeesBean, final int position) {
        holder.setText(R.id.tv_item_mf, managementFeesBean.getManageTime() + "个月");
        if (index == position) {
            ((CheckBox) holder.getView(R.id.cb_item_mf)).setChecked(true);
        } else {
            ((CheckBox) holder.getView(R.id.cb_item_mf)).setChecked(false);
        }
        holder.getView(R.id.ll_item_mf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.itemOnClick(position);
            }
        });
    }

    public interface ManagmentFeesAdapterOnClick {
        void itemOnClick(int position);
    }
}
