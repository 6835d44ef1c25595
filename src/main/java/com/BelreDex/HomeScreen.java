package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.CompetitionBean;
import com.Bean.GameDetail;
import com.Bean.GetSubscriptionGameResponse;
import com.Bean.GetSubscriptionResponse;
import com.Bean.RequestBean;
import com.Bean.UpdateGameResponse;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.CompetitonAsynctask;
import com.SoldeLia.GetGameDetailByIdAsynctask;
import com.SoldeLia.GetPurchasedPackListAsynctask;
import com.SoldeLia.GetWeeklyGameLinkServiceAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.json.JSONObject;

/**
 * Where a signed-in user lands. Its start fetches the week's puzzles and the purchased packs for
 * offline play, the current competition, and sends the results that are not yet synced.
 */
public class HomeScreen extends Activity {

	private CompetitionBean mCompetitionBean;
	private String mDownloadingGameId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		((TextView) findViewById(R.id.tv_welcome)).setText(getString(R.string.welcome,
				CrossWordSharedPreference.getInstance(this).getFirstName()));
		showWeeklyGame();
		findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playWeeklyGame();
			}
		});
		findViewById(R.id.btn_enter_competition).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeScreen.this, CompetitionEntryFormActivity.class).putExtra("gameId",
						mCompetitionBean.getGameid()));
			}
		});

		new GetWeeklyGameLinkServiceAsynctask(request(CrossWordConstant.WEEKLY_GAMES, null, true), this).execute();
		new GetPurchasedPackListAsynctask(request(CrossWordConstant.PURCHASED_PACKS, null, false)).execute();
		new CompetitonAsynctask(request(CrossWordConstant.CURRENT_COMPETITION, null, false)).execute();
		GameWebView.syncResults(this);
		findViewById(R.id.btn_calendar).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeScreen.this, CalendarActivity.class));
			}
		});
	}

	/** A request for the signed-in user, with the game id when one is given. */
	private RequestBean request(String path, String gameId, boolean loader) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userId", CrossWordSharedPreference.getInstance(this).getUserId());
			if (gameId != null) {
				jsonObject.put("gameId", gameId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		RequestBean requestBean = new RequestBean();
		requestBean.setURL(CrossWordConstant.BASE_URL + path);
		requestBean.setJsonObject(jsonObject);
		requestBean.setLoader(loader);
		requestBean.setActivity(this);
		return requestBean;
	}

	private void showWeeklyGame() {
		GameDetail weeklyGame = AppDatabase.getInstance(this).getWeeklyGame();
		if (weeklyGame != null && weeklyGame.getIsDownloadPuzzleStatus()) {
			((TextView) findViewById(R.id.tv_weekly_game)).setText(getString(R.string.weekly_game_ready,
					weeklyGame.getGameName()));
		}
	}

	/**
	 * Plays the current weekly game offline, downloading it first when it is not yet; without one
	 * the game is played online.
	 */
	private void playWeeklyGame() {
		GameDetail weeklyGame = AppDatabase.getInstance(this).getWeeklyGame();
		if (weeklyGame == null) {
			startActivity(new Intent(this, GameWebView.class));
		} else if (weeklyGame.getIsDownloadPuzzleStatus()) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", weeklyGame.getLbGameId()));
		} else {
			mDownloadingGameId = weeklyGame.getLbGameId();
			new GetGameDetailByIdAsynctask(request(CrossWordConstant.GAME_DETAIL, mDownloadingGameId, true)).execute();
		}
	}

	public void onDownloadComplete() {
		showWeeklyGame();
	}

	public void setCompetitionResponse(CompetitionBean competitionBean) {
		if (competitionBean.isSuccess() && competitionBean.getGameid() != null) {
			mCompetitionBean = competitionBean;
			TextView competitionTextView = (TextView) findViewById(R.id.tv_competition);
			competitionTextView.setText(getString(R.string.competition_dates, competitionBean.getGameName(),
					competitionBean.getGameStartDate(), competitionBean.getGameEndDate()));
			competitionTextView.setVisibility(View.VISIBLE);
			findViewById(R.id.btn_enter_competition).setVisibility(View.VISIBLE);
		}
	}

	/** The game that playWeeklyGame asked for is downloaded, or its download failed. */
	public void setDownloadGameResponse() {
		GameDetail gameDetail = AppDatabase.getInstance(this).getGameById(mDownloadingGameId);
		if (gameDetail != null && gameDetail.getIsDownloadPuzzleStatus()) {
			showWeeklyGame();
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", mDownloadingGameId));
		} else {
			Toast.makeText(this, R.string.download_failed, Toast.LENGTH_LONG).show();
		}
	}

	public void setGetSubscriptionGameResponse(GetSubscriptionGameResponse getSubscriptionGameResponse) {
	}

	public void setGetSubscriptionResponse(GetSubscriptionResponse getSubscriptionResponse) {
	}

	public void setUpdateGameResponse(UpdateGameResponse updateGameResponse) {
		GameWebView.markSynced(this, updateGameResponse);
	}
}
