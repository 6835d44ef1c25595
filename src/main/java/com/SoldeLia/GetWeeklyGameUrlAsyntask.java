/*
 * Posts the request's JSON to its URL off the main thread and parses the reply into a
 * GetGameUrlResponse holding the current game's download URL. On the main thread it dismisses the
 * progress dialog and hands the result to the launching activity, chosen by runtime type:
 * GameWebView or CalendarActivity, while any other activity receives nothing.
 */
package com.SoldeLia;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GetGameUrlResponse;
import com.Bean.RequestBean;
import com.BelreDex.CalendarActivity;
import com.BelreDex.GameWebView;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for GetWeeklyGameUrl service.
 * This service used to get the download url of current week game.
 * The response contains the download url of current game.
 *
 */
public class GetWeeklyGameUrlAsyntask extends AsyncTask<Void, Object, Object>{

	private RequestBean requestBean;
	/**
	 * Kept apart from requestBean's activity: the dialog is looked up through the bean's activity
	 * but shown on this one, and the parser and the type checks use this one.
	 */
	private Activity mActivity;
	public GetWeeklyGameUrlAsyntask(final RequestBean requestBean,final Activity mActivity){
		this.requestBean = requestBean;
		this.mActivity = mActivity;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(requestBean.isLoader()){
			CustomProgressDialog.getInstance(requestBean.getActivity()).showProgressDialog(mActivity);
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		String response = NetworkCall.getInstance(requestBean.getActivity()).
														hitNetwork(
																	requestBean.getURL(),
																	requestBean.getJsonObject
																	());
		Log.e("response", response);
		GetGameUrlResponse gamebean = CrosswordParser.getInstance(mActivity).getGameUrlResponse(response);
		return gamebean;				
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			// A failure while dismissing is printed and swallowed so the result is still
			// delivered.
			CustomProgressDialog.getInstance(requestBean.getActivity()).dissmissProgressDialog();
		
		} catch(Exception e){
			e.printStackTrace();
		}
		// Two separate checks rather than else-if; an activity matching only one gets one
		// callback.
		if(mActivity instanceof GameWebView){
			
			((GameWebView)mActivity).setGameResponse((GetGameUrlResponse)result);
			
		} 
		
		if(mActivity instanceof CalendarActivity){
			((CalendarActivity)mActivity).setGameResponse((GetGameUrlResponse)result);
		}
	}
}
