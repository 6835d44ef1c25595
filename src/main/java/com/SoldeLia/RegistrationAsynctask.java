/*
 * Sends the user's registration data to the request's URL off the main thread and parses the reply
 * into a LoginDetail, the same type the login task produces. The result goes to the Registration
 * screen through setRegistrationResponse after the progress dialog, shown when the request asks
 * for a loader, has been dismissed.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.BelreDex.Registration;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for registration service.
 * This service used to register the user information in database.
 * The response contains the success message.
 *
 */
public class RegistrationAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public RegistrationAsynctask(final RequestBean requestBean){
		mRequestBean = requestBean;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Whether a dialog appears depends on the request bean's loader flag.
		if(mRequestBean.isLoader()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		// Unlike the JSON-posting tasks, this call sends the request's multipart entity, so the
		// caller must have filled that in rather than the JSON object.
		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
														hitNetwork(
																	mRequestBean.getURL(),
																	mRequestBean.getMultipartEntity
																	());
		
		// The reply is read with the login parser, giving a LoginDetail.
		LoginDetail loginDetail = CrosswordParser.getInstance(mRequestBean.getActivity()).
		parseLoginDetail(response) ;
		
		return loginDetail;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			// A dismissal failure is printed and swallowed so registration still gets its result.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		// Only a Registration activity is called back.
		if(mRequestBean.getActivity() instanceof  Registration){
			((Registration)mRequestBean.getActivity()).setRegistrationResponse((LoginDetail)result);
		}
		
		
	}

}
