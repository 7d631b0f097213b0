/*
 * Shows a modal loading dialog built in code on the given context, created on the first show and
 * reused afterwards. Show and hide act only when the dialog's state would change, so repeated
 * calls are harmless. forceHideProgressDialog also drops the dialog, so the next show builds a new
 * one.
 */
package com.bm.library.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bm.library.R;

/**
 * A small non-cancellable dialog with a spinner and 加载中... Showing it twice shows it once; one
 * hide hides it.
 */
public class MyProgressLoading implements IProgressLoading {

	private final Context mContext;
	private Dialog mDialog;

	public MyProgressLoading(Context context) {
		this.mContext = context;
	}

	@Override
	public void showProgressDialog() {
		// Showing a dialog on a finishing activity can fail, so nothing is shown.
		if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
			return;
		}
		if (mDialog == null) {
			mDialog = createDialog();
		}
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}

	@Override
	public void hideProgressDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	@Override
	public void forceHideProgressDialog() {
		if (mDialog != null) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
			mDialog = null;
		}
	}

	private Dialog createDialog() {
		float density = mContext.getResources().getDisplayMetrics().density;
		// Sizes scale with density: at density 3, padding is 48 px and the spinner 120 px square.
		int padding = (int) (16 * density);

		LinearLayout content = new LinearLayout(mContext);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		content.setPadding(padding, padding, padding, padding);
		GradientDrawable bg = new GradientDrawable();
		// The 0xCC alpha makes the black panel about 80% opaque.
		bg.setColor(0xCC000000);
		bg.setCornerRadius(8 * density);
		content.setBackground(bg);

		ProgressBar progressBar = new ProgressBar(mContext);
		content.addView(progressBar, new LinearLayout.LayoutParams(
				(int) (40 * density), (int) (40 * density)));

		TextView message = new TextView(mContext);
		message.setText(R.string.lib_loading);
		message.setTextColor(Color.WHITE);
		message.setPadding(0, padding / 2, 0, 0);
		content.addView(message);

		Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content);
		// Neither back nor an outside touch dismisses it; only the hide calls do.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		if (window != null) {
			// A transparent window background lets only the rounded panel show.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		return dialog;
	}
}
