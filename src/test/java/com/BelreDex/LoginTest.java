/*
 * Tests email sign-in from SelectLoginOption through Login. A correct password stores the user id
 * the server returns, finishes Login and starts HomeScreen; a later launch of SelectLoginOption
 * then goes straight to HomeScreen. A wrong password shows the server's message and leaves both
 * the screen and the stored user as they were.
 */
package com.BelreDex;

import android.content.Intent;
import android.widget.EditText;

import com.Sharedpreference.CrossWordSharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHarness {

	private Login openLogin() {
		SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		start.findViewById(R.id.btn_email_login).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		// The email button must start Login, or the test fails here before any sign-in.
		assertEquals(Login.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Login.class, intent).setup().get();
	}

	private void signIn(Login login, String email, String password) {
		((EditText) login.findViewById(R.id.et_email)).setText(email);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.btn_sign_in).performClick();
	}

	@Test
	public void seededUserSignsInAndLandsOnHome() throws Exception {
		final Login login = openLogin();
		signIn(login, "anna@example.com", "crossword1");
		waitUntil(() -> login.isFinishing());

		Intent home = shadowOf(login).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		// The id stored after sign-in is the one the server returns for this account.
		assertEquals("1", CrossWordSharedPreference.getInstance(login).getUserId());

		// The next start goes straight to HomeScreen.
		SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		assertEquals(HomeScreen.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
		final Login login = openLogin();
		signIn(login, "anna@example.com", "wrong");
		waitUntil(() -> ShadowToast.getLatestToast() != null);

		assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// No screen was started after the failed sign-in.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals("", CrossWordSharedPreference.getInstance(login).getUserId());
	}
}
