package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class GameResultActivity extends Activity {

	public void setRatingResponse(SimpleBean simpleBean) {
	}
}
