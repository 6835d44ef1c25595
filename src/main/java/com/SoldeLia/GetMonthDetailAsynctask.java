/*
 * Loads month details for the calendar. The task shows an optional progress dialog, makes the
 * network call and parses the reply into GetMonthResponse in the background, then dismisses the
 * dialog and delivers the result to CalendarActivity. The request bean supplies the activity, URL,
 * JSON body and loader flag, and any other launching activity receives nothing.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.GetMonthResponse;
import com.Bean.RequestBean;
import com.BelreDex.CalendarActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class GetMonthDetailAsynctask extends AsyncTask<Void, Object, Object> {

	private RequestBean requestBean;

	public GetMonthDetailAsynctask(RequestBean requestBean) {
		this.requestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (requestBean.isLoader()) {
			CustomProgressDialog.getInstance(requestBean.getActivity())
					.showProgressDialog(requestBean.getActivity());
		}

	}

	@Override
	protected Object doInBackground(Void... params) {

		String response = NetworkCall.getInstance(requestBean.getActivity())
				.hitNetwork(requestBean.getURL(), requestBean.getJsonObject());
		
		Log.v("TAG", "Response is"+ response);

		GetMonthResponse getMonthResponse = CrosswordParser.getInstance(
				requestBean.getActivity()).parseGetMonthDetail(response);

		return getMonthResponse;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		// Dismissal is called whether or not this task showed the dialog.
		CustomProgressDialog.getInstance(requestBean.getActivity())
				.dissmissProgressDialog();

		// A null result is still passed on, since the cast accepts null.
		if (requestBean.getActivity() instanceof CalendarActivity)
			((CalendarActivity) requestBean.getActivity())
					.setMonthResponse((GetMonthResponse) result);

	}
}
