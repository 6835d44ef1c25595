/*
 * Sends a reset request on a background thread and hands the parsed SimpleBean back to the screen
 * that asked for it. The RequestBean supplies the activity, the URL, the JSON body and the loader
 * flag. onPreExecute may show a progress dialog, doInBackground posts the request and parses the
 * reply, and onPostExecute dismisses the dialog and calls setResetResponse on the matching
 * activity type.
 */
package com.SoldeLia;

import android.os.AsyncTask;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.BelreDex.CalendarActivity;
import com.BelreDex.CompetitionGameSummaryActivity;
import com.BelreDex.GameListByPack;
import com.BelreDex.GameSummary;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;

public class ResetAsyncTask extends AsyncTask<Void, Object, Object> {
    private RequestBean mRequestBean;

    public ResetAsyncTask(RequestBean mRequestBean) {
        this.mRequestBean = mRequestBean;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(mRequestBean.isLoader()) {
            CustomProgressDialog.getInstance(mRequestBean.getActivity()).showProgressDialog(mRequestBean.getActivity());
        }

    }

    @Override
    protected Object doInBackground(Void... params) {
        // The raw reply goes straight to parseSimpleBean with no check here, so the parser decides
        // what an empty or failed reply becomes.
        String response = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(), mRequestBean.getJsonObject());
        SimpleBean mSimpleBean = CrosswordParser.getInstance(mRequestBean.getActivity()).parseSimpleBean(response);
        return mSimpleBean;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // The dialog is dismissed even when isLoader was false; the try keeps a failing
            // dismiss from stopping the result delivery below.
            CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
        }catch(Exception e){
            e.printStackTrace();
        }

        SimpleBean mSimpleBean = (SimpleBean) result;
        // The receiver is chosen by runtime type among four activity classes; any other activity
        // receives nothing.
        if (mRequestBean.getActivity() instanceof CalendarActivity) {
            ((CalendarActivity) mRequestBean.getActivity()).setResetResponse(mSimpleBean);
        } else if (mRequestBean.getActivity() instanceof GameListByPack) {
            ((GameListByPack) mRequestBean.getActivity()).setResetResponse(mSimpleBean);
        } else if (mRequestBean.getActivity() instanceof GameSummary) {
            ((GameSummary) mRequestBean.getActivity()).setResetResponse(mSimpleBean);
        } else if (mRequestBean.getActivity() instanceof CompetitionGameSummaryActivity) {
            ((CompetitionGameSummaryActivity) mRequestBean.getActivity()).setResetResponse(mSimpleBean);
        }
    }
}
