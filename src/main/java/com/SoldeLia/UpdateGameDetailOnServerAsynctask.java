/*
 * Posts a game update to the server in the background and passes the parsed UpdateGameResponse to
 * GameWebView or HomeScreen. Both the request JSON and the raw reply are logged. Whether the
 * progress dialog closes depends on shared download flags, so this task can finish while a
 * download keeps the dialog on screen.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.util.Log;

import com.Bean.RequestBean;
import com.Bean.UpdateGameResponse;
import com.BelreDex.GameWebView;
import com.BelreDex.HomeScreen;
import com.Helper.CustomProgressDialog;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;

public class UpdateGameDetailOnServerAsynctask extends AsyncTask<Void, Object, Object> {
    private RequestBean mRequestBean;

    public UpdateGameDetailOnServerAsynctask(RequestBean mRequestBean) {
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
        // Logs the request body before sending it; getJsonObject must not return null here, or
        // toString throws.
        Log.e("update game request",mRequestBean.getJsonObject().toString());
        String response = NetworkCall.getInstance(mRequestBean.getActivity()).hitNetwork(mRequestBean.getURL(), mRequestBean.getJsonObject());
        Log.e("update game response",response);
        UpdateGameResponse updateGameResponse = CrosswordParser.getInstance(mRequestBean.getActivity()).parseUpdateGameResponse(response);

        return updateGameResponse;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        CrossWordSharedPreference mCrossWordSharedPreference=CrossWordSharedPreference.getInstance(mRequestBean.getActivity());
        // The dialog is closed only when neither games nor weekly puzzles are downloading, so a
        // loader shown for those downloads stays up after this update ends.
        if (!(mCrossWordSharedPreference.isGamesDownloading())&&!(mCrossWordSharedPreference.isWeeklyPuzzleDownloading())) {
                CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
        }
        if (mRequestBean.getActivity() instanceof GameWebView) {
            // For GameWebView the dialog is always closed, whatever the download flags, before the
            // result is delivered; HomeScreen relies on the check above.
            CustomProgressDialog.getInstance(mRequestBean.getActivity()).dissmissProgressDialog();
            ((GameWebView) mRequestBean.getActivity()).setUpdateGameResponse((UpdateGameResponse)result);
        }else if (mRequestBean.getActivity() instanceof HomeScreen) {
            ((HomeScreen) mRequestBean.getActivity()).setUpdateGameResponse((UpdateGameResponse)result);
        }
    }
}
