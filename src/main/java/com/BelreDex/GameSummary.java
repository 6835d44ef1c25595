/*
 * Runs a game summary on whatever activity is passed in. open lays out the screen, wires the reset
 * button and starts SummaryAsyncTask for the gameId extra. The answers come back to the activity's
 * setSummaryResponse and setResetResponse, which call showSummary and reset. The helpers are
 * static and take the activity, so any caller must use the game_summary layout and carry the
 * gameId extra.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.GameStatusBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.ResetAsyncTask;
import com.SoldeLia.SummaryAsyncTask;

/**
 * Shows the user's result of a game (extra "gameId"), with a reset that opens the game afresh.
 * CompetitionGameSummaryActivity shares these steps.
 */
public class GameSummary extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		open(this);
	}

	/** Shows the summary screen and asks for the summary of the activity's game. */
	static void open(final Activity activity) {
		activity.setContentView(R.layout.game_summary);
		// Read once and captured, so the reset click sends the same id that the summary was asked
		// for.
		final String gameId = activity.getIntent().getStringExtra("gameId");
		activity.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ResetAsyncTask(GameWebView.request(activity, CrossWordConstant.RESET_GAME, gameId)).execute();
			}
		});
		new SummaryAsyncTask(GameWebView.request(activity, CrossWordConstant.GAME_SUMMARY, gameId)).execute();
	}

	/** Shows the result, or the server's message and closes the screen; returns whether it succeeded. */
	static boolean showSummary(Activity activity, GameStatusBean gameStatusBean) {
		// A failed answer closes the screen, so callers must check the returned value before doing
		// more with the views.
		if (!gameStatusBean.isSuccess()) {
			Toast.makeText(activity, gameStatusBean.getGameResponseString(), Toast.LENGTH_LONG).show();
			activity.finish();
			return false;
		}
		((TextView) activity.findViewById(R.id.tv_summary)).setText(activity.getString(R.string.game_summary,
				gameStatusBean.getGameName(), gameStatusBean.getGameScore(), gameStatusBean.getFinalScore(),
				gameStatusBean.getGameTimeRecord(), gameStatusBean.getGameAccuracy(), gameStatusBean.getRank()));
		return true;
	}

	/** After a reset the game opens afresh. */
	static void reset(Activity activity, SimpleBean simpleBean) {
		Toast.makeText(activity, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		// A successful reset replaces this screen with the game, started with the same gameId
		// extra, and finishes the summary so Back skips it.
		if (simpleBean.isSuccess()) {
			activity.startActivity(new Intent(activity, GameWebView.class).putExtra("gameId",
					activity.getIntent().getStringExtra("gameId")));
			activity.finish();
		}
	}

	public void setResetResponse(SimpleBean simpleBean) {
		reset(this, simpleBean);
	}

	public void setSummaryResponse(GameStatusBean gameStatusBean) {
		showSummary(this, gameStatusBean);
	}
}
