/*
 * Checks an email address through one network call and gives the SimpleBean reply to a
 * Registration screen. onPreExecute may show the progress dialog, doInBackground sends the JSON
 * body and parses the reply, and onPostExecute closes the dialog and calls setEmailRegistered.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.Registration;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class CheckMailAsynchtask extends AsyncTask<Void, Object, Object> {

	/**
	 * Holds the activity, URL, body and loader flag for this single request.
	 */
	private RequestBean mRequestBean;

	public CheckMailAsynchtask(RequestBean requstBean) {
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

		String jsonObject = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());

		// Parsed on the worker thread, so the UI step only has to cast.
		SimpleBean temp = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(jsonObject);
		return temp;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);

		try {
			// The try keeps a dialog error from cancelling the callback.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		SimpleBean temp = (SimpleBean) objectItem;
		// Only a Registration activity receives this result; a null parse result is passed on as
		// null.
		if (mRequestBean.getActivity() instanceof Registration) {
			((Registration) mRequestBean.getActivity()).setEmailRegistered(temp);
		}

	}

}
