/*
 * Decides at launch whether sign-in is needed. A stored user id goes straight to HomeScreen;
 * otherwise the screen offers email login, registration and three social sign-ins. A social
 * account is checked with the game server through checkSocialId, which Registration also uses. The
 * answer, in setSocialNetworkResponse, either stores the user or opens Registration with the
 * account's details.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Bean.GooglePlusBean;
import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.CheckFbTwitAsynctask;
import com.SoldeLia.GooglePlusAsync;
import com.Sharedpreference.CrossWordSharedPreference;
import com.socialsignin.SocialSignIn;

import org.json.JSONObject;

/**
 * The launcher: offers the ways to sign in. A user already signed in goes straight to HomeScreen.
 */
public class SelectLoginOption extends Activity implements SocialSignIn.Listener {

	/** The social account being checked with the game server, under the user record's keys. */
	private Bundle mAccount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any non-empty stored id counts as signed in; it is not checked with the server here.
		if (CrossWordSharedPreference.getInstance(this).getUserId().length() > 0) {
			startActivity(new Intent(this, HomeScreen.class));
			finish();
			// Returning stops onCreate before the layout is set, since this screen is already
			// finishing.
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
		setSocialButtons(this, this);
	}

	/** Wires a screen's Facebook, Twitter and Google buttons, tagged with their provider, to its sign-in. */
	static void setSocialButtons(final Activity activity, final SocialSignIn.Listener listener) {
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is cast to String and passed as the provider, so each of the three
				// buttons needs its provider name as its tag.
				SocialSignIn.signIn(activity, (String) v.getTag(), listener);
			}
		};
		activity.findViewById(R.id.btn_facebook).setOnClickListener(onClickListener);
		activity.findViewById(R.id.btn_twitter).setOnClickListener(onClickListener);
		activity.findViewById(R.id.btn_google).setOnClickListener(onClickListener);
	}

	/**
	 * Checks a social account's id with the game server (CheckFbTwitAsynctask) and returns the
	 * account under the user record's keys.
	 */
	static Bundle checkSocialId(Activity activity, String idKey, String id, String firstName, String lastName,
			String email) {
		// The Bundle is filled before the request starts and is returned at once, so callers hold
		// the account while the check is still running. Its keys are the names Registration reads
		// back in fill and in its form.
		Bundle account = new Bundle();
		account.putString(idKey, id);
		account.putString("usrFirstName", firstName);
		account.putString("usrLastName", lastName);
		account.putString("usrEmail", email);
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put(idKey, id);
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.CHECK_SOCIAL_ID);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(activity);
			new CheckFbTwitAsynctask(requestBean).execute();
		} catch (Exception e) {
			// A failure to start the check is only logged; the Bundle is still returned.
			e.printStackTrace();
		}
		return account;
	}

	@Override
	public void onSignedIn(String provider, JSONObject account) {
		if (SocialSignIn.GOOGLE.equals(provider)) {
			new GooglePlusAsync(this, account.optString("access_token"), account.optString("id")).execute();
		} else {
			// As in Registration, any non-Google provider other than Facebook is keyed as Twitter.
			mAccount = checkSocialId(this, SocialSignIn.FACEBOOK.equals(provider) ? "usrFbId" : "usrTwId",
					account.optString("id"), account.optString("first_name"), account.optString("last_name"),
					account.optString("email"));
		}
	}

	public void setGoogleResponse(GooglePlusBean googlePlusBean) {
		mAccount = checkSocialId(this, "usrGplusId", googlePlusBean.getGooglePlusId(), googlePlusBean.getFirstname(),
				googlePlusBean.getLastname(), googlePlusBean.getEmail());
	}

	/** A known id signs the user in; an unknown one opens Registration with the account filled in. */
	public void setSocialNetworkResponse(LoginDetail loginDetail) {
		if (loginDetail.isSuccess()) {
			CrossWordSharedPreference.getInstance(this).setUser(loginDetail);
			startActivity(new Intent(this, HomeScreen.class));
			finish();
		} else {
			// mAccount is the Bundle from the last checkSocialId call, and Registration fills its
			// fields from these extras. This screen is not finished, so Back returns to it.
			startActivity(new Intent(this, Registration.class).putExtras(mAccount));
		}
	}
}
