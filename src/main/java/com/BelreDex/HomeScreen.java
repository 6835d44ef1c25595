/*
 * Greets the user, shows whether the stored weekly game is downloaded, and wires the play,
 * competition and menu buttons. On creation it starts four server calls plus GameWebView's result
 * sync, and only the weekly list shows the loader. Their answers arrive in the set… methods, which
 * fill the competition views or hand the data to ManageSubscriptionActivity and GameWebView.
 * Playing a weekly game that is not yet downloaded starts a download, and mDownloadingGameId ties
 * its answer back to that game.
 */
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
import com.SoldeLia.GetAvaliableSubscriptionAsynctask;
import com.SoldeLia.GetGameDetailByIdAsynctask;
import com.SoldeLia.GetPurchasedPackListAsynctask;
import com.SoldeLia.GetWeeklyGameLinkServiceAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

/**
 * Where a signed-in user lands. Its start fetches the week's puzzles, the purchased packs and the
 * subscribed games for offline play, the current competition, and sends the results that are not
 * yet synced.
 */
public class HomeScreen extends Activity {

	/**
	 * Set only by a successful competition answer with a game id. The competition buttons become
	 * visible at that same moment, so their clicks read it only after it is set.
	 */
	private CompetitionBean mCompetitionBean;
	/**
	 * Id of the weekly game that playWeeklyGame asked to download; setDownloadGameResponse reads
	 * it back.
	 */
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
		View.OnClickListener competitionListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One listener serves both buttons: the entry button opens the entry form and the
				// other opens the competition summary, each with the competition's game id.
				startActivity(new Intent(HomeScreen.this, v.getId() == R.id.btn_enter_competition
						? CompetitionEntryFormActivity.class : CompetitionGameSummaryActivity.class)
						.putExtra("gameId", mCompetitionBean.getGameid()));
			}
		};
		findViewById(R.id.btn_enter_competition).setOnClickListener(competitionListener);
		findViewById(R.id.btn_competition_summary).setOnClickListener(competitionListener);
		View.OnClickListener entryListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Invite friends is the fallback, so btn_invite_friends needs no branch of its
				// own.
				Class<?> screen = InviteFriends.class;
				if (v.getId() == R.id.btn_settings) {
					screen = AppSettings.class;
				} else if (v.getId() == R.id.btn_game_packs) {
					screen = GamePacks.class;
				} else if (v.getId() == R.id.btn_calendar) {
					screen = CalendarActivity.class;
				} else if (v.getId() == R.id.btn_leaderboard) {
					screen = Leaderboard.class;
				} else if (v.getId() == R.id.btn_profile) {
					screen = UserProfile.class;
				}
				startActivity(new Intent(HomeScreen.this, screen));
			}
		};
		for (int id : new int[] { R.id.btn_settings, R.id.btn_game_packs, R.id.btn_calendar, R.id.btn_leaderboard,
				R.id.btn_profile, R.id.btn_invite_friends }) {
			findViewById(id).setOnClickListener(entryListener);
		}

		// Only the weekly list shows the loader, and it is also handed this screen. The other
		// three tasks run quietly.
		new GetWeeklyGameLinkServiceAsynctask(request(CrossWordConstant.WEEKLY_GAMES, null, true), this).execute();
		new GetPurchasedPackListAsynctask(request(CrossWordConstant.PURCHASED_PACKS, null, false)).execute();
		new CompetitonAsynctask(request(CrossWordConstant.CURRENT_COMPETITION, null, false)).execute();
		new GetAvaliableSubscriptionAsynctask(request(CrossWordConstant.SUBSCRIPTIONS, null, false)).execute();
		GameWebView.syncResults(this);
	}

	private RequestBean request(String path, String gameId, boolean loader) {
		RequestBean requestBean = GameWebView.request(this, path, gameId);
		requestBean.setLoader(loader);
		return requestBean;
	}

	private void showWeeklyGame() {
		GameDetail weeklyGame = AppDatabase.getInstance(this).getWeeklyGame();
		// The ready text appears only for a stored and downloaded weekly game; otherwise the
		// layout's own text stays.
		if (weeklyGame != null && weeklyGame.getIsDownloadPuzzleStatus()) {
			((TextView) findViewById(R.id.tv_weekly_game)).setText(getString(R.string.weekly_game_ready,
					weeklyGame.getGameName()));
		}
	}

	/**
	 * Resumes the paused game when there is one. Otherwise plays the current weekly game offline,
	 * downloading it first when it is not yet; without one the game is played online.
	 */
	private void playWeeklyGame() {
		GameDetail weeklyGame = AppDatabase.getInstance(this).getWeeklyGame();
		String pauseGameUrl = CrossWordSharedPreference.getInstance(this).getpauseGameUrl();
		// A paused game comes before the weekly one, and an empty stored address means that no
		// game is paused.
		if (pauseGameUrl.length() > 0) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameUrl", pauseGameUrl));
		} else if (weeklyGame == null) {
			startActivity(new Intent(this, GameWebView.class));
		} else if (weeklyGame.getIsDownloadPuzzleStatus()) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", weeklyGame.getLbGameId()));
		} else {
			// The id is kept because the download answer carries none; setDownloadGameResponse
			// looks the game up in the database by this id.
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
			findViewById(R.id.btn_competition_summary).setVisibility(View.VISIBLE);
		}
	}

	/** The game that playWeeklyGame asked for is downloaded, or its download failed. */
	public void setDownloadGameResponse() {
		GameDetail gameDetail = AppDatabase.getInstance(this).getGameById(mDownloadingGameId);
		// Success is judged by the database rather than by the answer: the game must now be stored
		// and flagged as downloaded. It is then played at once, and the weekly text is refreshed.
		if (gameDetail != null && gameDetail.getIsDownloadPuzzleStatus()) {
			showWeeklyGame();
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", mDownloadingGameId));
		} else {
			Toast.makeText(this, R.string.download_failed, Toast.LENGTH_LONG).show();
		}
	}

	public void setGetSubscriptionGameResponse(GetSubscriptionGameResponse getSubscriptionGameResponse) {
		// Subscription game lists and subscription lists are handled by
		// ManageSubscriptionActivity's static helpers, with this screen as their context.
		ManageSubscriptionActivity.downloadGames(this, getSubscriptionGameResponse);
	}

	public void setGetSubscriptionResponse(GetSubscriptionResponse getSubscriptionResponse) {
		ManageSubscriptionActivity.saveSubscriptions(this, getSubscriptionResponse);
	}

	public void setUpdateGameResponse(UpdateGameResponse updateGameResponse) {
		GameWebView.markSynced(this, updateGameResponse);
	}
}
