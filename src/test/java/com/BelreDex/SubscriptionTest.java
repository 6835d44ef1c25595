package com.BelreDex;

import android.os.Environment;

import com.Bean.GameDetail;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static com.BelreDex.GamePacksTest.cancelPurchase;
import static com.BelreDex.GamePacksTest.click;
import static com.BelreDex.GamePacksTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppHarness {

	/**
	 * Runs before each test so that the app holds user id 1, the id that the purchase address and
	 * server.purchaseSubscription below use.
	 */
	@Before
	public void signIn() {
		CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
	}

	/**
	 * A game counts as downloaded only when its database record exists with the download flag set
	 * and its page exists as a file at belredex_offline/<id>/<id>/index.html on external storage;
	 * a missing record gives false instead of throwing, so waitUntil can poll this before the
	 * record is saved.
	 */
	private static boolean downloaded(String gameId) {
		GameDetail gameDetail = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getGameById(gameId);
		return gameDetail != null && gameDetail.getIsDownloadPuzzleStatus()
				&& new File(Environment.getExternalStorageDirectory(), "belredex_offline/" + gameId + "/" + gameId
						+ "/index.html").isFile();
	}

	@Test
	public void subscriptionsAreSavedAndListedUnpaidAndBuyingOnlyReachesTheCancelPage() throws Exception {
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final ManageSubscriptionActivity manage = AccountTest.open(
				AccountTest.open(home, R.id.btn_settings, AppSettings.class),
				R.id.btn_manage_subscription, ManageSubscriptionActivity.class);
		// The list fills after the activity starts, so the test polls until both seeded
		// subscriptions are shown before comparing the rows' text.
		waitUntil(() -> rows(manage, R.id.lv_subscriptions).size() == 2);
		assertEquals(Arrays.asList("Daily Crossword\n4.99 USD, monthly\nNot subscribed",
				"Cryptic Club\n29.99 USD, yearly\nNot subscribed"), rows(manage, R.id.lv_subscriptions));
		// Subscription 31 is the first row, and its stored record must also be unpurchased before
		// the tap.
		assertFalse(AppDatabase.getInstance(manage).getSubscribtionById("31").isPurchased());
		// Tapping row 0 must open GamePackPurchageWebView with subscriptionId 31, and that
		// activity goes to cancelPurchase with the purchase address expected for user 1 and
		// subscription 31.
		cancelPurchase(click(manage, R.id.lv_subscriptions, 0, GamePackPurchageWebView.class, "subscriptionId", "31"),
				server.url() + "purchase?userId=1&subscriptionId=31");
		// Nothing was bought, so no subscription games may be listed.
		assertTrue(rows(manage, R.id.lv_subscription_games).isEmpty());
	}

	@Test
	public void aBoughtSubscriptionsGamesAreDownloadedAndListed() throws Exception {
		// The purchase is recorded before the activity is built, so its first load already finds
		// user 1 subscribed to 31.
		server.purchaseSubscription("1", "31");
		final ManageSubscriptionActivity manage = Robolectric.buildActivity(ManageSubscriptionActivity.class).setup().get();
		waitUntil(() -> rows(manage, R.id.lv_subscription_games).size() == 2);
		assertEquals(Arrays.asList("Daily One", "Daily Two"), rows(manage, R.id.lv_subscription_games));
		assertEquals("Daily Crossword\n4.99 USD, monthly\nSubscribed", rows(manage, R.id.lv_subscriptions).get(0));
		// The downloads may finish after the games are listed, so this polls for both records and
		// pages before checking that the downloading flag was cleared.
		waitUntil(() -> downloaded("401") && downloaded("402"));
		assertFalse(CrossWordSharedPreference.getInstance(manage).isSubscribtionGameDowloading());
		// Row 1 is Daily Two, game 402, and tapping it must open GameWebView with that gameId.
		click(manage, R.id.lv_subscription_games, 1, GameWebView.class, "gameId", "402");
	}
}
