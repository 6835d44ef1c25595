package com.BelreDex;

import android.app.Activity;

import com.Bean.GooglePlusBean;
import com.Bean.LoginDetail;
import com.Bean.SimpleBean;

public class Registration extends Activity {

	public void setEmailRegistered(SimpleBean simpleBean) {
	}

	public void setGoogleResponse(GooglePlusBean googlePlusBean) {
	}

	public void setRegistrationResponse(LoginDetail loginDetail) {
	}

	public void setSocialNetworkResponse(LoginDetail loginDetail) {
	}
}
