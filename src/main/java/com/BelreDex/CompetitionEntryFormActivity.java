package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class CompetitionEntryFormActivity extends Activity {

	public void setEntrySubmitResponse(SimpleBean simpleBean) {
	}
}
