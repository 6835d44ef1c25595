/*
 * Reads the newest stored submit result and shows its final score and time. The game's name is
 * used when the database knows the game, otherwise its id. The rating button sends the bar's value
 * with that game id through RateServiceAsynctask, whose answer comes back to setRatingResponse as
 * a toast.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.RateServiceAsynctask;
import com.database.AppDatabase;

/**
 * Shows the result of the game submitted last, and takes the player's rating of it.
 */
public class GameResultActivity extends Activity {

	/**
	 * Id of the newest stored result. It stays null when there is none, and the rating request
	 * then goes out without a gameId key.
	 */
	private String mGameId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_result);
		AppDatabase database = AppDatabase.getInstance(this);
		GameDetailAfterSubmit result = null;
		try {
			// Descending lbInsertTime puts the last submit first; GameWebView writes that field as
			// the submit time in milliseconds.
			result = database.getRunTimeExceptionGameDetailAfterSubmit().queryBuilder()
					.orderBy("lbInsertTime", false).queryForFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			mGameId = result.getLbGameId();
			GameDetail gameDetail = database.getGameById(mGameId);
			((TextView) findViewById(R.id.tv_result)).setText(getString(R.string.game_result,
					gameDetail != null ? gameDetail.getGameName() : mGameId, result.getLbFinalScore(),
					result.getLbTimeRecord()));
		}
		findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rate();
			}
		});
	}

	private void rate() {
		try {
			RequestBean requestBean = GameWebView.request(this, CrossWordConstant.RATE_GAME, mGameId);
			// The rating is cut to a whole number and sent as a string, so 3.5 stars is sent as
			// "3".
			requestBean.getJsonObject().put("rating",
					String.valueOf((int) ((RatingBar) findViewById(R.id.rb_rating)).getRating()));
			new RateServiceAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setRatingResponse(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
	}
}
