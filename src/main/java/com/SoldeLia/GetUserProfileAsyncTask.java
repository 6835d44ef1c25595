/*
 * Loads a user's profile details in the background, parses them into UserDetail and gives them to
 * the Leaderboard screen that started the task. onPreExecute shows the shared progress dialog only
 * when the request sets the loader flag. onPostExecute always tries to dismiss it, catching any
 * exception so delivery still happens.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.UserDetail;
import com.BelreDex.Leaderboard;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class GetUserProfileAsyncTask extends AsyncTask<Void, Object, Object> {

	private RequestBean mRequestBean;

	public GetUserProfileAsyncTask(RequestBean requestBean) {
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

		UserDetail bean = CrosswordParser.getInstance(
				mRequestBean.getActivity()).parseUserDetail(response);

		return bean;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		try {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The cast also accepts null, so Leaderboard receives null when the parse yields nothing.
		UserDetail bean = (UserDetail) result;

		// Launching from any other activity still runs the request but drops the result.
		if (mRequestBean.getActivity() instanceof Leaderboard)
			((Leaderboard) mRequestBean.getActivity())
					.setUserProfileResponse(bean);

	}
}
