/*
 * Sends the typed email, trimmed, as the only field of a JSON body to the forgot-password service,
 * with a loader on this activity. setForgorPasswordResponse shows whatever message comes back.
 * This form reads no stored user, unlike the reset button in AppSettings, so it needs no one
 * signed in.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.ForgotPasswordAsynctask;

import org.json.JSONObject;

/**
 * Asks the game server to mail a link that resets the password of the account with the email given.
 */
public class ForgotPassWord extends Activity {

	private EditText mEmailEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password);
		mEmailEditText = (EditText) findViewById(R.id.et_email);
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
	}

	private void send() {
		try {
			JSONObject jsonObject = new JSONObject();
			// Trimming removes spaces a keyboard may add after the address.
			jsonObject.put("usrEmail", mEmailEditText.getText().toString().trim());
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.FORGOT_PASSWORD);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new ForgotPasswordAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setForgorPasswordResponse(SimpleBean simpleBean) {
		// The screen stays open after any reply, so the address can be corrected and sent again.
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
	}
}
