package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.GlobalFriendBeanResponse;
import com.Bean.RequestBean;
import com.BelreDex.Leaderboard;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for leader board with global users/others service.
 * This service used to get the score board information of global 
 * user along with current user. The response contains 
 * the all information which is need to be displayed on leader board.
 * 
 */
public class LeaderboardGlobalAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public LeaderboardGlobalAsynctask(final RequestBean requestBean) {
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
		
		// The reply is parsed with parseaGlobalDetail into the same response type the friends task
		// uses.
		GlobalFriendBeanResponse simpleBean = CrosswordParser.getInstance(
													mRequestBean.getActivity()).
													parseaGlobalDetail(response);
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// The dismissal is guarded so that its failure cannot stop the board update.
		try{
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		GlobalFriendBeanResponse bean = (GlobalFriendBeanResponse)result;
		// The result is routed to setGlobalResponse. Because the type is shared, the compiler
		// cannot catch a mix-up with setFriendResponse. Other activities drop the result.
		if(mRequestBean.getActivity() instanceof  Leaderboard){
			((Leaderboard)mRequestBean.getActivity()).setGlobalResponse(bean);
		}
		
	}

}
