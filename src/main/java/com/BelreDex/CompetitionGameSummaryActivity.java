package com.BelreDex;

import android.app.Activity;

import com.Bean.GameStatusBean;
import com.Bean.SimpleBean;

public class CompetitionGameSummaryActivity extends Activity {

	public void setResetResponse(SimpleBean simpleBean) {
	}

	public void setSummaryResponse(GameStatusBean gameStatusBean) {
	}
}
