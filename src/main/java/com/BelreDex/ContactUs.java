package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class ContactUs extends Activity {

	public void setContactRegistered(SimpleBean simpleBean) {
	}
}
