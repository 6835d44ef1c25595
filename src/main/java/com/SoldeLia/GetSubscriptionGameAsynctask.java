/*
 * Fetches the games included in subscriptions, parses them into GetSubscriptionGameResponse and
 * hands the result to HomeScreen or ManageSubscriptionActivity. The dialog, shown with a message
 * when the loader flag is set, is closed afterwards only if no games, weekly-puzzle or
 * subscription-game download is flagged in CrossWordSharedPreference. That way the task does not
 * hide a dialog another download still needs. Dismissal here does not depend on this task's own
 * loader flag.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GetSubscriptionGameResponse;
import com.Bean.RequestBean;
import com.BelreDex.HomeScreen;
import com.BelreDex.ManageSubscriptionActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;

public class GetSubscriptionGameAsynctask extends AsyncTask<Void, Object, Object> {

	private RequestBean mRequestBean;

	public GetSubscriptionGameAsynctask(RequestBean requestBean) {
		this.mRequestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialogWithMessage(mRequestBean.getActivity());
		}

	}

	@Override
	protected Object doInBackground(Void... params) {
		Log.e("subs game request", "" + mRequestBean.getJsonObject());

		String response = NetworkCall.getInstance(mRequestBean.getActivity())
				.hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());

		Log.e("subs game request", "" + response);

		GetSubscriptionGameResponse getSubscriptionGameResponse = CrosswordParser
				.getInstance(mRequestBean.getActivity())
				.parseGetSubscriptionGamesResponse(response);

		return getSubscriptionGameResponse;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		CrossWordSharedPreference crossWordSharedPreference = CrossWordSharedPreference
				.getInstance(mRequestBean.getActivity());

		// Example: with isSubscribtionGameDowloading true from a running download, the dialog
		// stays until a later completion finds all three flags false.
		if (!crossWordSharedPreference.isGamesDownloading()
				&& !crossWordSharedPreference.isWeeklyPuzzleDownloading()
				&& !crossWordSharedPreference.isSubscribtionGameDowloading())

			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.dissmissProgressDialog();

		// These are separate if checks rather than an else-if, so each matching screen type is
		// called with the same result object.
		if (mRequestBean.getActivity() instanceof HomeScreen) {
			((HomeScreen) mRequestBean.getActivity())
					.setGetSubscriptionGameResponse((GetSubscriptionGameResponse) result);
		}

		if (mRequestBean.getActivity() instanceof ManageSubscriptionActivity) {
			((ManageSubscriptionActivity) mRequestBean.getActivity())
					.setGetSubscriptionGameResponse((GetSubscriptionGameResponse) result);
		}

	}
}
