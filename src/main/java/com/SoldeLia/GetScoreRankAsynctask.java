/*
 * Requests the user's score rank off the UI thread, parses it into GetScoreRank and passes it to
 * UserProfile. The shared progress dialog is shown only when the request asks for a loader. The
 * RequestBean holds all inputs, and the parsed object is the only value carried from
 * doInBackground to onPostExecute.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.GetScoreRank;
import com.Bean.RequestBean;
import com.BelreDex.UserProfile;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class GetScoreRankAsynctask extends AsyncTask<Void, Object, Object> {

	private RequestBean requestBean;

	public GetScoreRankAsynctask(RequestBean requestBean) {
		this.requestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (requestBean.isLoader()) {
			CustomProgressDialog.getInstance(requestBean.getActivity())
					.showProgressDialog(requestBean.getActivity());
		}

	}

	@Override
	protected Object doInBackground(Void... params) {

		String response = NetworkCall.getInstance(requestBean.getActivity())
				.hitNetwork(requestBean.getURL(), requestBean.getJsonObject());

		GetScoreRank getScoreRank = CrosswordParser.getInstance(
				requestBean.getActivity()).parseGetScoreRank(response);

		return getScoreRank;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		// Dismissal runs whether or not a dialog was shown, and it is not wrapped in a try.
		CustomProgressDialog.getInstance(requestBean.getActivity())
				.dissmissProgressDialog();

		// Other activities get no callback, and a null result is passed on as null.
		if (requestBean.getActivity() instanceof UserProfile)
			((UserProfile) requestBean.getActivity())
					.setScoreRankResponse((GetScoreRank) result);

	}
}
