/*
 * Fetches the subscription list in the background and routes the parsed GetSubscriptionResponse to
 * the screen that started it. The progress dialog is shown only when the request asks for a
 * loader. On completion it is dismissed only if none of the three download flags in
 * CrossWordSharedPreference is set, so a dialog still serving a games, weekly-puzzle or
 * subscription-game download stays up. Results go to ManageSubscriptionActivity or HomeScreen, and
 * other activities get nothing.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GetSubscriptionResponse;
import com.Bean.RequestBean;
import com.BelreDex.HomeScreen;
import com.BelreDex.ManageSubscriptionActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;

public class GetAvaliableSubscriptionAsynctask extends AsyncTask<Void, Object, Object> {

	private RequestBean mRequestBean;

	public GetAvaliableSubscriptionAsynctask(RequestBean requestBean) {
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
		Log.e("get subscription request", "" + mRequestBean.getJsonObject());

		String response = NetworkCall.getInstance(mRequestBean.getActivity())
				.hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());

		Log.e("get subscription response", "" + response);

		GetSubscriptionResponse getSubscriptionResponse = CrosswordParser
				.getInstance(mRequestBean.getActivity())
				.parseAllSubscriptionDetails(response);

		return getSubscriptionResponse;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		// Only a task that showed the dialog tries to close it.
		if (mRequestBean.isLoader()) {

			CrossWordSharedPreference crossWordSharedPreference = CrossWordSharedPreference
					.getInstance(mRequestBean.getActivity());

			// Example: if a purchased-pack download has left isGamesDownloading true, this test
			// fails and the dialog stays visible for that download.
			if (!crossWordSharedPreference.isGamesDownloading()
					&& !crossWordSharedPreference.isWeeklyPuzzleDownloading()
					&& !crossWordSharedPreference.isSubscribtionGameDowloading())

				CustomProgressDialog.getInstance(mRequestBean.getActivity())
						.dissmissProgressDialog();

		}

		// ManageSubscriptionActivity is checked first, and the else-if means at most one receiver
		// is called.
		if (mRequestBean.getActivity() instanceof ManageSubscriptionActivity)
			((ManageSubscriptionActivity) mRequestBean.getActivity())
					.setGetSubscriptionResponse((GetSubscriptionResponse) result);

		else if (mRequestBean.getActivity() instanceof HomeScreen)
			((HomeScreen) mRequestBean.getActivity())
					.setGetSubscriptionResponse((GetSubscriptionResponse) result);

	}
}
