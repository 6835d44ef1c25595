/*
 * Builds the purchase address from the signed-in user's id and the chosen product extra, then
 * loads it in the custom web view that fills the screen.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;

import com.CrossWordConstant.CrossWordConstant;
import com.Sharedpreference.CrossWordSharedPreference;
import com.obtevo.CustomWebView;

/**
 * Shows the purchase page of the pack (extra "packId") or subscription (extra "subscriptionId").
 * The web view closes this screen on the page's cancel address.
 */
public class GamePackPurchageWebView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_web_view);
		// A pack extra wins when both are present. With neither, the subscription key is used, and
		// its missing value is joined into the address as the text null.
		String product = getIntent().hasExtra("packId") ? "packId" : "subscriptionId";
		String url = CrossWordConstant.BASE_URL + CrossWordConstant.PURCHASE_PAGE + "?userId="
				+ CrossWordSharedPreference.getInstance(this).getUserId() + "&" + product + "="
				+ getIntent().getStringExtra(product);
		CustomWebView webView = (CustomWebView) findViewById(R.id.web_view);
		webView.setUrl(url);
		webView.loadUrl(url);
	}
}
