/*
 * Posts the login JSON to the request's URL off the main thread, parses the reply into a
 * LoginDetail and hands it to the Login screen through setLoginResponse. The progress dialog shown
 * beforehand, when the request asks for a loader, is dismissed on the main thread before the
 * result is passed on.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.BelreDex.Login;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for login service.
 * This service used to authenticate the given email and password.
 * The response contain the user acknowledgement whether user
 * has been logged in or failed.
 *
 */
public class LoginAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public LoginAsynctask(final RequestBean requestBean){
		mRequestBean = requestBean;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// No dialog is opened when isLoader is false, yet dismissal is still attempted later.
		if(mRequestBean.isLoader()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
														hitNetwork(
																	mRequestBean.getURL(),
																	mRequestBean.getJsonObject
																	());
		
		// The same parser method reads the registration reply, so both flows yield a LoginDetail.
		LoginDetail loginDetail = CrosswordParser.getInstance(mRequestBean.getActivity()).parseLoginDetail(response);
		
		return loginDetail;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			// Any exception from dismissing is printed and swallowed, letting the callback still
			// run.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		LoginDetail loginDetail = (LoginDetail)result;
		// Delivery happens only when the bean's activity is a Login screen.
		if(mRequestBean.getActivity() instanceof  Login){
			((Login)mRequestBean.getActivity()).setLoginResponse(loginDetail);
		}
		
	}
}
