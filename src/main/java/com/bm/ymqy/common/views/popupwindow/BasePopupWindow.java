package com.bm.ymqy.common.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup built from a layout: the caller finds its views through {@link #getConentView()} and
 * shows it with {@link #showPopupWindow(View, int)}. It takes the focus, and a touch outside it or
 * the back key closes it.
 */
public class BasePopupWindow extends PopupWindow {

    protected final Context context;
    private final View conentView;

    /**
     * @param layoutId the popup's layout
     * @param width    its width, a size in pixels or a ViewGroup.LayoutParams constant
     * @param height   its height, likewise
     */
    public BasePopupWindow(Context context, int layoutId, int width, int height) {
        super(context);
        this.context = context;
        conentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(conentView);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background lets outside touches and the back key reach the popup and close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * @return the view inflated from the layout
     */
    public View getConentView() {
        return conentView;
    }

    /**
     * Shows the popup in the window of parent, placed by gravity (such as Gravity.CENTER or
     * Gravity.BOTTOM). Nothing happens while the popup is showing.
     */
    public void showPopupWindow(View parent, int gravity) {
        if (isShowing()) {
            return;
        }
        showAtLocation(parent, gravity, 0, 0);
    }

    /**
     * A parent that is null or not in a window yet (for example the popup's own content view)
     * stands for the window of the activity the popup was made with.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        View anchor = parent;
        if (anchor == null || anchor.getWindowToken() == null) {
            Activity activity = findActivity(context);
            if (activity != null && activity.getWindow() != null) {
                anchor = activity.getWindow().getDecorView();
            }
        }
        super.showAtLocation(anchor, gravity, x, y);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
