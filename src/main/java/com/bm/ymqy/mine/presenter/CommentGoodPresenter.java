/*
 * Submits a product review in two separate requests. uploadFile posts the image files and hands
 * the view the response parsed as a PicBean. comment sends the review fields, including an image
 * URL string, as an encrypted POST. The progress dialog is opened by uploadFile and stays open
 * after a successful upload. comment does not open one but hides it on either outcome, so the
 * dialog shown during the upload is closed only when comment's request finishes or a request
 * fails.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class CommentGoodPresenter extends CommentGoodContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public CommentGoodPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void comment(String goodsId,String skuId,String goodsStar,String orderId,String osId,String goodsContent,String userId,String imageUrls) {

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("goodsId",goodsId);
        dataMap.put("skuId",skuId);
        dataMap.put("goodsStar",goodsStar);
        dataMap.put("orderId",orderId);
        dataMap.put("osId",osId);
        dataMap.put("goodsContent",goodsContent);
        dataMap.put("userId",userId);
        // The imageUrls argument is sent under the key imageUrl; every value, including the star
        // rating, is sent as a string exactly as given.
        dataMap.put("imageUrl",imageUrls);
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("order/busi/submitComment", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if(view!=null){
                            // The dialog closed here is the one that uploadFile left open, since
                            // comment itself never shows one.
                            view.hideProgressDialog();
                            view.commentOK("提交评论成功");
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void uploadFile(String filetype, ArrayList<UploadParam> paramFile, ArrayList<UploadParam> paramString) {
        if(view!=null){
            view.showProgressDialog();
        }
        mRepository.getDataManager()
                .uploadFileWithDataBack(filetype, paramFile, paramString)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {

                        // The whole response is parsed as a PicBean, even when no view is
                        // attached, and the dialog is left showing on success; comment's callbacks
                        // close it.
                        PicBean model = JsonUtil.getModel(result, PicBean.class);

                        if(view!=null){
                            view.uploadFile(model);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

}
