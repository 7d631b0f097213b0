/*
 * Receives WeChat SDK callbacks for a payment. On creation and on each new intent the intent is
 * passed to the IWXAPI, which calls back onResp. A payment response with code 0 opens one of two
 * completion screens, chosen by the application's type. Codes 0, -1 and -2 each show a toast and
 * close the activity.
 */
package com.bm.ymqy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bm.library.base.BasePresenter;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.activity.PayCompleteActivity;
import com.bm.ymqy.mine.activity.PayCompleteActivity2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// implements IWXAPIEventHandler
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	private final String TAG = "WXPayEntryActivity";

	@Override
	protected void initViewsAndEvents(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID");
		
        // Exceptions from handleIntent are printed and swallowed, so the activity stays open
        // without a result.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	@Override
	protected int getContentViewID() {
		return R.layout.pay_result;
	}

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this newer one rather than
        // the launch intent.
        setIntent(intent);

        try {
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
    public void onResp(BaseResp resp) {
		Log.e(TAG, "onPayFinish, errCode = " + resp.errCode+"openId"+resp.openId+"Type"+resp.getType()+"对象"+resp);
		// 5 is the response type of a WeChat payment
		if (resp.getType() == 5) {
			// Codes other than 0, -1 and -2 match no case, so no toast is shown and the activity
			// is not finished.
			switch (resp.errCode) {
			case 0:
				ToastUtils.showMsg("支付成功");
				// Type 2 selects PayCompleteActivity2 and any other value selects
				// PayCompleteActivity. Both receive the same "type" extra.
				if (MyApplication.getInstance().getType() == 2) {
					Intent intent = new Intent(WXPayEntryActivity.this, PayCompleteActivity2.class);
					intent.putExtra("type", "微信支付");
					startActivity(intent);
				} else {
					Intent intent = new Intent(WXPayEntryActivity.this, PayCompleteActivity.class);
					intent.putExtra("type", "微信支付");
					startActivity(intent);
				}
				// Finishing after startActivity leaves the completion screen in place of this one.
				finish();
				break;
			case -1:
				ToastUtils.showMsg("支付失败");
				finish();
				break;
			case -2:
				ToastUtils.showMsg("用户取消");
				finish();
				break;
			}
		}
	}

}
