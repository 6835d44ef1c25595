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
 * This async call for leader board with get friend service.
 * This service used to get the score board information of 
 * friends along with current user. The response contains 
 * the all information which is need to be displayed on leader board.
 * 
 */
public class LeaderboardFriendsAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public LeaderboardFriendsAsynctask(final RequestBean requestBean) {
		mRequestBean = requestBean;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(mRequestBean.isLoader()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());;
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
														hitNetwork(
																	mRequestBean.getURL(),
																	mRequestBean.getJsonObject
																	());
		
		// The friend and global boards share GlobalFriendBeanResponse but use different parse
		// methods; this one uses parseaFriendDetail.
		GlobalFriendBeanResponse simpleBean = CrosswordParser.getInstance(
																mRequestBean.getActivity()).
																parseaFriendDetail(response);
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// A failed dismissal is printed and ignored, so the board still gets its data.
		try{
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		GlobalFriendBeanResponse bean = (GlobalFriendBeanResponse)result;
		// The result goes to setFriendResponse. Both leaderboard tasks return the same type, so
		// swapping the setter would still compile.
		if(mRequestBean.getActivity() instanceof  Leaderboard){
			((Leaderboard)mRequestBean.getActivity()).setFriendResponse(bean);
		}
		
	}

}
