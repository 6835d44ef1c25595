/*
 * Posts the request's JSON to its URL on a background thread and parses the reply into a
 * GameByPackResponse listing the games in one pack. On the main thread the progress dialog is
 * dismissed and the response is handed to the GameListByPack screen through
 * setGetGamePackListResponse.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.GameByPackResponse;
import com.Bean.RequestBean;
import com.BelreDex.GameListByPack;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

/**
 * 
 * This async call for GetGamesByPacks service.
 * This service used to get the list of all game available 
 * in unique pack.The response contains the all the game list
 *
 */
public class PackGameListAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	public PackGameListAsynctask(final RequestBean requestBean){
		mRequestBean = requestBean;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is shown only when the request bean has its loader option set.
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
		
		
		
		// Parsing runs here on the background thread, so the main thread only casts the returned
		// object.
		GameByPackResponse bean = CrosswordParser.getInstance(mRequestBean.getActivity()).
		getGameByPack(response) ;
		
		return bean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try{
			// A failed dismissal is printed and ignored so the list still reaches the screen.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch(Exception e){
			e.printStackTrace();
		}
		GameByPackResponse bean = (GameByPackResponse)result;
		// Screens other than GameListByPack get no callback.
		if(mRequestBean.getActivity() instanceof  GameListByPack){
			((GameListByPack)mRequestBean.getActivity()).setGetGamePackListResponse(bean);
		}
	}

}
