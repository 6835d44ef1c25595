package com.BelreDex;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Bean.GameDetail;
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
		return new File(Environment.getExternalStorageDirectory(), "belredex_offline/" + path);
	}

	private static boolean downloaded(HomeScreen home, String gameId) {
		GameDetail gameDetail = AppDatabase.getInstance(home).getGameById(gameId);
		return gameDetail != null && gameDetail.getIsDownloadPuzzleStatus();
	}

	private static boolean loading() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing();
	}

	@Test
	public void weeklyPuzzlesAreDownloadedOnceAndShownReady() throws Exception {
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final TextView weekly = (TextView) home.findViewById(R.id.tv_weekly_game);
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
		assertNull(AppDatabase.getInstance(home).getGameById("203"));
	}

	@Test
	public void theCurrentCompetitionIsShownAndEntered() throws Exception {
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final TextView competition = (TextView) home.findViewById(R.id.tv_competition);
		waitUntil(() -> competition.getVisibility() == View.VISIBLE);
		assertTrue(competition.getText().toString().startsWith("Winter Competition: "));

		home.findViewById(R.id.btn_enter_competition).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("301", intent.getStringExtra("gameId"));
		final CompetitionEntryFormActivity form = Robolectric.buildActivity(CompetitionEntryFormActivity.class, intent)
				.setup().get();
		((EditText) form.findViewById(R.id.et_name)).setText("Anna Berg");
		((EditText) form.findViewById(R.id.et_email)).setText("anna@example.com");
		form.findViewById(R.id.btn_submit).performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Please fill in your phone.", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());

		((EditText) form.findViewById(R.id.et_phone)).setText("12345678");
		form.findViewById(R.id.btn_submit).performClick();
		waitUntil(form::isFinishing);
		assertEquals("You have entered Winter Competition. Good luck!", ShadowToast.getTextOfLatestToast());
	}
}
