/*
 * Runs one game-pack request off the UI thread and hands the result to the screen that started it.
 * onPreExecute shows the shared progress dialog if the request asks for a loader. doInBackground
 * posts the request bean's JSON to its URL and parses the reply into a GamePackResponse.
 * onPostExecute hides the dialog and passes the result on only if the launching activity is a
 * GamePacks screen.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.GamePackResponse;
import com.Bean.RequestBean;
import com.BelreDex.GamePacks;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class GamePackAsynctask extends AsyncTask<Void, Object, Object> {

	private RequestBean mRequestBean;

	public GamePackAsynctask(RequestBean requestBean) {
		this.mRequestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialog(mRequestBean.getActivity());
		}

	}

	@Override
	protected Object doInBackground(Void... params) {

		String response = NetworkCall.getInstance(mRequestBean.getActivity())
				.hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());

		GamePackResponse bean = CrosswordParser.getInstance(
				mRequestBean.getActivity()).parseGamePackBean(response);

		return bean;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		try {
			// Dismissal is tried even when no dialog was shown, and any exception it throws is
			// caught so the result is still delivered.
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The cast also accepts null, so a null parse result reaches GamePacks as null.
		GamePackResponse bean = (GamePackResponse) result;

		if (mRequestBean.getActivity() instanceof GamePacks)
			((GamePacks) mRequestBean.getActivity())
					.setGetGamePackResponse(bean);
	}
}
