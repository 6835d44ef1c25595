/*
 * Checks a social login off the UI thread and returns the parsed LoginDetail to the screen that
 * asked. The same task serves two screens: onPostExecute checks the activity type and calls
 * setSocialNetworkResponse on a SelectLoginOption or on a Registration. The progress dialog is
 * shown only when the RequestBean asks for it.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.BelreDex.Registration;
import com.BelreDex.SelectLoginOption;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class CheckFbTwitAsynctask extends AsyncTask<Void, Object, Object> {

	/**
	 * Holds the calling activity, which also decides where the result goes.
	 */
	private RequestBean mRequestBean;

	public CheckFbTwitAsynctask(RequestBean requstBean) {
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

		// The reply is parsed into a LoginDetail on the worker thread.
		LoginDetail loginDetail = CrosswordParser.getInstance(mRequestBean.getActivity()).parseLoginDetail(jsonObject);
		return loginDetail;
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
		LoginDetail temp = (LoginDetail) objectItem;
		// The two type checks are independent, so the callback fires for whichever of the two
		// activity types made the request.
		if (mRequestBean.getActivity() instanceof SelectLoginOption) {
			((SelectLoginOption) mRequestBean.getActivity()).setSocialNetworkResponse(temp);
		}
		if (mRequestBean.getActivity() instanceof Registration) {
			((Registration) mRequestBean.getActivity()).setSocialNetworkResponse(temp);
		}

	}

}
