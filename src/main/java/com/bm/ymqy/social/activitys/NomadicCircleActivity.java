/*
 * Shows a paged feed of posts in a RecyclerView and lets a logged-in user add, like, comment on,
 * reply to, delete and share posts. Each action reads the stored user id first and sends the user
 * to LoginActivity when that id is null, empty or "null". Otherwise the action calls the
 * presenter. The presenter's results come back through the View callbacks, which change the shared
 * data list in place and call notifyDataSetChanged. The cur and pageCount fields tie
 * pull-to-refresh to load-more. Comment and reply share one input box: their click handlers store
 * id, beUserId, index and flag, which the send button reads later.
 */
package com.bm.ymqy.social.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.LogUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.social.adapters.NomadicCircleAdapter;
import com.bm.ymqy.social.entitys.CommentBean;
import com.bm.ymqy.social.entitys.NomadicCircleBean;
import com.bm.ymqy.social.entitys.NomadicCircleBeanRoot;
import com.bm.ymqy.social.presenter.NomadicCircleContract;
import com.bm.ymqy.social.presenter.NomadicCirclePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class NomadicCircleActivity extends BaseActivity<NomadicCircleContract.View, NomadicCirclePresenter> implements NomadicCircleContract.View, NomadicCircleAdapter.NomadicCircleAdapterOnClick {

    @BindView(R.id.rlv_nomadic_circle)
    RecyclerView rlv_nomadic_circle;//列表控件
    @BindView(R.id.refresh_view_nc)
    SmartRefreshLayout refresh_view_nc;

    @BindView(R.id.fl_nc)
    FrameLayout fl_nc;
    @BindView(R.id.et_nc)
    EditText et_nc;

    /**
     * Replaced by the pageCount of every response in initData, so load-more asks for another page
     * only while cur is below the latest server total.
     */
    private int pageCount = 1; // 总页数
    /**
     * Page counter that starts at 1; a refresh or a new post resets it to 1, which is how initData
     * knows to replace the list instead of appending.
     */
    private int cur = 1; // 当前页
    NomadicCircleAdapter adapter;//适配器对象
    /**
     * The same list instance is handed to the adapter, so every callback mutates it in place and
     * then notifies the adapter.
     */
    ArrayList<NomadicCircleBean> data;

    /*弹出框*/
    PopupWindowTwoButton popup;
    /**
     * Post id and replied-to user chosen by the last comment or reply click, read later when the
     * send button is pressed.
     */
    String id,beUserId;
    /**
     * Row position of the post being commented on, passed through the presenter so commentok
     * updates the right row.
     */
    int index;
    InputMethodManager imm;
    /**
     * Set to true by a comment click and to false by a reply click; it selects comment type "1" or
     * "2" when sending.
     */
    boolean flag;
    /**
     * Refreshed from SpUtil on every action; sending a comment reuses the value read by the
     * preceding comment or reply click.
     */
    String userid;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("游牧圈");

        // Used to raise the keyboard when the comment box opens and to hide it whenever the box
        // closes.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        ImageView iv=new ImageView(this);
        iv.setImageResource(R.drawable.add_nc);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userid = SpUtil.getString(NomadicCircleActivity.this, MyApplication.USERID);

                // Null, empty or the literal string "null" all count as logged out; every handler
                // below repeats this check.
                if (userid == null||userid.equals("")||userid.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                    return;
                }

                Intent it=new Intent(NomadicCircleActivity.this,AddSocialActivity.class);
                // Request code 1 is matched in onActivityResult, so a successful post reloads the
                // feed from page 1.
                startActivityForResult(it,1);
                return;
            }
        });
        setRightTitleView(iv);

        rlv_nomadic_circle.setLayoutManager(new LinearLayoutManager(this));//设置列表样式
        data = new ArrayList<NomadicCircleBean>();
        adapter = new NomadicCircleAdapter(this, R.layout.item_list_nomadic_circle, data, this);//创建适配器
        rlv_nomadic_circle.setAdapter(adapter);


        (refresh_view_nc).setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-enables load-more, which may have been
                // switched off after reaching the last page.
                cur = 1;
                refreshLayout.setEnableLoadmore(true);
                mPresenter.initData(cur, refreshLayout);
            }
        });

        (refresh_view_nc).setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pageCount 3, two pulls load pages 2 and 3, and a third pull shows
                // the toast instead of sending a request.
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    // Past the last page, load-more is switched off until the next refresh and the
                    // footer closes after 1000 ms.
                    refreshlayout.setEnableLoadmore(false);//是否启用上拉加载功能
                    refreshlayout.finishLoadmore(1000);
                }

            }
        });
        (refresh_view_nc).setDisableContentWhenLoading(true);
        (refresh_view_nc).setDisableContentWhenRefresh(true);
        System.out.println("refresh_view_nc--->"+refresh_view_nc);
        // The first load asks for page 1 while cur is already 1, so initData treats it as a
        // replacement.
        mPresenter.initData(1, refresh_view_nc);

    }


    @OnClick({R.id.fl_nc, R.id.tv_nc})
    void onClick(View v) {
        // A tap on the fl_nc container closes the box without sending, while tv_nc sends the typed
        // text.
        switch (v.getId()) {
            case R.id.fl_nc:
                fl_nc.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(fl_nc.getWindowToken(), 0); //强制隐藏键盘
                break;

            case R.id.tv_nc:
                String content = et_nc.getText().toString().trim();
                if (content == null || content.equals("")) {
                    ToastUtils.showMsg("请填写评论内容");
                    return;
                }

                // For a comment, the post id fills both the id and target arguments with type "1";
                // for a reply, beUserId is the target with type "2".
                if (flag) {
                    mPresenter.comment(id, "1", userid, id, content, index);
                } else {
                    mPresenter.comment(id, "2", userid, beUserId, content, index);
                }

                // The box is cleared and closed right after the request is issued, without waiting
                // for the result.
                et_nc.setText("");
                fl_nc.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(fl_nc.getWindowToken(), 0); //强制隐藏键盘
                break;

        }

    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_nomadic_circle;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-post result reloads page 1, where the new post is on top. Every
        // other result goes to UMShareAPI so it can finish share flows.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cur = 1;
            refresh_view_nc.setEnableLoadmore(true);
            mPresenter.initData(cur, refresh_view_nc);
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    /*评论*/
    @Override
    public void commentOnClick(String id, int position) {
        // Stores the row, post id and comment mode for the send button, then opens the box with
        // focus and the keyboard shown.
        index = position;
        userid = SpUtil.getString(this, MyApplication.USERID);

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }

        this.id = id;
        fl_nc.setVisibility(View.VISIBLE);
        et_nc.setFocusable(true);
        et_nc.requestFocus();
        et_nc.setFocusableInTouchMode(true);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        flag = true;
    }

    @Override
    public void shareOnClick(String id) {
        userid = SpUtil.getString(this, MyApplication.USERID );

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }

        // Asks the presenter for a share URL with type "7"; the result arrives in getH5UrlOk,
        // which opens the share panel.
        mPresenter.getH5Url("7",userid,id);

    }

    /*点赞*/
    @Override
    public void dianzanOnClick(String id, int position) {
        userid = SpUtil.getString(this,MyApplication.USERID );

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }
        // The position travels with the request so that dianZanok can update that same row.
        mPresenter.dianZan(userid, id, position);
    }

    /*删除*/
    @Override
    public void deleteOnClick(String id, int position) {
        userid = SpUtil.getString(this, MyApplication.USERID );

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }
        // A new confirmation popup is built on each click; OK hands the id and position to the
        // presenter, and deleteCircleOk later removes the row.
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("您确定要删除吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteCircle(id, position);
                popup.dismiss();
            }
        });
        popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow(contentLl, Gravity.CENTER);




    }

    /*回复*/
    @Override
    public void replayOnClick(String id, String beUserId,int position) {
        System.out.println("beUserId------>"+beUserId);
        index = position;
        userid = SpUtil.getString(this, MyApplication.USERID );

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }

        this.id = id;
        this.beUserId=beUserId;
        fl_nc.setVisibility(View.VISIBLE);
        et_nc.setFocusable(true);
        et_nc.requestFocus();
        et_nc.setFocusableInTouchMode(true);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Same flow as commentOnClick, except that beUserId is kept and flag becomes false, so the
        // send button posts a reply.
        flag = false;
    }

    @Override
    public void deleteCommentOnClick(String id,int index, int position) {
        userid = SpUtil.getString(this, MyApplication.USERID );

        if (userid == null||userid.equals("")||userid.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }
        popup = new PopupWindowTwoButton(this);
        popup.getTv_content().setText("您确定要删除吗？");
        popup.getTv_title().setText("温馨提示");
        popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteComment(id, index, position);
                popup.dismiss();
            }
        });
        popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow(contentLl, Gravity.CENTER);

    }

    @Override
    protected NomadicCirclePresenter getPresenter() {
        return new NomadicCirclePresenter(this, mDataRepository);
    }

    @Override
    public void initData(NomadicCircleBeanRoot model) {
        // Page 1 replaces the whole list; a null list from the server leaves the feed empty.
        if (cur == 1) {
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }

        // Later pages are appended only when they hold items. The else branch also runs for page 1
        // and for empty later pages, closing the load-more footer, e.g. cur 2 with an empty list
        // adds nothing and finishes loading.
        if ((cur > 1) && (model.getDataList() != null) && (model.getDataList().size() > 0)) {
            data.addAll(model.getDataList());
        } else {
            refresh_view_nc.finishLoadmore();
        }
        if (!data.isEmpty()) {
            LogUtil.e("---->"+data.get(0).getCricleContent());
        }
        adapter.notifyDataSetChanged();
        // Updated after every response, so a refresh can raise or lower the page limit used by
        // load-more.
        pageCount = model.getPageCount();
    }

    @Override
    public void dianZanok(String message, int position, String isClick) {
        ToastUtils.showMsg(message);
        data.get(position).setIsClick(isClick);
        // Counts are kept as strings: a like raises "12" to "13", an unlike lowers it to "11". A
        // non-numeric count throws NumberFormatException.
        data.get(position).setClickNum(""+(Integer.parseInt(data.get(position).getClickNum())+("0".equals(isClick)?1:-1)));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentok(String message, CommentBean bean, int position) {
        ToastUtils.showMsg(message);
        // Appends the returned comment to the post at that row and bumps its string count, e.g.
        // "4" becomes "5".
        data.get(position).getCommentList().add(bean);
        data.get(position).setCommentNum(""+(Integer.parseInt(data.get(position).getCommentNum())+1));
        adapter.notifyDataSetChanged();
    }

    /*分享*/
    private UMWeb web;
    @Override
    public void getH5UrlOk(String url) {
        // The web object is rebuilt on every share. The listener and popup are created once and
        // reused, and their buttons read the web field at click time, so they always share the
        // latest URL.
        web = new UMWeb(url);
        web.setDescription("");
        web.setTitle("游牧圈分享");
        web.setThumb(new UMImage(NomadicCircleActivity.this, R.mipmap.ic_launcher));


        if (shareListener == null) {

            shareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    Toast.makeText(NomadicCircleActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    Toast.makeText(NomadicCircleActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    Toast.makeText(NomadicCircleActivity.this, "已取消", Toast.LENGTH_LONG).show();
                }
            };
        }

        if (popupWindow == null) {
            // 创建popupwindow的布局文件
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View contentView = inflater.inflate(R.layout.dialog_share_information, null);
            ImageView pyq = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_friends_circle);
            ImageView wx = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_we_chat);
            ImageView sina = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_micro_blogging);
            ImageButton ibClose = (ImageButton) contentView.findViewById(R.id.ib_close);
            // The panel spans the full display width and wraps its content height.
            popupWindow = new PopupWindow(contentView, getWindow().getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            pyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(NomadicCircleActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                    popupWindow.dismiss();
                }
            });

            wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(NomadicCircleActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                }
            });

            sina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(NomadicCircleActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
                }
            });

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable, set together with focusable and outside-touchable, lets a tap
            // outside the panel close it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the 0.7 alpha dimming applied before the panel is shown.
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });
        }

        // The window attributes are fetched once and reused, so the dismiss listener restores the
        // same object that was dimmed.
        if (lp == null) {
            lp = getWindow().getAttributes();
        }
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(contentLl, Gravity.BOTTOM, 0, 0);

    }

    private UMShareListener shareListener;
    private WindowManager.LayoutParams lp;
    private PopupWindow popupWindow;
    @Override
    public void deleteCircleOk(String message,int position) {
        ToastUtils.showLong(this,message);
        // Removes the row at the position that was captured when delete was clicked.
        data.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCommentOk(String message, int index, int position) {
        ToastUtils.showLong(this,message);
        data.get(index).getCommentList().remove(position);
        // Lowers the comment count string by one, e.g. "5" becomes "4".
        data.get(index).setCommentNum(""+(Integer.parseInt(data.get(index).getCommentNum())-1));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API when the activity is destroyed.
        UMShareAPI.get(this).release();
    }
}
