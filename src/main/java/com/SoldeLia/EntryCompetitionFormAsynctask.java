/*
 * Submits a competition entry off the UI thread and passes the SimpleBean reply to a
 * CompetitionEntryFormActivity. The dialog is shown when isLoader is set, and onPostExecute closes
 * it before calling setEntrySubmitResponse.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.CompetitionEntryFormActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class EntryCompetitionFormAsynctask extends AsyncTask<Void, Object, Object> {

	/**
	 * Carries the activity, URL, JSON body and loader flag.
	 */
	private RequestBean mRequestBean;

	public EntryCompetitionFormAsynctask(RequestBean requstBean) {
		mRequestBean = requstBean;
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
		String jsonObject = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());

		// The reply is parsed on the worker thread.
		SimpleBean simpleBean = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(jsonObject);
		return simpleBean;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);
		// Called with no try and no isLoader check, unlike the dismissal in several sibling tasks.
		CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();

		// The cast happens inline, and only this activity type receives the result.
		if (mRequestBean.getActivity() instanceof CompetitionEntryFormActivity) {
			((CompetitionEntryFormActivity) mRequestBean.getActivity()).setEntrySubmitResponse((SimpleBean) objectItem);
		}

	}
}
