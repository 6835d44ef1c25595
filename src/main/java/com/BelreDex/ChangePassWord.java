/*
 * When Change is tapped, reads the current and new passwords and sends them with the stored user
 * id as one JSON body to the change-password service, with a loader on this activity.
 * setChangePwdRegistered shows the reply and closes the screen only on success.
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
import com.SoldeLia.ChangePasswordAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONObject;

/**
 * Changes the signed-in user's password, given the current one.
 */
public class ChangePassWord extends Activity {

	private EditText mCurrentPasswordEditText;
	private EditText mNewPasswordEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		mCurrentPasswordEditText = (EditText) findViewById(R.id.et_current_password);
		mNewPasswordEditText = (EditText) findViewById(R.id.et_new_password);
		findViewById(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changePassword();
			}
		});
	}

	private void changePassword() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("usrId", CrossWordSharedPreference.getInstance(this).getUserId());
			// The passwords are sent untrimmed, unlike the other forms' fields, so leading or
			// trailing spaces count as part of them.
			jsonObject.put("usrPassword", mCurrentPasswordEditText.getText().toString());
			jsonObject.put("usrNewPassword", mNewPasswordEditText.getText().toString());
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.CHANGE_PASSWORD);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new ChangePasswordAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setChangePwdRegistered(SimpleBean simpleBean) {
		// The message shows either way. Only success closes the screen, so after a failure the
		// typed values stay for another try.
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		if (simpleBean.isSuccess()) {
			finish();
		}
	}
}
