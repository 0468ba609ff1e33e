/*
 * On every broadcast it receives, whatever the action, it shows a short toast asking the user to
 * connect when Utils.isOnline reports no connection; when online it does nothing.
 */
package com.ixdeno.pathway.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdeno.pathway.R;
import com.ixdeno.pathway.utils.Utils;

public class NetworkStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!Utils.isOnline(context)) {
			Utils.showToastShort(context, context.getString(R.string.please_connect_to_the_internet));
		}
	}

}
