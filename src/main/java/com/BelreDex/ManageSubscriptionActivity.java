package com.BelreDex;

import android.app.Activity;

import com.Bean.GetSubscriptionGameResponse;
import com.Bean.GetSubscriptionResponse;

public class ManageSubscriptionActivity extends Activity {

	public void onDownloadComplete() {
	}

	public void setGetSubscriptionGameResponse(GetSubscriptionGameResponse getSubscriptionGameResponse) {
	}

	public void setGetSubscriptionResponse(GetSubscriptionResponse getSubscriptionResponse) {
	}
}
