/*
 * Sends the typed email and password to the server's login path as a JSON body. The answer is
 * handled in setLoginResponse, which either stores the user and moves on to HomeScreen or shows
 * the server's message. A second button opens ForgotPassWord instead.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.LoginAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONObject;

/**
 * Signs in with email and password.
 */
public class Login extends Activity {

	private EditText mEmailEditText;
	private EditText mPasswordEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		mEmailEditText = (EditText) findViewById(R.id.et_email);
		mPasswordEditText = (EditText) findViewById(R.id.et_password);
		findViewById(R.id.btn_forgot_password).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Login.this, ForgotPassWord.class));
			}
		});
		findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signIn();
			}
		});
	}

	/**
	 * Builds the request and starts it in the background. The result does not come back here; it
	 * arrives later in setLoginResponse.
	 */
	private void signIn() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("usrEmail", mEmailEditText.getText().toString().trim());
			// Only the email is trimmed; the password goes exactly as typed, so leading or
			// trailing spaces count.
			jsonObject.put("usrPassword", mPasswordEditText.getText().toString());
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.LOGIN);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new LoginAsynctask(requestBean).execute();
		} catch (Exception e) {
			// Any failure while building or starting the request is only logged: no message is
			// shown, nothing is sent and the screen stays as it is.
			e.printStackTrace();
		}
	}

	/**
	 * On success the user is stored before HomeScreen opens, and finish() drops Login from the
	 * back stack so Back does not return to it. Otherwise the server's message is shown and the
	 * fields stay filled for another try.
	 */
	public void setLoginResponse(LoginDetail loginDetail) {
		if (loginDetail.isSuccess()) {
			CrossWordSharedPreference.getInstance(this).setUser(loginDetail);
			startActivity(new Intent(this, HomeScreen.class));
			finish();
		} else {
			Toast.makeText(this, loginDetail.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}
}
