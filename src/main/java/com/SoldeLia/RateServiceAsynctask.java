/*
 * Sends a game rating as JSON to the request's URL off the main thread, parses the reply into a
 * SimpleBean status and returns it to the GameResultActivity screen through setRatingResponse. The
 * progress dialog opened when the request asks for a loader is dismissed before the result is
 * delivered.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.GameResultActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for rating service.
 * This service used to rate the game.
 * 
 */
public class RateServiceAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public RateServiceAsynctask(final RequestBean requestBean) {
		mRequestBean = requestBean;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Loader display depends on the request bean's flag.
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
		
		// Uses the generic SimpleBean parser shared with the invitation and logout tasks.
		SimpleBean simpleBean = CrosswordParser.getInstance(
												mRequestBean.getActivity()).
												parseSimpleBean(response);
		return simpleBean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Here the dismissal runs without a surrounding try, and it comes before the callback.
		CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		// Only GameResultActivity receives the rating result.
		if(mRequestBean.getActivity() instanceof GameResultActivity){
			((GameResultActivity)mRequestBean.getActivity()).setRatingResponse((SimpleBean)result);
		}
	}

}
