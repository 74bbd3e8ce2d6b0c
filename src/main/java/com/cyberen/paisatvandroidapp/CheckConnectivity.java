/*
 * Reports whether the device has an active network and that network is connected.
 */
package com.cyberen.paisatvandroidapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckConnectivity {
	public boolean checkNow(Context context) {
		NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		// No active network gives null, which yields false.
		return info != null && info.isConnected();
	}
}
