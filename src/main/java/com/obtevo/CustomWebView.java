/*
 * A WebView whose client turns finished page loads of specific server URLs into app navigation.
 * All three constructors install the same WebViewClient, a default WebChromeClient and a minimum
 * font size of 1, and keep the context for later. When a page finishes, its URL is compared with
 * fixed game-submit and payment URLs. The matching branch records state in
 * CrossWordSharedPreference, sets a result code, starts a screen or finishes the host. Each branch
 * casts the context, so the host must be a GameWebView for game URLs or a GamePackPurchageWebView
 * for payment URLs.
 */
package com.obtevo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.CrossWordConstant.CrossWordConstant;
import com.BelreDex.GamePackPurchageWebView;
import com.BelreDex.GamePacks;
import com.BelreDex.GameResultActivity;
import com.BelreDex.GameWebView;
import com.BelreDex.Leaderboard;
import com.Sharedpreference.CrossWordSharedPreference;

public class CustomWebView extends WebView {

	/**
	 * The URL given through setUrl, saved as the resume point when the page reports a pause.
	 */
	private String urld;

	public CustomWebView(Context context) {

		super(context);

		// client is an instance field initializer, which Java runs after super() and before this
		// line, so it is already set here.
		setWebViewClient(client);

		setWebChromeClient(new WebChromeClient());
		final WebSettings settings = getSettings();
		settings.setMinimumFontSize(1);
		// mContext is set after the client is installed, but the client reads it only once a page
		// finishes loading.
		mContext = context;
	}

	public CustomWebView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		setWebViewClient(client);

		setWebChromeClient(new WebChromeClient());
		final WebSettings settings = getSettings();
		settings.setMinimumFontSize(1);
		mContext = context;
	}

	public CustomWebView(Context context, AttributeSet attrs) {

		super(context, attrs);

		setWebViewClient(client);

		setWebChromeClient(new WebChromeClient());
		final WebSettings settings = getSettings();
		settings.setMinimumFontSize(1);
		mContext = context;
	}

	public void setUrl(String url) {
		urld = url;
	}

	boolean loadingFinished = true;

	boolean redirect = false;

	private Context mContext;

	private WebViewClient client = new WebViewClient() {

		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (url.equalsIgnoreCase(urld)) {

			}
		}

		@Override
		public void onPageFinished(WebView view, final String url) {
			// Logs every finished URL, including ones that match no branch.
			Log.e("game pack:::;", url);
			// An exact match on the submit action opens Leaderboard for a result with request code
			// 700, sets the played count to "1" and clears the saved pause URL.
			if (url.equals("http://crosswords.example/user/gamesubmit?action=submit")) {
				Intent mIntent = new Intent(mContext,
						Leaderboard.class);
				mIntent.putExtra("flag", true);
				CrossWordSharedPreference.getInstance(mContext).setPlayedCount(
						"1");
				CrossWordSharedPreference.getInstance(mContext).setpauseGameUrl(
						"");
				((GameWebView) mContext).startActivityForResult(mIntent, 700);
			} else if (url.equals("http://crosswords.example/user/gamesubmit?action=pause")) {

				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();
				// finish() does not end this method, so the pause URL is still stored after the
				// host is asked to close.
				CrossWordSharedPreference.getInstance(mContext).setpauseGameUrl(
						urld);

			}

			else if (url.equals("http://crosswords.example/user/gamesubmit?action=networkErr")) {

				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();

			} else if (url.equals("http://crosswords.example/user/gamesubmit?action=notavailable")) {

				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();

			} else if (url.equals("http://crosswords.example/user/gamesubmit?gameType=1")) {
				// The two gameType variants both open GamePacks and differ only in the selection
				// extra: true for 1 and false for 2. Both then close the game screen with result
				// 40.
				Intent mIntent = new Intent(mContext,
						GamePacks.class);
				mIntent.putExtra("selection", true);
				((GameWebView) mContext).startActivity(mIntent);
				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();

			} else if (url.equals("http://crosswords.example/user/gamesubmit?gameType=2")) {
				Intent mIntent = new Intent(mContext,
						GamePacks.class);
				mIntent.putExtra("selection", false);
				((GameWebView) mContext).startActivity(mIntent);
				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();

			}

			else if (url.equals("http://crosswords.example/user/gamesubmit?action=home")) {

				((GameWebView) mContext).setResult(40);
				((GameWebView) mContext).finish();
				CrossWordSharedPreference.getInstance(mContext).setPlayedCount(
						"1");
				CrossWordSharedPreference.getInstance(mContext).setpauseGameUrl(
						"");

			}

			else if (url
					.contains("http://crosswords.example/payu/payu-rpp-cancelTransaction-using-soap.php")
					|| url.contains("http://crosswords.example/payu/payu-rpp-process1Transaction-using-soap.php")) {
				((GamePackPurchageWebView) mContext).finish();
			}

			else if (url
					.contains("http://crosswords.example/payu/payu-rpp-processTransaction-using-soap.php")) {
				// Takes everything after the first '='. For a URL ending "?id=123" this gives
				// "123", and a URL with no '=' gives the whole URL, since indexOf returns -1.
				String transacString = url.substring(url.indexOf("=") + 1);
				CrossWordSharedPreference.getInstance(mContext)
						.setTransactionId(transacString);
				// Success is signalled two ways: a static flag readable anywhere, and result code
				// 25 for the activity that started the purchase screen.
				CrossWordConstant.PURCHASE_SUCCESS = true;
				((GamePackPurchageWebView) mContext).setResult(25);
				((GamePackPurchageWebView) mContext).finish();

			} else if(url.contains("http://crosswords.example/user/gamesubmit?action=GameSummary")){
				// The summary check uses contains, so any URL carrying this prefix opens
				// GameResultActivity, marked as coming from "game_web_view", and closes the game
				// screen.
				Intent gameResultIntent = new Intent(mContext,
						GameResultActivity.class);
				gameResultIntent.putExtra("from_where", "game_web_view");
				((GameWebView)mContext).startActivity(gameResultIntent);
				((GameWebView)mContext).finish();
				
				
			}

		}
	};

}
