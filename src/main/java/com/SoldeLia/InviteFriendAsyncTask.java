package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.InviteFriendBean;
import com.Bean.RequestBean;
import com.BelreDex.InviteFriends;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for invite friend service.
 * This service used to get all friend list along with friend information.
 * Each friend has profile picture and its welcome message.
 * This information has retrieved from this class
 *
 */
public class InviteFriendAsyncTask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public InviteFriendAsyncTask(final RequestBean requestBean) {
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
		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
														hitNetwork(
																	mRequestBean.getURL(),
																	mRequestBean.getJsonObject
																	());
		
		// The friend-list reply has its own parser and bean type, unlike the invitation send that
		// reports to the same screen.
		InviteFriendBean simpleBean = CrosswordParser.getInstance(
															mRequestBean.getActivity()).parseInviteFriendDetail(response);
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Dismissal failures are only printed; the delivery below runs either way.
		try{
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		InviteFriendBean bean = (InviteFriendBean)result;
		// The result is delivered through setInviteFriendResponse only when the request's activity
		// is InviteFriends. The cast relies on doInBackground always returning InviteFriendBean.
		if(mRequestBean.getActivity() instanceof  InviteFriends){
			((InviteFriends)mRequestBean.getActivity()).setInviteFriendResponse(bean);
		}
	}

}
