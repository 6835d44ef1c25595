package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class ForgotPassWord extends Activity {

	public void setForgorPasswordResponse(SimpleBean simpleBean) {
	}
}
