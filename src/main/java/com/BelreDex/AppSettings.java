/*
 * Routes the settings buttons. Four of them open other screens. Reset password and log out each
 * build a request through request() and run an async task. request() puts one key and value from
 * the stored user into a new JSON body, points it at BASE_URL plus the service path, and turns on
 * a loader bound to this activity. The public set methods take the server's SimpleBean replies.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.ForgotPasswordAsynctask;
import com.SoldeLia.LogoutAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.json.JSONObject;

/**
 * The signed-in user's settings: password, profile, contact, subscriptions and log-out.
 */
public class AppSettings extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_settings);
		findViewById(R.id.btn_change_password).setOnClickListener(this);
		findViewById(R.id.btn_reset_password).setOnClickListener(this);
		findViewById(R.id.btn_edit_profile).setOnClickListener(this);
		findViewById(R.id.btn_contact_us).setOnClickListener(this);
		findViewById(R.id.btn_manage_subscription).setOnClickListener(this);
		findViewById(R.id.btn_logout).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// An if chain works whether or not the R ids are compile-time constants; a switch would
		// need them to be.
		int id = v.getId();
		if (id == R.id.btn_change_password) {
			startActivity(new Intent(this, ChangePassWord.class));
		} else if (id == R.id.btn_edit_profile) {
			startActivity(new Intent(this, UpdateProfile.class));
		} else if (id == R.id.btn_contact_us) {
			startActivity(new Intent(this, ContactUs.class));
		} else if (id == R.id.btn_manage_subscription) {
			startActivity(new Intent(this, ManageSubscriptionActivity.class));
		} else if (id == R.id.btn_reset_password) {
			// Reset uses the stored email rather than a typed one, and no new screen opens.
			new ForgotPasswordAsynctask(request(CrossWordConstant.FORGOT_PASSWORD, "usrEmail",
					CrossWordSharedPreference.getInstance(this).getEmail())).execute();
		} else if (id == R.id.btn_logout) {
			// Log out sends only the stored user id. Local data is cleared later, in
			// setLogoutResponse, and only if the server reports success.
			new LogoutAsynctask(request(CrossWordConstant.LOGOUT, "usrId",
					CrossWordSharedPreference.getInstance(this).getUserId())).execute();
		}
	}

	/** A request to a service with one value of the signed-in user. */
	private RequestBean request(String service, String key, String value) {
		RequestBean requestBean = new RequestBean();
		try {
			// A null value makes JSONObject.put drop the key, so a missing stored email or id goes
			// out as an empty body rather than failing here.
			requestBean.setJsonObject(new JSONObject().put(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
		requestBean.setURL(CrossWordConstant.BASE_URL + service);
		requestBean.setLoader(true);
		requestBean.setActivity(this);
		return requestBean;
	}

	/** On success, forgets the user and the downloaded games and returns to the sign-in options. */
	public void setLogoutResponse(SimpleBean simpleBean) {
		if (simpleBean.isSuccess()) {
			// Clearing the user and the database before the start means the sign-in screen already
			// finds nothing stored. The flags empty the back stack, so Back cannot return to the
			// signed-out user's screens.
			CrossWordSharedPreference.getInstance(this).clearUser();
			AppDatabase.getInstance(this).clearDatabase();
			startActivity(new Intent(this, SelectLoginOption.class).addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
			finish();
		} else {
			Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Shows the server's message whatever the outcome; nothing else on screen changes.
	 */
	public void setchangePassword(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
	}
}
