/*
 * Sends an invitation request's JSON to its URL off the main thread, parses the reply into the
 * generic SimpleBean status and returns it to the InviteFriends screen via setInviteResponse. The
 * activity stored in the request bean drives all four steps: the dialog, the network call, the
 * parser and the delivery.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.InviteFriends;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for invitation service.
 * This service used to send online invitation from one user to other user.
 * The response contains the information that invitation has been successfully sent
 * 
 */
public class InvitationAsyncTask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public InvitationAsyncTask(final RequestBean requestBean) {
		mRequestBean = requestBean;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog appears only when the request asks for a loader.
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
		
		// SimpleBean is the same generic reply shape used by the logout and rating tasks.
		SimpleBean simpleBean = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(response);		
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			// Dismissal errors are caught so delivery still runs.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		SimpleBean bean = (SimpleBean) result;
		// Only an InviteFriends activity receives the result; from any other screen it is dropped.
		if(mRequestBean.getActivity() instanceof  InviteFriends){
			((InviteFriends)mRequestBean.getActivity()).setInviteResponse(bean);
		}
	}

}
