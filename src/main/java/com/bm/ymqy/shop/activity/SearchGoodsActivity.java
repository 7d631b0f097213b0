/*
 * Goods search screen. A keyword typed in the box, sent by the keyboard's search key or picked
 * from the history grid goes through doSearch. doSearch records it in a "__"-joined history string
 * kept in SpUtil under "search" and asks the presenter for page cur. The history grid (rl_his) and
 * the result list (refresh_view) share one spot and are shown one at a time. Pull-to-refresh
 * resets cur to 1 and load-more advances it. loadData replaces the results when cur is 1 and
 * appends them otherwise, so every caller sets cur before calling doSearch.
 */
package com.bm.ymqy.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.shop.adapter.SearchGoodAdapter;
import com.bm.ymqy.shop.adapter.SearchHistoryAdapter;
import com.bm.ymqy.shop.entitys.SearchGoodsBean;
import com.bm.ymqy.shop.presenter.SearchGoodsContract;
import com.bm.ymqy.shop.presenter.SearchGoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity<SearchGoodsContract.View, SearchGoodsPresenter> implements SearchGoodsContract.View {
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rl_his)
    RelativeLayout rl_his;
    @BindView(R.id.rv_his)
    RecyclerView rvHis;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;

    /**
     * History entries backing searchHistoryAdapter, filled only by splitting the stored "search"
     * string.
     */
    private ArrayList<String> list;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchGoodAdapter adapter;
    /**
     * Last-read copy of the stored history string; doSearch refreshes it before exist() scans it.
     */
    private String search;
    /**
     * Scratch array shared by afterTextChanged and exist(); each overwrites it before reading it.
     */
    private String[] split;
    /**
     * Result rows, handed to the adapter while still empty; after that, loadData fills the adapter
     * through setNewDatas or AddMoreDatas.
     */
    ArrayList<SearchGoodsBean> list2 = new ArrayList<>();

    //当前页码
    private int cur=1;

    @Override
    protected SearchGoodsPresenter getPresenter() {
        return new SearchGoodsPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitleName("搜索");
        setStatusBarColor(R.color.base_green);
        list = new ArrayList<>();
        /**
         * 如果有搜索历史就拿出来加入集合显示
         */
        search = SpUtil.getString(SearchGoodsActivity.this, "search");
        if (!TextUtils.isEmpty(search)) {
            // The stored form starts with the separator. For example, "__apple__milk" splits to
            // ["", "apple", "milk"]; the empty first piece is skipped, leaving two entries.
            String[] split = search.split("__");

            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i]))
                    list.add(split[i]);
            }
        }
        /**
         * 键盘搜索键
         */
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false lets other IME actions keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword starts from page 1, so loadData replaces the list rather than
                    // appending to it.
                    cur = 1;
                    doSearch(searchView.getText().toString().trim());
                    return true;
                }
                return false;

            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchGoodAdapter(SearchGoodsActivity.this, R.layout.item_good_search_result, list2);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SearchGoodsBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SearchGoodsBean o, int position) {
                Intent intent = new Intent(SearchGoodsActivity.this,GoodsDetailActivity.class);
                // The detail screen receives the sku id as a string extra, for example 1024
                // becomes "1024".
                intent.putExtra("skuId",o.getSkuId()+"");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, SearchGoodsBean o, int position) {
                return false;
            }
        });
        rvList.setAdapter(adapter);

        /**
         * 获取搜索历史
         */
        rl_his.setVisibility(View.VISIBLE);
        refresh_view.setVisibility(View.GONE);
        rvHis.setLayoutManager(new GridLayoutManager(this,4));
        searchHistoryAdapter = new SearchHistoryAdapter(this, R.layout.item_history, list);
        rvHis.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, String o, int position) {
                cur = 1;
                searchView.setText(o);
                doSearch(o);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, String o, int position) {
                return false;
            }
        });
        /**
         * 文本改变
         */
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box brings history back and re-reads it from SpUtil, because
                // searches made since the screen opened were saved there but never added to list.
                if(s.toString().length()==0){
                    list.clear();
                    search = SpUtil.getString(SearchGoodsActivity.this, "search");
                    if (!TextUtils.isEmpty(search)) {
                        split = search.split("__");
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i]))
                                list.add(split[i]);
                        }
                        searchHistoryAdapter.notifyDataSetChanged();
                    }
                    refresh_view.setVisibility(View.GONE);
                    rl_his.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cur = 1;
                String keyword = searchView.getText().toString().trim();
                // With an empty box the spinner is stopped here; doSearch then only shows the
                // prompt toast and makes no request.
                if (TextUtils.isEmpty(keyword))
                    refreshlayout.finishRefresh();
                doSearch(keyword);
            }
        });
        refresh_view.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                String keyword = searchView.getText().toString().trim();
                // cur only advances when there is a keyword, so an empty box cannot skip a page;
                // for example, after page 1, a load-more with "tea" requests page 2.
                if (TextUtils.isEmpty(keyword))
                    refreshlayout.finishLoadmore();
                else
                    cur++;
                doSearch(keyword);
            }
        });
    }

    /**
     * Empty keywords only produce a toast. Otherwise it swaps the history for the result list,
     * appends the keyword to history if it is new, and requests page cur, which the caller has
     * already set.
     */
    private void doSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showMsg("请输入关键字");
        }else {
            /**
             * 光标持续在后部
             */
            searchView.setSelection(searchView.getText().length());
            refresh_view.setVisibility(View.VISIBLE);
            rl_his.setVisibility(View.GONE);
            // Re-read here so that exist() and the append below see the latest stored history;
            // with nothing stored this gives "", so the first save is "__" + keyword.
            search = SpUtil.getString(SearchGoodsActivity.this, "search", "");
            if (!exist(keyword))
                SpUtil.putString(SearchGoodsActivity.this, "search", search + "__" + keyword);
            mPresenter.search(keyword,cur,refresh_view);
        }
    }

    /**
     * Exact, case-sensitive match against the pieces of the field search, so doSearch must refresh
     * that field first; the empty leading piece never matches a non-empty keyword.
     */
    private boolean exist(String keyword) {
        if (!TextUtils.isEmpty(search)) {
            split = search.split("__");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(keyword))
                    return true;
            }
        }
        return false;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_searchgoods;
    }

    @OnClick({R.id.ib_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_delete:
                // The grid and the stored key are cleared together, so a later empty-box reload
                // does not bring the entries back.
                list.clear();
                searchHistoryAdapter.notifyDataSetChanged();
                SpUtil.remove(this, "search");
                break;
            case R.id.tv_search:
                cur=1;
                doSearch(searchView.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loadData(List<SearchGoodsBean> listModel) {
        // cur equal to 1 marks a fresh search or refresh, so the results are replaced; higher
        // pages are appended to what is already shown.
        if (cur==1){
            adapter.setNewDatas(listModel);
        }else {
            adapter.AddMoreDatas(listModel);
        }


    }
}
