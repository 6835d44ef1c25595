/*
 * Shows the stored user's names and email at once from local storage, and asks the server for
 * score and rank. setScoreRankResponse fills those in when the answer arrives, or shows the
 * server's message instead.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.GetScoreRank;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.GetScoreRankAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;

/**
 * The signed-in user's own profile as kept on the device, with the rank, score, quick score and
 * the competition's last date that the server answers.
 */
public class UserProfile extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_profile);
		CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(this);
		((TextView) findViewById(R.id.tv_profile)).setText(getString(R.string.own_profile,
				preference.getFirstName(), preference.getLastName(), preference.getNickName(), preference.getEmail()));
		// Until the answer comes, the score line shows whatever the layout gives it.
		new GetScoreRankAsynctask(GameWebView.request(this, CrossWordConstant.SCORE_RANK, null)).execute();
	}

	public void setScoreRankResponse(GetScoreRank getScoreRank) {
		// score_rank takes four values in order: rank, score, quick score and the competition's
		// last date.
		if (getScoreRank.isSuccess()) {
			((TextView) findViewById(R.id.tv_score_rank)).setText(getString(R.string.score_rank,
					getScoreRank.getRank(), getScoreRank.getScore(), getScoreRank.getQuickScore(),
					getScoreRank.getCompititionEndDate()));
		} else {
			Toast.makeText(this, getScoreRank.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}
}
