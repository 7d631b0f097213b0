/*
 * Empty subclass of the Umeng WeChat callback activity; all behaviour is inherited.
 */
package com.bm.ymqy.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
