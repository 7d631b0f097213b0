/*
 * Shows a full-width bottom popup whose single non-cyclic wheel lists return reasons, five rows at
 * a time. setPicker fills the wheel and selects its first row. The cancel button only closes the
 * popup. The confirm button reports the wheel's current index to the listener, then closes the
 * popup.
 */
package com.bm.ymqy.common.views.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bm.ymqy.R;
import com.bm.ymqy.common.views.pickerview.ArrayWheelAdapter;
import com.bm.ymqy.common.views.pickerview.ScreenInfo;
import com.bm.ymqy.common.views.pickerview.WheelView;

import java.util.ArrayList;

/**
 * A one-wheel picker shown at the bottom of the screen, for the return reason: 确定 hands the
 * index of the picked row to the {@link OnOptionsSelectListener} and closes it.
 */
public class ReturnReasonPopupWindow extends BasePopupWindow {

    /**
     * Receives the index of the picked row.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1);
    }

    private final WheelView wv_options1;
    private ArrayList<String> items;
    private OnOptionsSelectListener optionsSelectListener;

    public ReturnReasonPopupWindow(Context context) {
        super(context, R.layout.common_pw_options, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.common_popup_bottom_anim);
        View view = getConentView();
        wv_options1 = (WheelView) view.findViewById(R.id.options1_options);
        // Divides before multiplying, so a 1920-pixel-high screen gives 1920 / 120 * 3 = 48-pixel
        // text (96-pixel rows). A screen under 120 pixels high gives 0, and the wheel then keeps
        // its default size.
        int textSize = new ScreenInfo(context).getHeight() / 120 * 3;
        if (textSize > 0) {
            wv_options1.TEXT_SIZE = textSize;
        }
        wv_options1.setCyclic(false);
        wv_options1.setVisibleItems(5);
        view.findViewById(R.id.btnCancel_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btnSubmit_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener or rows, nothing is reported, but the popup still closes.
                if (optionsSelectListener != null && items != null && !items.isEmpty()) {
                    optionsSelectListener.onOptionsSelect(wv_options1.getCurrentItem());
                }
                dismiss();
            }
        });
    }

    /**
     * @param items the rows; the first one is picked
     */
    public void setPicker(ArrayList<String> items) {
        this.items = items;
        wv_options1.setAdapter(new ArrayWheelAdapter<String>(items));
        // Needed because setAdapter keeps the previous current row whenever it still exists among
        // the new rows.
        wv_options1.setCurrentItem(0);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }
}
