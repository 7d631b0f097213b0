/*
 * Handler callback for its owner b, dispatching on message.what. For 1 and 4000 it first calls
 * removeMessages(4) on the owner's i, then hands either the error code and text or a Bundle to the
 * owner.
 */
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.utils.h;

final class c implements Handler.Callback {
	final b a;

	c(b owner) {
		this.a = owner;
	}

	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
			case 1 :
				this.a.i.removeMessages(4);
				h.b("uppay", "msg error");
				int arg1 = message.arg1;
				String str = (String) message.obj;
				b.access$4900(this.a, arg1, str);
				break;
			case 4000 :
				this.a.i.removeMessages(4);
				Bundle bundle = (Bundle) message.obj;
				b.access$5800(this.a, bundle);
				break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
