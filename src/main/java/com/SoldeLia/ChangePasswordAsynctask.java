/*
 * Sends a password change request off the UI thread and reports the reply to a ChangePassWord
 * screen. The reply is parsed into a SimpleBean on the worker thread, then onPostExecute closes
 * the progress dialog and calls setChangePwdRegistered.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.ChangePassWord;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class ChangePasswordAsynctask extends AsyncTask<Void, Object, Object> {

	/**
	 * Carries the activity, URL, JSON body and loader flag used across all three steps.
	 */
	private RequestBean mRequestBean;

	public ChangePasswordAsynctask(RequestBean requstBean) {
		this.mRequestBean = requstBean;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is shown only when the request asks for a loader.
		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialog(mRequestBean.getActivity());
		}
	}

	@Override
	protected Object doInBackground(Void... params) {

		String jsonReturnt = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());

		// Parsing happens here rather than in onPostExecute, keeping that work off the UI thread.
		SimpleBean simpleBean = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(jsonReturnt);

		return simpleBean;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);

		try {
			// Closed in a try, so an error here does not stop the callback below.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		SimpleBean temp = (SimpleBean) objectItem;
		// The result reaches setChangePwdRegistered only when the activity is a ChangePassWord.
		if (mRequestBean.getActivity() instanceof ChangePassWord) {
			((ChangePassWord) mRequestBean.getActivity()).setChangePwdRegistered(temp);
		}

	}

}
