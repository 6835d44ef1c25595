/*
 * Loads competition details in the background and hands the parsed CompetitionBean to a
 * HomeScreen. onPreExecute shows the progress dialog when isLoader is set, doInBackground makes
 * the request and parses the reply, and onPostExecute closes the dialog and calls
 * setCompetitionResponse.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.CompetitionBean;
import com.Bean.RequestBean;
import com.BelreDex.HomeScreen;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class CompetitonAsynctask extends AsyncTask<Void, Object, Object> {

	/**
	 * Read on both threads; isLoader is checked in both onPreExecute and onPostExecute.
	 */
	private RequestBean mRequestBean;

	public CompetitonAsynctask(RequestBean requstBean) {
		this.mRequestBean = requstBean;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialog(mRequestBean.getActivity());
		}
	}

	@Override
	protected Object doInBackground(Void... params) {

		String jsonReturnt = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());
		// The reply string goes to parseCompetitionDetail on the worker thread.
		CompetitionBean temp = CrosswordParser.getInstance(mRequestBean.getActivity()).parseCompetitionDetail(
				jsonReturnt);

		return temp;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);

		// Closing mirrors the isLoader check in onPreExecute, so the dialog is touched only when
		// this task showed it.
		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		}
		CompetitionBean temp = (CompetitionBean) objectItem;
		// Only a HomeScreen receives the result.
		if (mRequestBean.getActivity() instanceof HomeScreen) {
			((HomeScreen) mRequestBean.getActivity()).setCompetitionResponse(temp);
		}

	}

}
