// Stand-in for the Facebook, Twitter and Google sign-in libraries, which this project cannot have.
// Like their sign-in pages, it asks for the email of the provider's account and hands back that
// account as the provider keeps it: id, first_name, last_name, email and, from Google, the
// access_token that Google's userinfo address answers. The providers are stood in for by the game
// server's stand-in (signin/account at CrossWordConstant.BASE_URL), which keeps their accounts in
// stubs/seed.json's socialAccounts.
package com.socialsignin;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.CrossWordConstant.CrossWordConstant;
import com.Network.NetworkCall;

import org.json.JSONObject;

public class SocialSignIn {

	public static final String FACEBOOK = "facebook";
	public static final String TWITTER = "twitter";
	public static final String GOOGLE = "google";

	public interface Listener {
		/** Called on the main thread with the account that signed in with the provider. */
		void onSignedIn(String provider, JSONObject account);
	}

	/** Shows the provider's sign-in; a provider that knows no account for the email shows its message. */
	public static void signIn(final Activity activity, final String provider, final Listener listener) {
		final EditText emailEditText = new EditText(activity);
		emailEditText.setHint(provider + " email");
		new AlertDialog.Builder(activity).setTitle(provider).setView(emailEditText)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					String url = CrossWordConstant.BASE_URL + "signin/account?provider=" + provider + "&email="
							+ Uri.encode(emailEditText.getText().toString().trim());
					new Thread(() -> {
						String response = NetworkCall.getInstance(activity).hitNetwork(url);
						activity.runOnUiThread(() -> {
							try {
								JSONObject account = new JSONObject(response);
								if (account.has("id")) {
									listener.onSignedIn(provider, account);
								} else {
									Toast.makeText(activity, account.getString("error"), Toast.LENGTH_LONG).show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						});
					}).start();
				}).show();
	}
}
