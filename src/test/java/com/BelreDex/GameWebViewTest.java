/*
 * Exercises GameWebView against the harness server: how it picks a game from a "gameId" extra, a
 * "gameUrl" extra or neither, whether it loads the offline page or the server page, how the
 * addresses the page finishes loading send the user to other screens, and how results the page
 * submits through its JavaScript bridge are stored, synced and rated. Helpers build the intent,
 * open the activity and read the web view's last loaded URL. Other helpers seed the database and
 * the offline folder as the home screen's downloads leave them. Every test first stores user id
 * "1", the id the server's purchase and score checks use, and waits for background work with
 * waitUntil on a condition.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Network.NetworkCall;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameWebViewTest extends AppHarness {

	@Before
	public void signIn() {
		// Runs before every test, so the purchases made with server.purchasePack("1", …) and the
		// scores read with server.score("1") belong to the user the app thinks is signed in.
		CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
	}

	private static GameWebView open(Intent intent) {
		// setup() drives the activity through create, start and resume, so a load started during
		// creation has begun when this returns; loads that follow a download still need waitUntil.
		return Robolectric.buildActivity(GameWebView.class, intent).setup().get();
	}

	private static Intent game(String gameId) {
		return new Intent(RuntimeEnvironment.getApplication(), GameWebView.class).putExtra("gameId", gameId);
	}

	private static String loadedUrl(Activity activity) {
		// Robolectric's WebView renders nothing, so the shadow's last loaded URL is the only
		// record of what the activity asked for; it is null until loadUrl has been called.
		return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
	}

	/** Saves the game as the weekly download saves it, not yet downloaded. */
	private static void saveGame(String gameId, String gameType) {
		GameDetail gameDetail = new GameDetail();
		gameDetail.setLbGameId(gameId);
		gameDetail.setGameType(gameType);
		// The download flag is never set here, so opening this game must fetch it before anything
		// loads.
		gameDetail.setIsCurrent(1);
		AppDatabase.getInstance(RuntimeEnvironment.getApplication()).checkAndSaveGameDetail(gameDetail);
	}

	private static String page(String gameId) {
		// Expected local URL of a downloaded game, in which the game id appears twice; for "201"
		// the path ends in belredex_offline/201/201/index.html.
		return "file:///" + new File(Environment.getExternalStorageDirectory(),
				"belredex_offline/" + gameId + "/" + gameId + "/index.html").getAbsolutePath();
	}

	/** The offline folder, as the home screen's downloads leave it. */
	private static void makeOfflineFolder() {
		// mkdir creates only this last level and just returns false when the folder already
		// exists, so several tests may call it.
		new File(Environment.getExternalStorageDirectory(), "belredex_offline").mkdir();
	}

	@Test
	public void aGameNotDownloadedIsFetchedThenPlayedAndThenPlayedOffline() throws Exception {
		// Buys pack "11" for user "1"; game "201" may only be fetched once its pack is bought.
		server.purchasePack("1", "11");
		saveGame("201", "pack");
		makeOfflineFolder();
		// The game is saved but not downloaded, so the page loads only after a fetch, which is why
		// the URL is awaited rather than read at once.
		final GameWebView first = open(game("201"));
		waitUntil(() -> loadedUrl(first) != null);
		assertEquals(page("201"), loadedUrl(first));
		// Once the fetch finishes, the activity marks the game downloaded in the database.
		assertTrue(AppDatabase.getInstance(first).getGameById("201").getIsDownloadPuzzleStatus());

		// A second open reads the local page straight away, with no wait, because the game is now
		// marked downloaded.
		assertEquals(page("201"), loadedUrl(open(game("201"))));
	}

	@Test
	public void aGameOfAPackNotBoughtIsRefused() throws Exception {
		makeOfflineFolder();
		// Game "203" is neither saved nor in a bought pack, so the activity finishes itself with a
		// toast instead of loading a page.
		final GameWebView gameWebView = open(game("203"));
		waitUntil(gameWebView::isFinishing);
		assertEquals("The game could not be downloaded.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeDownloadsTheWeeklyGameBeforeOpeningIt() throws Exception {
		saveGame("101", "weekly");
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		home.findViewById(R.id.btn_play).performClick();
		// peekNextStartedActivity is polled without consuming the intent, because Play starts
		// GameWebView only after the weekly game's download; getNextStartedActivity then takes it.
		waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(GameWebView.class.getName(), intent.getComponent().getClassName());
		assertEquals(page("101"), loadedUrl(open(intent)));
	}

	@Test
	public void theOnlineWeeklyGamePlaysFromTheServer() throws Exception {
		// With neither extra, the activity plays the weekly game "101" online, at the server URL
		// followed by games/101/index.html.
		final GameWebView gameWebView = open(new Intent(RuntimeEnvironment.getApplication(), GameWebView.class));
		waitUntil(() -> loadedUrl(gameWebView) != null);
		assertEquals(server.url() + "games/101/index.html", loadedUrl(gameWebView));
	}

	@Test
	public void theGamePagesAddressesActAsWritten() throws Exception {
		// Each case appends a query to this submit address and passes it straight to the
		// WebViewClient's onPageFinished, as if the page had navigated there; no network is
		// involved.
		String submit = "http://crosswords.example/user/gamesubmit?";
		GameWebView gameWebView = open(game("101"));
		WebView webView = (WebView) gameWebView.findViewById(R.id.web_view);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, submit + "action=submit");
		Intent leaderboard = shadowOf(gameWebView).getNextStartedActivity();
		assertEquals(Leaderboard.class.getName(), leaderboard.getComponent().getClassName());
		// action=submit starts Leaderboard with the boolean extra "flag" set to true.
		assertTrue(leaderboard.getBooleanExtra("flag", false));

		for (String action : new String[] { "action=pause", "action=home", "action=networkErr", "action=notavailable" }) {
			gameWebView = open(game("101"));
			webView = (WebView) gameWebView.findViewById(R.id.web_view);
			((com.obtevo.CustomWebView) webView).setUrl("file:///game.html");
			shadowOf(webView).getWebViewClient().onPageFinished(webView, submit + action);
			assertTrue(gameWebView.isFinishing());
			// Each of these four actions finishes the activity with result code 40.
			assertEquals(40, shadowOf(gameWebView).getResultCode());
			if (action.equals("action=pause")) {
				HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
				home.findViewById(R.id.btn_play).performClick();
				assertEquals("file:///game.html", shadowOf(home).getNextStartedActivity().getStringExtra("gameUrl"));
			}
		}

		gameWebView = open(game("101"));
		webView = (WebView) gameWebView.findViewById(R.id.web_view);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, submit + "gameType=2");
		Intent packs = shadowOf(gameWebView).getNextStartedActivity();
		assertEquals(GamePacks.class.getName(), packs.getComponent().getClassName());
		// The default of true passed to getBooleanExtra means the assertion also fails when
		// "selection" is missing.
		assertFalse(packs.getBooleanExtra("selection", true));

		gameWebView = open(game("101"));
		webView = (WebView) gameWebView.findViewById(R.id.web_view);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, submit + "action=GameSummary");
		assertEquals(GameResultActivity.class.getName(),
				shadowOf(gameWebView).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aSubmittedResultIsStoredSyncedAndRated() throws Exception {
		final GameWebView gameWebView = open(new Intent(RuntimeEnvironment.getApplication(), GameWebView.class)
				.putExtra("gameUrl", server.url() + "games/101/index.html"));
		WebView webView = (WebView) gameWebView.findViewById(R.id.web_view);
		// The page reaches the app through the interface registered as "CrosswordApp"; submitGame
		// is called by reflection with a JSON string, as the page's script would call it.
		Object gamePage = shadowOf(webView).getJavascriptInterface("CrosswordApp");
		Method submitGame = gamePage.getClass().getMethod("submitGame", String.class);
		// Lets invoke reach submitGame even when the interface class itself is not public.
		submitGame.setAccessible(true);
		JSONObject result = new JSONObject().put("isCompetition", "0").put("isExpire", "0");
		// Each field the submit reads gets a value of "1" first, so no key is missing; the next
		// line then overrides the ones checked later.
		for (String key : new String[] { "lbGameId", "lbCorrectWord", "lbPlayStartTime", "lbPlayEndTime",
				"lbPlayDate", "lbViewSolution", "lbWordCheck", "lbCellCheck", "lbRevealWord", "lbRevealCell",
				"lbClearWord", "lbClearCell", "lbGameProgress", "lbGameScore", "lbSubmitStatus", "lbSubmitKey",
				"lbTimeRecord", "lbFinalScore", "lbCheckPuzzle" }) {
			result.put(key, "1");
		}
		result.put("lbGameId", "101").put("lbFinalScore", "87").put("lbTimeRecord", "300");
		submitGame.invoke(gamePage, result.toString());

		final AppDatabase database = AppDatabase.getInstance(gameWebView);
		// The result is stored as unsynced first, so an empty unsynced list means the sync has
		// finished and the server total can be read.
		waitUntil(() -> database.getAllUnsyncedSubmitGames().isEmpty());
		assertEquals(87, server.score("1"));

		// The same game played again, as after a reset, replaces its result.
		submitGame.invoke(gamePage, result.put("lbFinalScore", "95").toString());
		// A second submit for the same game replaces the first, so the server's score becomes 95
		// and not 87 + 95 = 182.
		waitUntil(() -> server.score("1") == 95);

		// The page's summary link opens the result, where the game is rated.
		Matcher summaryLink = Pattern.compile("href=\"([^\"]*)\">Rate this game").matcher(
				NetworkCall.getInstance(null).hitNetwork(server.url() + "games/101/index.html"));
		assertTrue(summaryLink.find());
		// Passing that link to onPageFinished makes the activity start GameResultActivity, which
		// is then built from the started intent.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, summaryLink.group(1));
		GameResultActivity resultActivity = Robolectric.buildActivity(GameResultActivity.class,
				shadowOf(gameWebView).getNextStartedActivity()).setup().get();
		// Shows the replaced result: score 95 with the time of 300 from the submitted JSON.
		assertEquals("101\nScore: 95\nTime: 300 seconds",
				((TextView) resultActivity.findViewById(R.id.tv_result)).getText().toString());
		((RatingBar) resultActivity.findViewById(R.id.rb_rating)).setRating(4);
		resultActivity.findViewById(R.id.btn_rate).performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Thank you for rating Weekly Puzzle 4 stars.", ShadowToast.getTextOfLatestToast());
		// After rating, the latest dialog is no longer showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void homeSyncsLeftOverResultsAndKeepsThoseTheServerDidNotList() throws Exception {
		AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
		for (String gameId : new String[] { "102", "999" }) {
			// Two results are stored locally and left unsynced: "102", a game the server lists,
			// and "999", one it does not.
			GameDetailAfterSubmit result = new GameDetailAfterSubmit();
			result.setLbGameId(gameId);
			result.setLbFinalScore("40");
			database.saveGameSubmitDetail(result);
		}
		assertEquals("999", database.getGameSubmitDataById("999").getLbGameId());
		// Just starting HomeScreen sends the leftover results.
		Robolectric.buildActivity(HomeScreen.class).setup();
		// Only "999" stays unsynced because the server did not list it, and the server score of 40
		// comes from "102" alone.
		waitUntil(() -> database.getAllUnsyncedSubmitGames().size() == 1);
		assertEquals("999", database.getAllUnsyncedSubmitGames().get(0).getLbGameId());
		assertEquals(40, server.score("1"));
	}
}
