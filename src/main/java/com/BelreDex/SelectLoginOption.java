package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Bean.GooglePlusBean;
import com.Bean.LoginDetail;
import com.Sharedpreference.CrossWordSharedPreference;

/**
 * The launcher: offers the ways to sign in. A user already signed in goes straight to HomeScreen.
 */
public class SelectLoginOption extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (CrossWordSharedPreference.getInstance(this).getUserId().length() > 0) {
			startActivity(new Intent(this, HomeScreen.class));
			finish();
			return;
		}
		setContentView(R.layout.select_login_option);
		findViewById(R.id.btn_email_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectLoginOption.this, Login.class));
			}
		});
		findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectLoginOption.this, Registration.class));
			}
		});
	}

	public void setGoogleResponse(GooglePlusBean googlePlusBean) {
	}

	public void setSocialNetworkResponse(LoginDetail loginDetail) {
	}
}
