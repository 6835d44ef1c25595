/*
 * Syncs purchased game packs: it fetches the purchased-pack list, writes the raw reply to a file
 * and parses it. It then stores pack and game details in AppDatabase and starts downloading every
 * game's zip through DownloadZip. The games-downloading flag in CrossWordSharedPreference is set
 * while packs exist and cleared when there are none. onPostExecute closes the shared progress
 * dialog only when that flag and the weekly-puzzle and subscription-game flags are all false, and
 * no result goes to any screen.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GameDetail;
import com.Bean.GamePackResponse;
import com.Bean.RequestBean;
import com.Helper.CustomProgressDialog;
import com.Helper.DownloadZip;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import java.io.FileWriter;
import java.util.ArrayList;

public class GetPurchasedPackListAsynctask extends
		AsyncTask<Void, Object, Object> {

	private RequestBean mRequestBean;
	private DownloadZip mDownloadZip;

	public GetPurchasedPackListAsynctask(RequestBean requestBean) {
		mRequestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialogWithMessage(mRequestBean.getActivity());
		}

		// Created on the UI thread before the background work starts; doInBackground depends on it
		// being non-null.
		mDownloadZip = new DownloadZip();

	}

	@Override
	protected Object doInBackground(Void... params) {

		String response = NetworkCall.getInstance(mRequestBean.getActivity())
				.hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());

		Log.e("purchased pack response", ".." + response);

		writeResponse(response);
		
		GamePackResponse gamePackResponse = CrosswordParser.getInstance(
				mRequestBean.getActivity()).parsePurchasedPackBean(response);

		// Example: a reply with two packs of three games each collects six GameDetail entries
		// below, while a null or empty pack list takes the else branch.
		if (gamePackResponse.getPackBean() != null
				&& gamePackResponse.getPackBean().size() > 0) {
			// The flag is set before saving and downloading, so tasks that finish in the meantime
			// keep the progress dialog open.
			CrossWordSharedPreference.getInstance(mRequestBean.getActivity())
					.setGamesDownloading(true);

			AppDatabase database = AppDatabase.getInstance(mRequestBean
					.getActivity());

			// Save Pack Details
			database.checkAndSaveAllPacksDetails(gamePackResponse
					.getPackBean());

			// Extract All Games Details
			ArrayList<GameDetail> allGameDetails = new ArrayList<GameDetail>();

			// Games are gathered across packs in pack order, and a game listed in more than one
			// pack appears more than once in the list.
			for (int i = 0; i < gamePackResponse.getPackBean().size(); i++) {
				allGameDetails.addAll(gamePackResponse.getPackBean().get(i)
						.getGameDetails());
			}

			// Save All Games Details
			database.checkAndSaveAllGamesDetails(allGameDetails);

			// download all zips
			mDownloadZip.downloadAllZips(allGameDetails, mRequestBean
					.getActivity());
		} else {
			CrossWordSharedPreference.getInstance(mRequestBean.getActivity())
					.setGamesDownloading(false);
		}

		return null;
	}

	private void writeResponse(String response) {
		
		try{
            	FileWriter fWriter;
                    // Each call overwrites the same file with the latest reply; failures are only
                    // printed, so parsing goes on regardless.
                    fWriter = new FileWriter("/sdcard/myfile.txt");
                    fWriter.write(response);
                    fWriter.flush();
                    fWriter.close();
                    
            }catch (Exception e){
                    e.printStackTrace();
            }
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		CrossWordSharedPreference crossWordSharedPreference = CrossWordSharedPreference
				.getInstance(mRequestBean.getActivity());

		// If the flag set in doInBackground is still true here, the dialog stays open for the
		// download.
		if (!crossWordSharedPreference.isGamesDownloading()
				&& !crossWordSharedPreference.isWeeklyPuzzleDownloading()
				&& !crossWordSharedPreference.isSubscribtionGameDowloading())

			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.dissmissProgressDialog();

	}
}
