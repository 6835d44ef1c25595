/*
 * Fetches a game's status in the background and delivers the parsed GameStatusBean to a summary
 * screen. It follows the same order as the other request tasks: an optional progress dialog, then
 * the network post and parse off the UI thread, then the dismiss and the hand-off to
 * setSummaryResponse.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GameStatusBean;
import com.Bean.RequestBean;
import com.BelreDex.CompetitionGameSummaryActivity;
import com.BelreDex.GameSummary;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class SummaryAsyncTask extends AsyncTask<Void, Object, Object> {
	private RequestBean mRequestBean;

	public SummaryAsyncTask(RequestBean mRequestBean) {
		this.mRequestBean = mRequestBean;

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
		}
	}

	@Override
	protected Object doInBackground(Void... params) {
		String res = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(), mRequestBean.getJsonObject());
		// The raw reply is written to the error log before parsing, on every call.
		Log.e("res", res);
		GameStatusBean mGameStatusBean = CrosswordParser.getInstance(mRequestBean.getActivity()).getGameStatus(res);
		return mGameStatusBean;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		try {
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		GameStatusBean mGameStatusBean = (GameStatusBean) result;
		// Only GameSummary and CompetitionGameSummaryActivity receive the result; from any other
		// activity it is dropped after the dialog closes.
		if (mRequestBean.getActivity() instanceof GameSummary) {
			((GameSummary) mRequestBean.getActivity()).setSummaryResponse(mGameStatusBean);
		} else if (mRequestBean.getActivity() instanceof CompetitionGameSummaryActivity) {
			((CompetitionGameSummaryActivity) mRequestBean.getActivity()).setSummaryResponse(mGameStatusBean);
		}
	}
}
