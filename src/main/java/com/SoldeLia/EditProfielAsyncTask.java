/*
 * Sends a profile update as a multipart request off the UI thread and returns the parsed
 * LoginDetail to an UpdateProfile screen. onPreExecute may show the progress dialog, and
 * onPostExecute closes it and calls setChangeProfileResponse.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.LoginDetail;
import com.Bean.RequestBean;
import com.BelreDex.UpdateProfile;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class EditProfielAsyncTask extends AsyncTask<Void, Object, Object> {

	/**
	 * Holds the activity, URL, multipart body and loader flag.
	 */
	private RequestBean mRequestBean;

	public EditProfielAsyncTask(RequestBean requestBean) {
		mRequestBean = requestBean;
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

		// Unlike the JSON requests, this call sends getMultipartEntity as the body.
		String jsonObjectRespose = NetworkCall.getInstance(
				mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getMultipartEntity());
		// The reply is parsed as a LoginDetail on the worker thread.
		LoginDetail temp = CrosswordParser.getInstance(
				mRequestBean.getActivity()).parseLoginDetail(jsonObjectRespose);

		return temp;
	}

	@Override
	protected void onPostExecute(Object temp) {
		super.onPostExecute(temp);

		try {
			// Closed inside a try so a dialog error does not stop the callback.
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		LoginDetail loginDetail = (LoginDetail) temp;
		// Only an UpdateProfile activity receives the result.
		if (mRequestBean.getActivity() instanceof UpdateProfile) {
			((UpdateProfile) mRequestBean.getActivity())
					.setChangeProfileResponse(loginDetail);
		}

	}

}
