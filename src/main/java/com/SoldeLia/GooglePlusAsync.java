/*
 * Loads the Google user's profile for an access token: it requests GOOGLE_USERINFO_URL with the
 * token in the query, parses the JSON reply into a GooglePlusBean and returns it to the
 * SelectLoginOption or Registration screen. The progress dialog is shown before the call when an
 * activity is present and dismissed afterwards on the main thread.
 */
package com.SoldeLia;

import android.app.Activity;
import android.os.AsyncTask;

import com.Bean.GooglePlusBean;
import com.BelreDex.Registration;
import com.BelreDex.SelectLoginOption;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for google login.
 * This async task help to parse the login information.
 */
public class GooglePlusAsync extends AsyncTask<Void, Integer, Object>{


	/**
	 * Used only to build the query string in doInBackground.
	 */
	private String mAccessToken;
	private Activity mActivity;
	public GooglePlusAsync(Activity mActivity, String accessToken, String id){
	
		this.mActivity = mActivity;
		mAccessToken = accessToken;

	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(mActivity != null){
			CustomProgressDialog.getInstance(mActivity).showProgressDialog(mActivity);
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		// With token "abc" the request goes to GOOGLE_USERINFO_URL + "?alt=json&access_token=abc";
		// the token is appended as given.
		String webUrl  = com.CrossWordConstant.CrossWordConstant.GOOGLE_USERINFO_URL + "?alt=json&access_token="+mAccessToken;

		// The single-argument hitNetwork is used here, with no JSON body.
		String response = NetworkCall.getInstance(mActivity).hitNetwork(webUrl);

		GooglePlusBean bean = CrosswordParser.
											  getInstance(mActivity).
											  parseDetail(response);

		return bean;
	}
	@Override
	protected void onPostExecute(Object result) {
		try{
			// A dismissal failure is printed and ignored so the bean still reaches the screen.
			CustomProgressDialog.getInstance(mActivity).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		// Checked with else-if, so SelectLoginOption is tried first; any other activity type gets
		// no callback.
		if(mActivity instanceof SelectLoginOption &&
				mActivity != null){
			((SelectLoginOption)mActivity).setGoogleResponse((GooglePlusBean)result);
		} else if(mActivity instanceof Registration &&
				mActivity != null) {
			((Registration)mActivity).setGoogleResponse((GooglePlusBean)result);
		}

		
	}

	
}
