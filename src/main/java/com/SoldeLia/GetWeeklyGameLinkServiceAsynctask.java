/*
 * Fetches the current week's game list on a background thread, parses the reply into a
 * GameLinkResponse and picks the games that still need downloading. A game is picked when the
 * local AppDatabase has no record for its id, or when it has one and the server entry reports its
 * puzzle as not downloaded. Picked games are saved to the database and handed to DownloadZip, and
 * a shared-preference flag records whether a weekly download was started. The progress dialog is
 * closed afterwards only when none of the three download flags in CrossWordSharedPreference is
 * set.
 */
package com.SoldeLia;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GameDetail;
import com.Bean.GameLinkResponse;
import com.Bean.RequestBean;
import com.Helper.CustomProgressDialog;
import com.Helper.DownloadZip;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import java.util.ArrayList;

/**
 * 
 * This async call for GetWeeklyGame service.
 * This service used to get the all game list of current week.The response
 * contains game details and download url.which is downloading in this class.
 * 
 */
public class GetWeeklyGameLinkServiceAsynctask extends AsyncTask<Void, Object, Object>{

	private RequestBean mRequestBean;
	/**
	 * One DownloadZip per task, which receives the whole batch of picked games at once.
	 */
	private DownloadZip mDownloadZip;
	public GetWeeklyGameLinkServiceAsynctask(final RequestBean requestBean,
												final Context mContext){

		mRequestBean = requestBean;
		mDownloadZip = new DownloadZip();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is shown only when the caller asked for a loader; onPostExecute still
		// attempts the dismissal either way.
		if(mRequestBean.isLoader()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
			.showProgressDialogWithMessage(mRequestBean.getActivity());
		}
	}
	@Override
	protected Object doInBackground(Void... params) {
		Log.e("request get weekly link", ""+mRequestBean.getJsonObject().toString());

		String response = NetworkCall.getInstance(mRequestBean.getActivity()).
																	hitNetwork(
										mRequestBean.getURL(),
										mRequestBean.getJsonObject());

		Log.e("response get weekly link", ""+response);
		GameLinkResponse bean = CrosswordParser.getInstance(
																		mRequestBean.getActivity())
														   .getZipInfos(response);

		AppDatabase database = AppDatabase.getInstance(
								mRequestBean.getActivity());

		ArrayList<GameDetail> download = new ArrayList<GameDetail>();
		// A null or empty game list starts no download and leaves the weekly flag false.
		if(bean.getGameDetails() != null && bean.getGameDetails().size() > 0){
			for (int i = 0; i < bean.getGameDetails().size(); i++) {
				// Looks up the stored record by the id read from getLbGameId.
				GameDetail detail = database.getGameById(
									bean.getGameDetails().get(i).getLbGameId());
				if(detail != null){

					// Uses the server entry's status, not the stored record's; e.g. A absent
					// locally is picked, B stored with status false is picked, C stored with
					// status true is skipped, giving [A, B].
					if(!bean.getGameDetails().get(i).getIsDownloadPuzzleStatus()){

						download.add(bean.getGameDetails().get(i));
					
					}
				}else {
					download.add(bean.getGameDetails().get(i));
				}
			}
			if(download.size() > 0){
				// The flag is raised before saving and downloading, so onPostExecute sees it and
				// keeps the dialog open.
				CrossWordSharedPreference.getInstance(mRequestBean.getActivity()).
																setWeeklyPuzzleDownloading(true);
				database.checkAndSaveAllGamesDetails(download);
				mDownloadZip.downloadAllZips(download,mRequestBean.getActivity());
			} else {
				CrossWordSharedPreference.getInstance(mRequestBean.getActivity()).
															setWeeklyPuzzleDownloading(false);
			}
		} else {					
			CrossWordSharedPreference.getInstance(mRequestBean.getActivity()).
														setWeeklyPuzzleDownloading(false);
		}

		// The parsed bean is returned, but onPostExecute reads only the preference flags.
		return bean;
	}
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		CrossWordSharedPreference preference = 	CrossWordSharedPreference.
												getInstance(mRequestBean.getActivity());

		// All three flags must be false; any ongoing games, weekly or subscription download keeps
		// the dialog visible.
		if(!preference.isGamesDownloading() && !preference.isWeeklyPuzzleDownloading() 
				   	&& !preference.isSubscribtionGameDowloading()){
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		}
	}
}
