/*
 * Collects a new user's names, email and password. It first asks the server whether the email is
 * free, and only then sends the details as a multipart form. mAccount carries a social account
 * between these steps. onSignedIn, or setGoogleResponse for Google, asks the server about the
 * account's id, and setSocialNetworkResponse either signs the user in or fills the fields from the
 * account. The id is then sent with the form. Opening the screen with extras fills the fields the
 * same way.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Bean.GooglePlusBean;
import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.CheckMailAsynchtask;
import com.SoldeLia.GooglePlusAsync;
import com.SoldeLia.RegistrationAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.socialsignin.SocialSignIn;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

/**
 * Signs a new user up: the email is checked first, then the details go to the game server. A
 * social account that the game server does not know yet fills the details in, and its id goes
 * with them.
 */
public class Registration extends Activity implements SocialSignIn.Listener {

	/**
	 * Only these keys of mAccount are copied into the form. The names and email are always taken
	 * from the fields, even when the Bundle holds them too.
	 */
	private static final String[] SOCIAL_ID_KEYS = { "usrFbId", "usrTwId", "usrGplusId" };

	private EditText mFirstNameEditText;
	private EditText mLastNameEditText;
	private EditText mNickNameEditText;
	private EditText mEmailEditText;
	private EditText mPasswordEditText;
	/** The social account that the details are for, under the user record's keys. */
	private Bundle mAccount = new Bundle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration);
		mFirstNameEditText = (EditText) findViewById(R.id.et_first_name);
		mLastNameEditText = (EditText) findViewById(R.id.et_last_name);
		mNickNameEditText = (EditText) findViewById(R.id.et_nick_name);
		mEmailEditText = (EditText) findViewById(R.id.et_email);
		mPasswordEditText = (EditText) findViewById(R.id.et_password);
		findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkEmail();
			}
		});
		SelectLoginOption.setSocialButtons(this, this);
		// Extras such as the account Bundle that SelectLoginOption passes fill the fields and
		// become mAccount.
		if (getIntent().getExtras() != null) {
			fill(getIntent().getExtras());
		}
	}

	/**
	 * Replaces mAccount as well, so the Bundle's social id will go with the form. The nickname and
	 * password are left for the user to type.
	 */
	private void fill(Bundle account) {
		mAccount = account;
		mFirstNameEditText.setText(account.getString("usrFirstName"));
		mLastNameEditText.setText(account.getString("usrLastName"));
		mEmailEditText.setText(account.getString("usrEmail"));
	}

	/**
	 * The first of two requests: only the trimmed email is sent, and its answer in
	 * setEmailRegistered sends the form.
	 */
	private void checkEmail() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("usrEmail", mEmailEditText.getText().toString().trim());
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.CHECK_EMAIL);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new CheckMailAsynchtask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** A free email goes on to the registration; a taken one shows the server's message. */
	public void setEmailRegistered(SimpleBean simpleBean) {
		if (!simpleBean.isSuccess()) {
			Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
			return;
		}
		// The form is read from the fields when the email answer arrives, so edits made while the
		// check ran are included.
		try {
			MultipartEntity multipartEntity = new MultipartEntity();
			multipartEntity.addPart("usrFirstName", text(mFirstNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrLastName", text(mLastNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrNickName", text(mNickNameEditText.getText().toString().trim()));
			multipartEntity.addPart("usrEmail", text(mEmailEditText.getText().toString().trim()));
			// The password is the only value sent untrimmed.
			multipartEntity.addPart("usrPassword", text(mPasswordEditText.getText().toString()));
			for (String key : SOCIAL_ID_KEYS) {
				// A plain sign-up keeps the empty Bundle from construction, so no id part is
				// added.
				if (mAccount.containsKey(key)) {
					multipartEntity.addPart(key, text(mAccount.getString(key)));
				}
			}
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.REGISTRATION);
			requestBean.setMultipartEntity(multipartEntity);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
			new RegistrationAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wraps a value as a plain-text UTF-8 form part; UpdateProfile builds its form with it too.
	 */
	static StringBody text(String value) {
		return new StringBody(value, ContentType.TEXT_PLAIN.withCharset("UTF-8"));
	}

	/**
	 * On success the user is stored and HomeScreen replaces this screen; otherwise the server's
	 * message is shown and the fields keep what was typed.
	 */
	public void setRegistrationResponse(LoginDetail loginDetail) {
		if (loginDetail.isSuccess()) {
			CrossWordSharedPreference.getInstance(this).setUser(loginDetail);
			startActivity(new Intent(this, HomeScreen.class));
			finish();
		} else {
			Toast.makeText(this, loginDetail.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSignedIn(String provider, JSONObject account) {
		// For Google only the token and id are taken here and handed to GooglePlusAsync. The id
		// check happens later in setGoogleResponse, with the names and email it receives.
		if (SocialSignIn.GOOGLE.equals(provider)) {
			new GooglePlusAsync(this, account.optString("access_token"), account.optString("id")).execute();
		} else {
			// Any provider other than Google or Facebook is keyed as Twitter. mAccount is replaced
			// at once, before the server has answered.
			mAccount = SelectLoginOption.checkSocialId(this,
					SocialSignIn.FACEBOOK.equals(provider) ? "usrFbId" : "usrTwId", account.optString("id"),
					account.optString("first_name"), account.optString("last_name"), account.optString("email"));
		}
	}

	public void setGoogleResponse(GooglePlusBean googlePlusBean) {
		mAccount = SelectLoginOption.checkSocialId(this, "usrGplusId", googlePlusBean.getGooglePlusId(),
				googlePlusBean.getFirstname(), googlePlusBean.getLastname(), googlePlusBean.getEmail());
	}

	/** A known id signs the user in; an unknown one fills the account's details in here. */
	public void setSocialNetworkResponse(LoginDetail loginDetail) {
		if (loginDetail.isSuccess()) {
			CrossWordSharedPreference.getInstance(this).setUser(loginDetail);
			startActivity(new Intent(this, HomeScreen.class));
			finish();
		} else {
			// An unknown id leaves the social account in mAccount, so its id goes out with the
			// form when the user registers.
			fill(mAccount);
		}
	}
}
