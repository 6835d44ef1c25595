package com.BelreDex;

import android.app.Activity;

import com.Bean.LoginDetail;

public class UpdateProfile extends Activity {

	public void setChangeProfileResponse(LoginDetail loginDetail) {
	}
}
