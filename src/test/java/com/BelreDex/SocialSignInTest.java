/*
 * Tests sign-in with the Facebook, Twitter and Google buttons. Each button opens an AlertDialog
 * that stands for the provider's page: typing an email and pressing its positive button signs in
 * with that account. A known account finishes the launcher and goes to HomeScreen. An unknown one
 * opens Registration with names and email filled in, and after registering the same provider signs
 * that user in next time. AccountTest's helpers are imported statically.
 */
package com.BelreDex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.Sharedpreference.CrossWordSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.BelreDex.AccountTest.open;
import static com.BelreDex.AccountTest.text;
import static com.BelreDex.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest extends AppHarness {

	/** Clicks a provider's button and signs in on its page with the account's email. */
	private static void signInWith(Activity screen, int id, String email) {
		screen.findViewById(id).performClick();
		// The latest alert dialog is the provider page the click just opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(email);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/** Signs in with a provider from the launcher and waits for HomeScreen. */
	private static SelectLoginOption signInFromStart(int id, String email) throws Exception {
		final SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		signInWith(start, id, email);
		// The launcher finishes once it has started HomeScreen.
		waitUntil(() -> start.isFinishing());
		assertEquals(HomeScreen.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		return start;
	}

	private static void registerAs(final Registration registration, String nickName) throws Exception {
		type(registration, R.id.et_nick_name, nickName);
		// Only nickname and password are typed; names and email are already filled in from the
		// provider.
		type(registration, R.id.et_password, "secret5");
		registration.findViewById(R.id.btn_register).performClick();
		waitUntil(() -> registration.isFinishing());
	}

	@Test
	public void knownFacebookIdSignsIn() throws Exception {
		SelectLoginOption start = signInFromStart(R.id.btn_facebook, "anna@example.com");
		assertEquals("1", CrossWordSharedPreference.getInstance(start).getUserId());
	}

	@Test
	public void unknownTwitterIdOpensRegistrationFilledInAndItsIdSignsInNextTime() throws Exception {
		final SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		signInWith(start, R.id.btn_twitter, "carl@example.com");
		// Polled without consuming, so the intent is still there for getNextStartedActivity.
		waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Registration.class.getName(), intent.getComponent().getClassName());
		Registration registration = Robolectric.buildActivity(Registration.class, intent).setup().get();
		assertEquals("Carl", text(registration, R.id.et_first_name));
		assertEquals("Dahl", text(registration, R.id.et_last_name));
		assertEquals("carl@example.com", text(registration, R.id.et_email));
		registerAs(registration, "carl");

		// Clearing the stored user keeps the next launcher from skipping straight to HomeScreen.
		CrossWordSharedPreference.getInstance(registration).clearUser();
		signInFromStart(R.id.btn_twitter, "carl@example.com");
		// The nickname stored after this sign-in is the one chosen at registration, which shows
		// that the provider account was linked to the new user.
		assertEquals("carl", CrossWordSharedPreference.getInstance(registration).getNickName());
	}

	@Test
	public void googleProfileFillsRegistrationAndItsIdSignsInNextTime() throws Exception {
		SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		final Registration registration = open(start, R.id.btn_register, Registration.class);
		// Used from Registration itself, the provider fills in this screen's fields in place
		// instead of starting another screen.
		signInWith(registration, R.id.btn_google, "dora@example.com");
		// The fields are filled only after the provider's reply, so the email field is polled
		// until it has text.
		waitUntil(() -> text(registration, R.id.et_email).length() > 0);
		assertEquals("Dora", text(registration, R.id.et_first_name));
		assertEquals("Eng", text(registration, R.id.et_last_name));
		assertEquals("dora@example.com", text(registration, R.id.et_email));
		registerAs(registration, "dora");

		CrossWordSharedPreference.getInstance(registration).clearUser();
		signInFromStart(R.id.btn_google, "dora@example.com");
		assertEquals("dora", CrossWordSharedPreference.getInstance(registration).getNickName());
	}
}
