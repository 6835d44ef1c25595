// Stand-in for the analytics library's logger (com.google.analytics.tracking.android.Log), which no
// registry here serves: it writes the message to android.util.Log.
package com.google.analytics.tracking.android;

public class Log {

	public static void v(String message) {
		android.util.Log.v("Analytics", message);
	}
}
