// Stand-in for the Alipay SDK's PayTask (the SDK is not served on Maven Central). It never talks to
// Alipay and never pays: every payment answers unpaid, resultStatus "6001" (the user cancelled).
// Like the real class, payV2 blocks and must be called off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers {resultStatus: "6001", result: "", memo: "用户取消"} whatever the order string.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
