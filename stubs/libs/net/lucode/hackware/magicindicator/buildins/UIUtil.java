// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) written for this project; not the library's code.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Small size helpers. */
public final class UIUtil {

    private UIUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
