/*
 * Tests the ranking Leaderboard shows. Scores are recorded on the harness server in the shape the
 * app's sync posts. Then the board is opened either after a game submit or from the home screen,
 * and its list rows and own-record line are read. Tied scores share a rank: 80, 50, 50 rank 1, 2,
 * 2. The friend board leaves out users the global board includes.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Bean.GameDetailAfterSubmit;
import com.CrossWordConstant.CrossWordConstant;
import com.Network.NetworkCall;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends AppHarness {

	@Before
	public void signIn() {
		CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
	}

	/** Records the user's final score of the game as the app's sync sends it. */
	private void record(String userId, String gameId, String score) throws Exception {
		// Each call sends a single game, so recording several games for one user adds them up on
		// the overall board.
		NetworkCall.getInstance(null).hitNetwork(server.url() + CrossWordConstant.UPDATE_GAMES,
				new JSONObject().put("userId", userId).put("games",
						new JSONArray().put(new JSONObject().put("lbGameId", gameId).put("lbFinalScore", score))));
	}

	private static List<String> rows(Leaderboard leaderboard) {
		ListAdapter adapter = ((ListView) leaderboard.findViewById(R.id.lv_board)).getAdapter();
		List<String> rows = new ArrayList<>();
		// A null adapter, before the data arrives, gives an empty list, so callers can keep
		// polling.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Leaderboard open(Intent intent) {
		return Robolectric.buildActivity(Leaderboard.class, intent).setup().get();
	}

	/**
	 * Stores the user's submitted result of the game and opens the board that the game page's submit
	 * address leads to.
	 */
	private static Leaderboard boardAfterSubmit(String gameId) {
		GameDetailAfterSubmit submitted = new GameDetailAfterSubmit();
		submitted.setLbGameId(gameId);
		AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveGameSubmitDetail(submitted);
		// The submit address passed to onPageFinished makes GameWebView start Leaderboard for that
		// game, and the board is built from that intent.
		GameWebView game = Robolectric.buildActivity(GameWebView.class, new Intent(RuntimeEnvironment.getApplication(),
				GameWebView.class).putExtra("gameUrl", "file:///game.html")).setup().get();
		WebView webView = (WebView) game.findViewById(R.id.web_view);
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://crosswords.example/user/gamesubmit?action=submit");
		return open(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void afterASubmitTheGamesBoardsRankFriendsAndEveryoneByScore() throws Exception {
		record("2", "101", "80");
		record("3", "101", "50");
		record("4", "101", "90");
		// This score is for game "102" and must not show on game "101"'s board.
		record("2", "102", "99");
		record("1", "101", "50");

		final Leaderboard leaderboard = boardAfterSubmit("101");
		waitUntil(() -> !rows(leaderboard).isEmpty());
		// The friend board lists three users, without user "4"; the two scores of 50 share rank 2.
		assertEquals(asList("1. Ben Holm: 80", "2. Anna Berg: 50 (you)", "2. Cara Lund: 50"), rows(leaderboard));
		assertEquals("Your rank: 2 of 3, score 50", text(leaderboard, R.id.tv_own_record));

		leaderboard.findViewById(R.id.btn_global).performClick();
		waitUntil(() -> rows(leaderboard).size() == 4);
		// On the global board user "4" ranks first with 90, and the two users at 50 share rank 3.
		assertEquals(asList("1. Dag Moen: 90", "2. Ben Holm: 80", "3. Anna Berg: 50 (you)", "3. Cara Lund: 50"),
				rows(leaderboard));
		assertEquals("Your rank: 3 of 4, score 50", text(leaderboard, R.id.tv_own_record));
	}

	@Test
	public void homeOpensTheOverallBoardsThatAddUpEveryGame() throws Exception {
		record("1", "101", "50");
		record("1", "102", "40");
		record("2", "101", "80");
		record("4", "102", "95");
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		home.findViewById(R.id.btn_leaderboard).performClick();
		final Leaderboard leaderboard = open(shadowOf(home).getNextStartedActivity());
		waitUntil(() -> !rows(leaderboard).isEmpty());
		// The overall score adds up every game: user "1" has 50 + 40 = 90; user "3", with no
		// record, still appears with 0.
		assertEquals(asList("1. Anna Berg: 90 (you)", "2. Ben Holm: 80", "3. Cara Lund: 0"), rows(leaderboard));
		assertEquals("Your rank: 1 of 3, score 90", text(leaderboard, R.id.tv_own_record));

		leaderboard.findViewById(R.id.btn_global).performClick();
		waitUntil(() -> rows(leaderboard).size() == 4);
		assertEquals(asList("1. Dag Moen: 95", "2. Anna Berg: 90 (you)", "3. Ben Holm: 80", "4. Cara Lund: 0"),
				rows(leaderboard));
		assertEquals("Your rank: 2 of 4, score 90", text(leaderboard, R.id.tv_own_record));
	}

	@Test
	public void aTapOnARowShowsThatUsersProfileAndAResultNotYetSyncedHasNoRecord() throws Exception {
		record("2", "101", "80");
		final Leaderboard leaderboard = boardAfterSubmit("101");
		waitUntil(() -> !rows(leaderboard).isEmpty());
		// Only user "2" has a score on the server; the local submit has not been synced, so the
		// own-record line says there is none.
		assertEquals("You have no score on this board yet.", text(leaderboard, R.id.tv_own_record));

		// Tapping the first row loads that user's profile from the server, which the wait below
		// polls for.
		shadowOf((ListView) leaderboard.findViewById(R.id.lv_board)).performItemClick(0);
		waitUntil(() -> !text(leaderboard, R.id.tv_user_profile).isEmpty());
		assertEquals("Ben Holm (ben)\nBergen, Norway\nRank 1, score 80, best game 80",
				text(leaderboard, R.id.tv_user_profile));
	}

	@Test
	public void theBoardOfAnUnknownGameShowsTheServersMessage() throws Exception {
		// The server does not know game "999", so the board shows the server's error message as a
		// toast.
		boardAfterSubmit("999");
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("There is no such game.", ShadowToast.getTextOfLatestToast());
	}
}
