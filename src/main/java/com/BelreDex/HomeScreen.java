package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Bean.CompetitionBean;
import com.Bean.GetSubscriptionGameResponse;
import com.Bean.GetSubscriptionResponse;
import com.Bean.UpdateGameResponse;
import com.Sharedpreference.CrossWordSharedPreference;

/**
 * Where a signed-in user lands.
 */
public class HomeScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		((TextView) findViewById(R.id.tv_welcome)).setText(getString(R.string.welcome,
				CrossWordSharedPreference.getInstance(this).getFirstName()));
		findViewById(R.id.btn_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeScreen.this, AppSettings.class));
			}
		});
	}

	public void onDownloadComplete() {
	}

	public void setCompetitionResponse(CompetitionBean competitionBean) {
	}

	public void setDownloadGameResponse() {
	}

	public void setGetSubscriptionGameResponse(GetSubscriptionGameResponse getSubscriptionGameResponse) {
	}

	public void setGetSubscriptionResponse(GetSubscriptionResponse getSubscriptionResponse) {
	}

	public void setUpdateGameResponse(UpdateGameResponse updateGameResponse) {
	}
}
