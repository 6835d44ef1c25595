package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class AppSettings extends Activity {

	public void setLogoutResponse(SimpleBean simpleBean) {
	}

	public void setchangePassword(SimpleBean simpleBean) {
	}
}
