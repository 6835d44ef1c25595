/*
 * Reports on a worker thread whether this app's own process is in the foreground, by looking in
 * ActivityManager's running process list for one named after the package with
 * IMPORTANCE_FOREGROUND.
 */
package com.SoldeLia;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class ForGroundCheckAsyncTask extends AsyncTask<Context, Void, Boolean> {

	@Override
	protected Boolean doInBackground(Context... params) {
		// Uses the application context so no activity is kept for the check; params[0] must be
		// present.
		final Context context = params[0].getApplicationContext();
		return isAppOnForeground(context);

	}

	private boolean isAppOnForeground(Context context) {
		boolean check=false;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// A null process list counts as not in the foreground.
		if (appProcesses == null) {
			return check;
		}
		final String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// The name must equal the package name exactly, so a process whose name adds a suffix
			// does not count.
			if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& appProcess.processName.equals(packageName)) {
				return true;
			}
		}
		return false;
	}
}
