/*
 * Shows the subscriptions and the games of the bought ones. onCreate asks the server for the list,
 * and setGetSubscriptionResponse saves it through saveSubscriptions. That call also starts one
 * games request per bought subscription, and the screen then lists what the database holds. Each
 * games answer goes through setGetSubscriptionGameResponse and downloadGames, which store and
 * download the games and append them to mGames. The games list is redrawn only in
 * onDownloadComplete.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Bean.GameDetail;
import com.Bean.GetSubscriptionGameResponse;
import com.Bean.GetSubscriptionResponse;
import com.Bean.RequestBean;
import com.Bean.Subscription;
import com.CrossWordConstant.CrossWordConstant;
import com.Helper.DownloadZip;
import com.SoldeLia.GetAvaliableSubscriptionAsynctask;
import com.SoldeLia.GetSubscriptionGameAsynctask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subscriptions with cost and state; one not bought opens its purchase page. The games of
 * the bought ones are downloaded and listed, and play on a tap.
 */
public class ManageSubscriptionActivity extends Activity {

	/**
	 * Kept in the same order as the rows built from it, so a tap's position indexes straight into
	 * it. It starts empty and is replaced, not appended to, on each answer.
	 */
	private List<Subscription> mSubscriptions = new ArrayList<Subscription>();
	/**
	 * Collects the games of every bought subscription across all answers, appended in arrival
	 * order. The games rows are built from it in that same order, which lets a tap's position pick
	 * the right game.
	 */
	private ArrayList<GameDetail> mGames = new ArrayList<GameDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_subscription);
		((ListView) findViewById(R.id.lv_subscriptions)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Subscription subscription = mSubscriptions.get(position);
				// A bought subscription's row does nothing on a tap; only one not bought opens the
				// purchase page with its id.
				if (!subscription.isPurchased()) {
					startActivity(new Intent(ManageSubscriptionActivity.this, GamePackPurchageWebView.class)
							.putExtra("subscriptionId", subscription.getSubscriptionId()));
				}
			}
		});
		((ListView) findViewById(R.id.lv_subscription_games)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(ManageSubscriptionActivity.this, GameWebView.class).putExtra("gameId",
						mGames.get(position).getLbGameId()));
			}
		});
		new GetAvaliableSubscriptionAsynctask(GameWebView.request(this, CrossWordConstant.SUBSCRIPTIONS, null)).execute();
	}

	/** Saves the subscriptions and asks for the games of each bought one; HomeScreen does the same. */
	static boolean saveSubscriptions(Activity activity, GetSubscriptionResponse getSubscriptionResponse) {
		// A failed answer, or one without a list, saves nothing and starts no requests, and the
		// caller shows the server's message.
		if (!getSubscriptionResponse.isSuccess() || getSubscriptionResponse.getSubscriptions() == null) {
			return false;
		}
		AppDatabase.getInstance(activity).checkAndSaveAllSubscription(getSubscriptionResponse.getSubscriptions());
		for (Subscription subscription : getSubscriptionResponse.getSubscriptions()) {
			// Each bought subscription gets its own request, so two bought ones mean two separate
			// answers that may arrive in either order.
			if (subscription.isPurchased()) {
				RequestBean requestBean = GameWebView.request(activity, CrossWordConstant.SUBSCRIPTION_GAMES, null);
				try {
					requestBean.getJsonObject().put("subscriptionId", subscription.getSubscriptionId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				requestBean.setLoader(false);
				new GetSubscriptionGameAsynctask(requestBean).execute();
			}
		}
		return true;
	}

	/** Saves the subscription's games and downloads them; the activity then hears onDownloadComplete. */
	static boolean downloadGames(Activity activity, GetSubscriptionGameResponse getSubscriptionGameResponse) {
		if (!getSubscriptionGameResponse.isSuccess() || getSubscriptionGameResponse.getGameDetails() == null) {
			return false;
		}
		AppDatabase.getInstance(activity).checkAndSaveAllGamesDetails(getSubscriptionGameResponse.getGameDetails());
		// An empty list still returns true, but no download starts and the downloading flag is
		// left as it was.
		if (!getSubscriptionGameResponse.getGameDetails().isEmpty()) {
			CrossWordSharedPreference.getInstance(activity).setSubscribtionGameDowloading(true);
			new DownloadZip().downloadAllZips(getSubscriptionGameResponse.getGameDetails(), activity);
		}
		return true;
	}

	/**
	 * Rebuilds the whole games list from mGames each time, so games from earlier answers stay
	 * listed in mGames' order.
	 */
	public void onDownloadComplete() {
		ArrayList<String> rows = new ArrayList<String>();
		for (GameDetail game : mGames) {
			rows.add(game.getGameName());
		}
		((ListView) findViewById(R.id.lv_subscription_games)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}

	public void setGetSubscriptionGameResponse(GetSubscriptionGameResponse getSubscriptionGameResponse) {
		if (downloadGames(this, getSubscriptionGameResponse)) {
			// Games are appended only after downloadGames has accepted the answer, so a failed
			// answer adds nothing.
			mGames.addAll(getSubscriptionGameResponse.getGameDetails());
		} else {
			Toast.makeText(this, getSubscriptionGameResponse.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	public void setGetSubscriptionResponse(GetSubscriptionResponse getSubscriptionResponse) {
		if (!saveSubscriptions(this, getSubscriptionResponse)) {
			Toast.makeText(this, getSubscriptionResponse.getResponseString(), Toast.LENGTH_LONG).show();
			return;
		}
		// Read back from the database rather than taken from the answer, so the rows show what
		// checkAndSaveAllSubscription left stored.
		mSubscriptions = AppDatabase.getInstance(this).getAllSubscribtion();
		ArrayList<String> rows = new ArrayList<String>();
		for (Subscription subscription : mSubscriptions) {
			// subscription_row takes five values in order: name, cost, currency, type, then the
			// subscribed or not-subscribed label.
			rows.add(getString(R.string.subscription_row, subscription.getSubscriptionName(),
					subscription.getSubscriptionCost(), subscription.getCurrency(), subscription.getSubscriptionType(),
					getString(subscription.isPurchased() ? R.string.subscribed : R.string.not_subscribed)));
		}
		((ListView) findViewById(R.id.lv_subscriptions)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}
}
