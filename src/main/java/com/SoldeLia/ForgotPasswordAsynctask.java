/*
 * Sends a password request off the UI thread and gives the SimpleBean reply to whichever of two
 * screens started it. onPreExecute shows the progress dialog when isLoader is set, doInBackground
 * sends the JSON body and parses the reply, and onPostExecute closes the dialog and picks the
 * callback by activity type.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.AppSettings;
import com.BelreDex.ForgotPassWord;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class ForgotPasswordAsynctask extends AsyncTask<Void, Object, Object> {

	/**
	 * Holds the activity that both shows the dialog and receives the result.
	 */
	private RequestBean mRequestBean;

	public ForgotPasswordAsynctask(RequestBean requstBean) {
		this.mRequestBean = requstBean;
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

		String jsonReturnt = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());
		// Parsed into a SimpleBean on the worker thread.
		SimpleBean temp = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(jsonReturnt);

		return temp;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);
		try {
			// Errors while closing the dialog are printed so delivery still happens.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}

		SimpleBean temp = (SimpleBean) objectItem;
		// Checked in order: a ForgotPassWord gets setForgorPasswordResponse, an AppSettings gets
		// setchangePassword, and any other activity gets nothing.
		if (mRequestBean.getActivity() instanceof ForgotPassWord) {
			((ForgotPassWord) mRequestBean.getActivity()).setForgorPasswordResponse(temp);
		} else if (mRequestBean.getActivity() instanceof AppSettings) {
			((AppSettings) mRequestBean.getActivity()).setchangePassword(temp);
		}

	}

}
