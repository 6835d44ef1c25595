/*
 * Prefills the signed-in user's first, last and nick names and email from the stored user. On save
 * it posts them, with the stored user id, as a multipart form. The answer, in
 * setChangeProfileResponse, replaces the stored user on success and always shows the server's
 * message.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.EditProfielAsyncTask;
import com.Sharedpreference.CrossWordSharedPreference;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * Edits the signed-in user's names and email.
 */
public class UpdateProfile extends Activity {

	private EditText mFirstNameEditText;
	private EditText mLastNameEditText;
	private EditText mNickNameEditText;
	private EditText mEmailEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_profile);
		CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(this);
		mFirstNameEditText = (EditText) findViewById(R.id.et_first_name);
		mFirstNameEditText.setText(preference.getFirstName());
		mLastNameEditText = (EditText) findViewById(R.id.et_last_name);
		mLastNameEditText.setText(preference.getLastName());
		mNickNameEditText = (EditText) findViewById(R.id.et_nick_name);
		mNickNameEditText.setText(preference.getNickName());
		mEmailEditText = (EditText) findViewById(R.id.et_email);
		mEmailEditText.setText(preference.getEmail());
		findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		try {
			MultipartEntity multipartEntity = new MultipartEntity();
			// The id comes from storage, not from a field, so the request is always for the
			// signed-in user; no password is part of this form.
			multipartEntity.addPart("usrId", Registration.text(CrossWordSharedPreference.getInstance(this).getUserId()));
			// Every value is trimmed before sending.
			multipartEntity.addPart("usrFirstName", Registration.text(mFirstNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrLastName", Registration.text(mLastNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrNickName", Registration.text(mNickNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrEmail", Registration.text(mEmailEditText.getText().toString().trim()));
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.EDIT_PROFILE);
			requestBean.setMultipartEntity(multipartEntity);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			// The screen stays open while the request runs; the answer arrives in
			// setChangeProfileResponse.
			new EditProfielAsyncTask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only a successful answer replaces the stored user, so other screens see the new names only
	 * then. The message is shown in both cases, the screen stays open and the fields are not
	 * reloaded from the answer.
	 */
	public void setChangeProfileResponse(LoginDetail loginDetail) {
		if (loginDetail.isSuccess()) {
			CrossWordSharedPreference.getInstance(this).setUser(loginDetail);
		}
		Toast.makeText(this, loginDetail.getResponseString(), Toast.LENGTH_LONG).show();
	}
}
