/*
 * Checks the game-pack screens: the pack list and its purchase page, the games of a bought pack, a
 * game's summary and reset, and the competition summary on the home screen. Purchases are made
 * directly on the server and results are sent straight to its update endpoint, so each screen is
 * built after the server already holds the state under test. Reopening a screen with the same
 * intent shows how that state changed what it lists.
 */
package com.BelreDex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.CrossWordConstant.CrossWordConstant;
import com.Network.NetworkCall;
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamePacksTest extends AppHarness {

	/**
	 * The address the purchase page treats as a cancelled payment; reporting it as finished closes
	 * the page.
	 */
	static final String CANCEL = "http://crosswords.example/payu/payu-rpp-cancelTransaction-using-soap.php";

	@Before
	public void signIn() {
		CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent intent(Class<?> type, String key, String value) {
		return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
	}

	static List<String> rows(Activity activity, int listId) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
		// Returns an empty list while the adapter is unset, so waitUntil can poll before the data
		// arrives.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	/** Clicks the row and returns the screen it opened, checking its kind and its extra. */
	static Intent click(Activity activity, int listId, int row, Class<?> opened, String key, String value) {
		// Clicks by position through the shadow, which also calls the list's item listener.
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(row);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Fails unless the click started a screen of the expected class carrying the expected
		// extra.
		assertEquals(opened.getName(), intent.getComponent().getClassName());
		assertEquals(value, intent.getStringExtra(key));
		return intent;
	}

	/** The purchase page of the intent's product, left by its cancel address. */
	static void cancelPurchase(Intent intent, String address) {
		GamePackPurchageWebView page = open(GamePackPurchageWebView.class, intent);
		WebView webView = (WebView) page.findViewById(R.id.web_view);
		// The page first loads the purchase address built from the user and pack ids.
		assertEquals(address, shadowOf(webView).getLastLoadedUrl());
		// Fires the page-finished callback by hand, as if the cancel address had loaded.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, CANCEL);
		assertTrue(page.isFinishing());
	}

	/** Records a submitted result of the game as the app syncs it. */
	private void played(String gameId, String score, String correctWord) throws Exception {
		// Score and final score get the same value, with a time of 300 and progress 100, which the
		// summary test then reads back.
		JSONObject result = new JSONObject().put("lbGameId", gameId).put("lbGameScore", score)
				.put("lbFinalScore", score).put("lbTimeRecord", "300").put("lbGameProgress", "100")
				.put("lbSubmitStatus", "1").put("lbCorrectWord", correctWord);
		// Goes straight to the server for user 1 and never touches the app's local store.
		NetworkCall.getInstance(null).hitNetwork(server.url() + CrossWordConstant.UPDATE_GAMES,
				new JSONObject().put("userId", "1").put("games", new JSONArray().put(result)));
	}

	private static String summary(Activity activity) {
		return ((TextView) activity.findViewById(R.id.tv_summary)).getText().toString();
	}

	@Test
	public void packsShowCostAndStateAndOnlyATestsPurchaseOpensTheirGames() throws Exception {
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		home.findViewById(R.id.btn_game_packs).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		final GamePacks packs = open(GamePacks.class, intent);
		// Waits for both packs to arrive; before that the list is empty.
		waitUntil(() -> rows(packs, R.id.list).size() == 2);
		assertEquals(Arrays.asList("Classic Pack\n2.99 USD\nNot purchased", "Cryptic Pack\n3.99 USD\nNot purchased"),
				rows(packs, R.id.list));
		// Cancelling pack 11's purchase leaves it not purchased; the server then records the
		// purchase directly.
		cancelPurchase(click(packs, R.id.list, 0, GamePackPurchageWebView.class, "packId", "11"),
				server.url() + "purchase?userId=1&packId=11");

		server.purchasePack("1", "11");
		// Reuses the home screen's intent, so the list is fetched again and shows the purchase.
		final GamePacks bought = open(GamePacks.class, intent);
		waitUntil(() -> rows(bought, R.id.list).size() == 2);
		assertEquals("Classic Pack\n2.99 USD\nPurchased", rows(bought, R.id.list).get(0));
		click(bought, R.id.list, 0, GameListByPack.class, "packId", "11");
	}

	@Test
	public void aPacksGamesShowTheirStateAndASubmittedOneOffersSummaryAndReset() throws Exception {
		// A pack not yet bought shows no games, only a toast.
		final GameListByPack notBought = open(GameListByPack.class, intent(GameListByPack.class, "packId", "11"));
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Buy this pack to see its games.", ShadowToast.getTextOfLatestToast());

		server.purchasePack("1", "11");
		played("201", "70", "");
		final GameListByPack list = open(GameListByPack.class, intent(GameListByPack.class, "packId", "11"));
		waitUntil(() -> rows(list, R.id.list).size() == 2);
		assertEquals(Arrays.asList("Classic One\nSubmitted", "Classic Two\nNot played"), rows(list, R.id.list));
		click(list, R.id.list, 1, GameWebView.class, "gameId", "202");

		// Clicking a submitted game opens a choice instead: item 0 starts a screen with its id,
		// and item 1 resets it.
		shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(0);
		assertEquals("201", shadowOf(list).getNextStartedActivity().getStringExtra("gameId"));
		shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		waitUntil(() -> rows(list, R.id.list).get(0).equals("Classic One\nNot played"));
		assertEquals("Classic One has been reset.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSummaryShowsTheResultAndItsResetOpensTheGameAfresh() throws Exception {
		final GameSummary none = open(GameSummary.class, intent(GameSummary.class, "gameId", "202"));
		// With no result on the server, the summary closes itself after its toast.
		waitUntil(none::isFinishing);
		assertEquals("You have not played this game yet.", ShadowToast.getTextOfLatestToast());

		played("201", "70", "");
		final GameSummary summary = open(GameSummary.class, intent(GameSummary.class, "gameId", "201"));
		waitUntil(() -> !summary(summary).isEmpty());
		// Every value comes from what played sent for game 201.
		assertEquals("Classic One\nScore: 70\nFinal score: 70\nTime: 300 seconds\nProgress: 100%\nRank: 1",
				summary(summary));
		// Reset finishes the summary and opens the game again with the same id.
		summary.findViewById(R.id.btn_reset).performClick();
		waitUntil(summary::isFinishing);
		assertEquals("Classic One has been reset.", ShadowToast.getTextOfLatestToast());
		Intent game = shadowOf(summary).getNextStartedActivity();
		assertEquals(GameWebView.class.getName(), game.getComponent().getClassName());
		assertEquals("201", game.getStringExtra("gameId"));
	}

	@Test
	public void aCompetitionSummaryAddsTheCompetitionsFields() throws Exception {
		played("301", "0", "ACROSS");
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		// The button shows once home has learned of the competition result sent just above.
		waitUntil(() -> home.findViewById(R.id.btn_competition_summary).getVisibility() == View.VISIBLE);
		final CompetitionGameSummaryActivity summary = AccountTest.open(home, R.id.btn_competition_summary,
				CompetitionGameSummaryActivity.class);
		waitUntil(() -> !summary(summary).isEmpty());
		// The lines sit at fixed positions: 0 is the title, 6 the correct word, 7 the submit time
		// starting with today's date, and 8 to 11 the competition's dates, prize, terms and
		// winners.
		String[] lines = summary(summary).split("\n");
		assertEquals("Winter Competition", lines[0]);
		assertEquals("Correct word: ACROSS", lines[6]);
		assertTrue(lines[7].startsWith("Submitted: " + LocalDate.now() + " "));
		assertEquals(Arrays.asList("Competition: " + LocalDate.now().minusDays(2) + " to " + LocalDate.now().plusDays(7),
				"Prize: A dictionary", "Terms: competition/terms", "Winners: competition/winners"),
				Arrays.asList(lines).subList(8, 12));
	}
}
