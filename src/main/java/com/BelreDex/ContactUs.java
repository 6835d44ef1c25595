/*
 * Sends a subject and a message, both trimmed, with the stored user id as one JSON body to the
 * contact service, with a loader on this activity. setContactRegistered only shows the reply; the
 * screen stays open and the text stays in the fields either way.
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
import com.SoldeLia.ContactUsAsyncTask;
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONObject;

/**
 * Sends the signed-in user's message to the game's makers.
 */
public class ContactUs extends Activity {

	private EditText mSubjectEditText;
	private EditText mMessageEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		mSubjectEditText = (EditText) findViewById(R.id.et_subject);
		mMessageEditText = (EditText) findViewById(R.id.et_message);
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
			jsonObject.put("usrId", CrossWordSharedPreference.getInstance(this).getUserId());
			// Trimmed, so text of only spaces goes out as an empty string.
			jsonObject.put("subject", mSubjectEditText.getText().toString().trim());
			jsonObject.put("message", mMessageEditText.getText().toString().trim());
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.CONTACT_US);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new ContactUsAsyncTask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setContactRegistered(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
	}
}
