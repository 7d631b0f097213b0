/*
 * Forwards TSM connection events to the owner b. A connect calls the owner's b(). A disconnect
 * reports the owner's d and e with ERROR_NONE and a fixed message.
 */
package com.unionpay.b;

import android.util.Log;

import com.unionpay.UPSEInfoResp;
import com.unionpay.tsmservice.UPTsmAddon;
import com.unionpay.utils.h;

final class d implements UPTsmAddon.UPTsmConnectionListener {
	final b a;

	d(b owner) {
		this.a = owner;
	}

	public final void onTsmConnected() {
		h.b("uppay", "TsmService connected.");
		this.a.b();
	}

	public final void onTsmDisconnected() {
		Log.e("uppay", "TsmService disconnected.");
		b.access$6600(this.a, this.a.d,
				this.a.e, UPSEInfoResp.ERROR_NONE,
				"Tsm service disconnect");
	}
}
