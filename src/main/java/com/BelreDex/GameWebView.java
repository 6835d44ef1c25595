package com.BelreDex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Bean.GameDetailByIdResponse;
import com.Bean.GetGameUrlResponse;
import com.Bean.GetSubmitData;
import com.Bean.RequestBean;
import com.Bean.UpdateGameResponse;
import com.CrossWordConstant.CrossWordConstant;
import com.Norbevik.CrosswordParser;
import com.SoldeLia.GetGameDetailByIdAsynctask;
import com.SoldeLia.GetWeeklyGameUrlAsyntask;
import com.SoldeLia.UpdateGameDetailOnServerAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;
import com.obtevo.CustomWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Plays a game. With the extra gameUrl it plays that address; with gameId it plays the downloaded
 * game, downloading it first when it is not yet; with neither it plays the week's game online.
 * The game page hands its result to the JavaScript interface CrosswordApp.
 */
public class GameWebView extends Activity {

	private CustomWebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_web_view);
		mWebView = (CustomWebView) findViewById(R.id.web_view);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.addJavascriptInterface(new GameResultInterface(), "CrosswordApp");

		String gameUrl = getIntent().getStringExtra("gameUrl");
		String gameId = getIntent().getStringExtra("gameId");
		if (gameUrl != null) {
			loadGame(gameUrl);
		} else if (gameId != null) {
			GameDetail gameDetail = AppDatabase.getInstance(this).getGameById(gameId);
			if (gameDetail != null && gameDetail.getIsDownloadPuzzleStatus()) {
				loadGame(gameDetail.getHtmlFilePath());
			} else {
				new GetGameDetailByIdAsynctask(request(this, CrossWordConstant.GAME_DETAIL, gameId)).execute();
			}
		} else {
			new GetWeeklyGameUrlAsyntask(request(this, CrossWordConstant.WEEKLY_GAME_URL, null), this).execute();
		}
	}

	private void loadGame(String url) {
		mWebView.setUrl(url);
		mWebView.loadUrl(url);
	}

	static RequestBean request(Activity activity, String path, String gameId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userId", CrossWordSharedPreference.getInstance(activity).getUserId());
			if (gameId != null) {
				jsonObject.put("gameId", gameId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		RequestBean requestBean = new RequestBean();
		requestBean.setURL(CrossWordConstant.BASE_URL + path);
		requestBean.setJsonObject(jsonObject);
		requestBean.setLoader(true);
		requestBean.setActivity(activity);
		return requestBean;
	}

	public void setDownloadGameResponse(GameDetailByIdResponse gameDetailByIdResponse) {
		if (gameDetailByIdResponse != null && gameDetailByIdResponse.isSuccess()) {
			loadGame(gameDetailByIdResponse.getGameDetail().getHtmlFilePath());
		} else {
			Toast.makeText(this, gameDetailByIdResponse == null ? getString(R.string.download_failed)
					: gameDetailByIdResponse.getResponseString(), Toast.LENGTH_LONG).show();
			finish();
		}
	}

	public void setGameResponse(GetGameUrlResponse getGameUrlResponse) {
		if (getGameUrlResponse.isSuccess()) {
			loadGame(getGameUrlResponse.getGameUrl());
		} else {
			Toast.makeText(this, getGameUrlResponse.getGameResponseString(), Toast.LENGTH_LONG).show();
			finish();
		}
	}

	public void setUpdateGameResponse(UpdateGameResponse updateGameResponse) {
		markSynced(this, updateGameResponse);
	}

	/** Receives the result that the game page submits. */
	private class GameResultInterface {

		@JavascriptInterface
		public void submitGame(String result) {
			GetSubmitData submitData = CrosswordParser.getInstance(GameWebView.this).parseSubmiteData(result);
			GameDetailAfterSubmit gameDetailAfterSubmit = new GameDetailAfterSubmit();
			if (submitData.isComptition()) {
				gameDetailAfterSubmit.setLbGameId(submitData.getGameId());
				gameDetailAfterSubmit.setLbCorrectWord(submitData.getCorrect());
			} else {
				gameDetailAfterSubmit.setLbGameId(submitData.getLbGameId());
				gameDetailAfterSubmit.setLbCorrectWord(submitData.getLbCorrectWord());
				gameDetailAfterSubmit.setLbPlayStartTime(submitData.getLbPlayStartTime());
				gameDetailAfterSubmit.setLbPlayEndTime(submitData.getLbPlayEndTime());
				gameDetailAfterSubmit.setLbPlayDate(submitData.getLbPlayDate());
				gameDetailAfterSubmit.setLbViewSolution(submitData.getLbViewSolution());
				gameDetailAfterSubmit.setLbWordCheck(submitData.getLbWordCheck());
				gameDetailAfterSubmit.setLbCellCheck(submitData.getLbCellCheck());
				gameDetailAfterSubmit.setLbRevealWord(submitData.getLbRevealWord());
				gameDetailAfterSubmit.setLbRevealCell(submitData.getLbRevealCell());
				gameDetailAfterSubmit.setLbClearWord(submitData.getLbClearWord());
				gameDetailAfterSubmit.setLbClearCell(submitData.getLbClearCell());
				gameDetailAfterSubmit.setLbGameProgress(submitData.getLbGameProgress());
				gameDetailAfterSubmit.setLbGameScore(submitData.getLbGameScore());
				gameDetailAfterSubmit.setLbSubmitStatus(submitData.getLbSubmitStatus());
				gameDetailAfterSubmit.setLbSubmitKey(submitData.getLbSubmitKey());
				gameDetailAfterSubmit.setLbTimeRecord(submitData.getLbTimeRecord());
				gameDetailAfterSubmit.setLbFinalScore(submitData.getLbFinalScore());
				gameDetailAfterSubmit.setLbCheckPuzzle(submitData.getLbCheckPuzzle());
				gameDetailAfterSubmit.setExpire(submitData.isExpire());
			}
			gameDetailAfterSubmit.setLbInsertTime(String.valueOf(System.currentTimeMillis()));
			gameDetailAfterSubmit.setGameSync(false);
			AppDatabase.getInstance(GameWebView.this).saveGameSubmitDetail(gameDetailAfterSubmit);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					syncResults(GameWebView.this);
				}
			});
		}
	}

	/** Sends the results that are not yet synced; the activity receives setUpdateGameResponse. */
	static void syncResults(Activity activity) {
		List<GameDetailAfterSubmit> unsyncedGames = AppDatabase.getInstance(activity).getAllUnsyncedSubmitGames();
		if (unsyncedGames.isEmpty()) {
			return;
		}
		try {
			JSONArray games = new JSONArray();
			for (GameDetailAfterSubmit game : unsyncedGames) {
				games.put(new JSONObject().put("lbGameId", game.getLbGameId())
						.put("lbCorrectWord", game.getLbCorrectWord())
						.put("lbPlayStartTime", game.getLbPlayStartTime())
						.put("lbPlayEndTime", game.getLbPlayEndTime())
						.put("lbPlayDate", game.getLbPlayDate())
						.put("lbViewSolution", game.getLbViewSolution())
						.put("lbWordCheck", game.getLbWordCheck())
						.put("lbCellCheck", game.getLbCellCheck())
						.put("lbRevealWord", game.getLbRevealWord())
						.put("lbRevealCell", game.getLbRevealCell())
						.put("lbClearWord", game.getLbClearWord())
						.put("lbClearCell", game.getLbClearCell())
						.put("lbGameProgress", game.getLbGameProgress())
						.put("lbGameScore", game.getLbGameScore())
						.put("lbSubmitStatus", game.getLbSubmitStatus())
						.put("lbSubmitKey", game.getLbSubmitKey())
						.put("lbTimeRecord", game.getLbTimeRecord())
						.put("lbFinalScore", game.getLbFinalScore())
						.put("lbCheckPuzzle", game.getLbCheckPuzzle()));
			}
			RequestBean requestBean = request(activity, CrossWordConstant.UPDATE_GAMES, null);
			requestBean.getJsonObject().put("games", games);
			requestBean.setLoader(false);
			new UpdateGameDetailOnServerAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Marks the games that the server listed as synced. */
	static void markSynced(Context context, UpdateGameResponse updateGameResponse) {
		if (!updateGameResponse.isSuccess() || updateGameResponse.getUpdateGameList() == null) {
			return;
		}
		AppDatabase database = AppDatabase.getInstance(context);
		for (GameDetailAfterSubmit game : database.getAllUnsyncedSubmitGames()) {
			if (updateGameResponse.getUpdateGameList().contains(game.getLbGameId())) {
				game.setGameSync(true);
				database.updateGameDetailAfterSubmit(game);
			}
		}
	}
}
