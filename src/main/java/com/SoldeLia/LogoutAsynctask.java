package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.AppSettings;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for logout service.
 * This service used to logout the user if user want to logged out.
 * The response contains the information that user has been logged out
 * successfully.
 * 
 */
public class LogoutAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public LogoutAsynctask(final RequestBean requestBean){
		mRequestBean = requestBean;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(mRequestBean.isLoader()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		// The reply is parsed as a plain SimpleBean, the same type used for invitations and
		// ratings.
		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
														hitNetwork(
																	mRequestBean.getURL(),
																	mRequestBean.getJsonObject
																	());
		
		SimpleBean simpleBean = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(response);
		
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Dismissal errors are only printed, so AppSettings still learns the outcome.
		try{
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		SimpleBean simbean = (SimpleBean)result;
		// Only AppSettings receives the result. From any other activity, the logout reply is
		// dropped after the dialog closes.
		if(mRequestBean.getActivity() instanceof  AppSettings){
			((AppSettings)mRequestBean.getActivity()).setLogoutResponse(simbean);
		}
		
	}

}
