/*
 * Checks the work HomeScreen does on start: it downloads the weekly puzzles and the games of
 * bought packs into the offline folder and marks them in the database, shows and enters the
 * current competition, and keeps each screen working once the harness server stops. Helpers
 * resolve a path inside the offline folder, read a game's downloaded flag and tell whether the
 * latest dialog, the loading indicator, is still showing. Each test stores user id "1" first.
 */
package com.BelreDex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppHarness {

	@Before
	public void signIn() {
		CrossWordSharedPreference.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setUserId("1");
	}

	private static File offline(String path) {
		// For example, offline("101/101/index.html") is the page the download writes for game 101.
		return new File(Environment.getExternalStorageDirectory(), "belredex_offline/" + path);
	}

	private static boolean downloaded(HomeScreen home, String gameId) {
		GameDetail gameDetail = AppDatabase.getInstance(home).getGameById(gameId);
		// A game missing from the database counts as not downloaded instead of causing a null
		// dereference.
		return gameDetail != null && gameDetail.getIsDownloadPuzzleStatus();
	}

	private static boolean loading() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Returns false when no dialog has been shown at all, so a wait on !loading() ends at once
		// in that case.
		return dialog != null && dialog.isShowing();
	}

	@Test
	public void weeklyPuzzlesAreDownloadedOnceAndShownReady() throws Exception {
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final TextView weekly = (TextView) home.findViewById(R.id.tv_weekly_game);
		// Waits on both the ready text and game "102"'s flag, so that both weekly games are in
		// before the files are checked.
		waitUntil(() -> weekly.getText().toString().equals("Weekly Puzzle is ready to play.")
				&& downloaded(home, "102"));

		File page = offline("101/101/index.html");
		assertTrue(page.isFile());
		assertEquals("file:///" + page.getAbsolutePath(), AppDatabase.getInstance(home).getGameById("101").getHtmlFilePath());

		// A second start does not fetch the downloaded games again.
		assertTrue(page.delete());
		Robolectric.buildActivity(HomeScreen.class).setup();
		waitUntil(() -> !loading());
		assertFalse(page.exists());
	}

	@Test
	public void onlyPurchasedPacksAreDownloaded() throws Exception {
		server.purchasePack("1", "11");
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		waitUntil(() -> downloaded(home, "201") && downloaded(home, "202"));
		assertTrue(offline("202/202/index.html").isFile());
		// Game "203" is not in bought pack "11", so it is never even saved.
		assertNull(AppDatabase.getInstance(home).getGameById("203"));

		// Offline, the bought pack and its downloaded games are listed from the database and play.
		waitUntil(() -> !loading());
		server.stop();
		GamePacks packs = AccountTest.open(home, R.id.btn_game_packs, GamePacks.class);
		waitUntil(() -> GamePacksTest.rows(packs, R.id.list).size() == 1);
		// With the server stopped, this row can only come from the database.
		assertEquals("Classic Pack\nPurchased", GamePacksTest.rows(packs, R.id.list).get(0));
		GameListByPack games = GamePacksTest.open(GameListByPack.class,
				GamePacksTest.click(packs, R.id.list, 0, GameListByPack.class, "packId", "11"));
		waitUntil(() -> GamePacksTest.rows(games, R.id.list).size() == 2);
		// Tapping the second row must start GameWebView with gameId "202", and the page it loads
		// is then the local file.
		GameWebView game = GamePacksTest.open(GameWebView.class,
				GamePacksTest.click(games, R.id.list, 1, GameWebView.class, "gameId", "202"));
		assertEquals("file:///" + offline("202/202/index.html").getAbsolutePath(),
				shadowOf((WebView) game.findViewById(R.id.web_view)).getLastLoadedUrl());
	}

	@Test
	public void theCurrentCompetitionIsShownAndEntered() throws Exception {
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final TextView competition = (TextView) home.findViewById(R.id.tv_competition);
		// The competition line becomes visible only after the server's competition has loaded.
		waitUntil(() -> competition.getVisibility() == View.VISIBLE);
		assertTrue(competition.getText().toString().startsWith("Winter Competition: "));

		home.findViewById(R.id.btn_enter_competition).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// Entering passes the competition's game id "301" to the form.
		assertEquals("301", intent.getStringExtra("gameId"));
		final CompetitionEntryFormActivity form = Robolectric.buildActivity(CompetitionEntryFormActivity.class, intent)
				.setup().get();
		((EditText) form.findViewById(R.id.et_name)).setText("Anna Berg");
		((EditText) form.findViewById(R.id.et_email)).setText("anna@example.com");
		form.findViewById(R.id.btn_submit).performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		// With the phone empty, the form shows a toast and stays open.
		assertEquals("Please fill in your phone.", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());

		((EditText) form.findViewById(R.id.et_phone)).setText("12345678");
		form.findViewById(R.id.btn_submit).performClick();
		waitUntil(form::isFinishing);
		assertEquals("You have entered Winter Competition. Good luck!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutTheServerEachScreenSaysSoAndTheDownloadedWeeklyPuzzleStillPlays() throws Exception {
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		// Both weekly games must be downloaded and loading must have ended before the server
		// stops.
		waitUntil(() -> downloaded(home, "101") && downloaded(home, "102") && !loading());
		server.stop();
		// Every failed call below is expected to show this same string resource.
		String unreachable = home.getString(R.string.server_unreachable);
		home.findViewById(R.id.btn_play).performClick();
		GameWebView weekly = Robolectric.buildActivity(GameWebView.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		assertEquals("file:///" + offline("101/101/index.html").getAbsolutePath(),
				shadowOf((WebView) weekly.findViewById(R.id.web_view)).getLastLoadedUrl());

		AppSettings settings = AccountTest.open(home, R.id.btn_settings, AppSettings.class);
		assertEquals(unreachable, AccountTest.toast(settings, R.id.btn_logout));
		assertEquals(unreachable, AccountTest.toast(AccountTest.open(settings, R.id.btn_contact_us, ContactUs.class),
				R.id.btn_send));
		assertEquals(unreachable, AccountTest.toast(Robolectric.buildActivity(Login.class).setup().get(),
				R.id.btn_sign_in));
		assertEquals(unreachable, AccountTest.toast(Robolectric.buildActivity(CompetitionEntryFormActivity.class)
				.setup().get(), R.id.btn_submit));

		// The database is emptied, keeping only a submitted result for "101", so Play no longer
		// finds a downloaded weekly game.
		AppDatabase.getInstance(home).clearDatabase();
		GameDetailAfterSubmit submitted = new GameDetailAfterSubmit();
		submitted.setLbGameId("101");
		AppDatabase.getInstance(home).saveGameSubmitDetail(submitted);
		home.findViewById(R.id.btn_play).performClick();
		for (Intent intent : new Intent[] { shadowOf(home).getNextStartedActivity(),
				new Intent(home, Leaderboard.class).putExtra("flag", true), new Intent(home, GamePacks.class) }) {
			// Cleared for each screen, so the wait below sees that screen's toast and not the one
			// before.
			ShadowToast.reset();
			// Builds each activity from its intent's class name, so one loop covers all three
			// screens.
			Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup();
			waitUntil(() -> ShadowToast.getLatestToast() != null);
			// The class name is the failure message, naming the screen that did not show the
			// toast.
			assertEquals(intent.getComponent().getClassName(), unreachable, ShadowToast.getTextOfLatestToast());
		}
	}
}
