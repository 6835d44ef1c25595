package com.BelreDex;

import android.app.Activity;

import com.Bean.SimpleBean;

public class ChangePassWord extends Activity {

	public void setChangePwdRegistered(SimpleBean simpleBean) {
	}
}
