/*
 * Loads calendar data in the background for a CalendarActivity. onPreExecute may show the progress
 * dialog, doInBackground posts the JSON body and turns the reply into a CalendarBeanResponse with
 * getCalenderList, and onPostExecute closes the dialog before passing that object on.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.CalendarBeanResponse;
import com.Bean.RequestBean;
import com.BelreDex.CalendarActivity;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class CalenderListAsynchtask extends AsyncTask<Void, Object, Object> {

	/**
	 * Set once in the constructor; every step reads its activity, and the request step also reads
	 * its URL and body.
	 */
	private RequestBean mRequestBean;

	public CalenderListAsynchtask(RequestBean requstBean) {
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

		// Blocking request on the worker thread; whatever string comes back goes straight to the
		// parser.
		String jsonReturnt = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(),
				mRequestBean.getJsonObject());
		CalendarBeanResponse temp = CrosswordParser.getInstance(mRequestBean.getActivity()).getCalenderList(
				jsonReturnt);

		return temp;
	}

	@Override
	protected void onPostExecute(Object objectItem) {
		super.onPostExecute(objectItem);

		try {
			// A failure to close the dialog is printed and ignored so the result is still
			// delivered.
			CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		CalendarBeanResponse calenderBeanResponse = (CalendarBeanResponse) objectItem;
		// Any activity other than CalendarActivity gets no callback, and a null parse result
		// reaches setCalenderResponse as null.
		if (mRequestBean.getActivity() instanceof CalendarActivity) {
			((CalendarActivity) mRequestBean.getActivity()).setCalenderResponse(calenderBeanResponse);
		}

	}

}
