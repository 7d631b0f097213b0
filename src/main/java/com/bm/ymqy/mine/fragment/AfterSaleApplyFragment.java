package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.activity.ApplyReturnActivity;
import com.bm.ymqy.mine.adapters.AfterSaleApplyAdapter;
import com.bm.ymqy.mine.entitys.ASABean;
import com.bm.ymqy.mine.entitys.AsaGood;

import java.util.ArrayList;

/**
 * Lists after-sale orders and opens the return screen from an item's apply action. There is no
 * presenter.
 */
public class AfterSaleApplyFragment extends BaseFragment implements AfterSaleApplyAdapter.AfterSaleApplyAdapterOnClick{

    AfterSaleApplyAdapter adapter;
    @BindView(R.id.rlv_after_sale_apply)
    RecyclerView rlv_after_sale_apply;
    ArrayList<ASABean> data;
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_after_sale_apply;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        rlv_after_sale_apply.setLayoutManager(new LinearLayoutManager(getActivity()));

        // loadData adds rows to this same list object, then notifies the adapter that was given
        // it. Replacing the list would leave the adapter on the old one.
        data = new ArrayList<>();

        adapter = new AfterSaleApplyAdapter(getActivity(),R.layout.item_asa,data,this);
        rlv_after_sale_apply.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // Builds two fixed orders of two goods each, four goods in all. The first order's goods
        // get state false and the second's true. Each call appends, because nothing clears the
        // list first.
        for (int i=0;i<2;i++){

            ASABean mod = new ASABean();
            mod.setOrderId("11977564");
            mod.setTime("2017-05-01 16:00");

            ArrayList<AsaGood> goods =new ArrayList<>();
            for (int j=0;j<2;j++){
                AsaGood good =new AsaGood();
                good.setPrice("88.00");
                good.setAge("1个月");
                good.setName("阿尔卑斯山羊");
                good.setNumber("1");
                good.setWeight("5kg");
                if (i==0){
                    good.setState(false);
                }else {
                    good.setState(true);
                }
                goods.add(good);
            }
            mod.setOrderGoods(goods);
            data.add(mod);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void applyReturnonClick(int position) {
        startActivity(ApplyReturnActivity.class);
    }
}
