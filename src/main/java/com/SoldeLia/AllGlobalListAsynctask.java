/*
 * Fetches the global list off the UI thread and gives the parsed GlobalFriendBeanResponse to a
 * Leaderboard activity. The RequestBean drives all three steps: its loader flag decides whether
 * onPreExecute shows the progress dialog, its URL and JSON body form the request, and its activity
 * receives the result in onPostExecute.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.GlobalFriendBeanResponse;
import com.Bean.RequestBean;
import com.BelreDex.Leaderboard;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class AllGlobalListAsynctask extends AsyncTask<Void, Object, Object> {
	
	private RequestBean mRequestBean;
	
	public AllGlobalListAsynctask(RequestBean requestBean) {
		mRequestBean = requestBean;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// With isLoader false no dialog appears, yet onPostExecute still asks the shared dialog to
		// close.
		if(mRequestBean.isLoader())
		{
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
		}
	}

	@Override
	protected Object doInBackground(Void... params) {
		
		String jsonObjectRespose = NetworkCall.getInstance(
				mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());
		// Parsed on the worker thread with parseAllGlobalDetail, so onPostExecute only has to cast
		// and deliver.
		GlobalFriendBeanResponse temp = CrosswordParser
				.getInstance(
						mRequestBean.getActivity()).parseAllGlobalDetail(
						jsonObjectRespose);

		return temp;
	}
	
	@Override
	protected void onPostExecute(Object temp) {
		super.onPostExecute(temp);
		
		try {
			// Wrapped in try so a dialog error cannot block the callback to the screen.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		GlobalFriendBeanResponse friendBeanResponse=(GlobalFriendBeanResponse) temp;
		// Delivered through setAllGlobalResponse, and only when the owning activity is a
		// Leaderboard.
		if(mRequestBean.getActivity() instanceof Leaderboard)
		{
			((Leaderboard) mRequestBean.getActivity()).setAllGlobalResponse(friendBeanResponse);
		}
		
	}

}
