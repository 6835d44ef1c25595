/*
 * Drives the account screens end to end against the server that AppHarness starts, using accounts
 * the server already knows as well as ones made during a test. The static helpers type into
 * fields, click a view and build the activity its intent names, or wait for the toast that a click
 * brings; GamePacksTest reuses open. Since every signIn builds a fresh Login screen, a test can
 * sign in several times and see how an earlier step changed what the server accepts.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {

	/**
	 * Throws ClassCastException if the id names a view that is not an EditText.
	 */
	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the view and builds the activity that it starts. */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		// Removes and returns the oldest intent still unread; if the click started nothing, intent
		// is null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the started intent passes its extras on; setup takes the activity through
		// create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks the view and returns the message that the screen then shows. */
	static String toast(Activity activity, int id) throws Exception {
		// Counting first means a toast from an earlier step cannot end the wait: with one toast
		// already shown, it waits for the second and returns its text.
		final int shown = ShadowToast.shownToastCount();
		activity.findViewById(id).performClick();
		waitUntil(() -> ShadowToast.shownToastCount() > shown);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Signs in through Login; whether it let the user in. */
	private boolean signIn(String email, String password) throws Exception {
		final Login login = Robolectric.buildActivity(Login.class).setup().get();
		type(login, R.id.et_email, email);
		type(login, R.id.et_password, password);
		final int shown = ShadowToast.shownToastCount();
		login.findViewById(R.id.btn_sign_in).performClick();
		// Either outcome ends the wait: a successful sign-in finishes Login, and a refused one
		// shows a toast and leaves it open.
		waitUntil(() -> login.isFinishing() || ShadowToast.shownToastCount() > shown);
		return login.isFinishing();
	}

	private AppSettings settings() {
		// Settings is reached only through the home screen's button, so each call also builds a
		// new HomeScreen.
		return open(Robolectric.buildActivity(HomeScreen.class).setup().get(), R.id.btn_settings, AppSettings.class);
	}

	@Test
	public void registrationRefusesATakenEmailThenSignsTheNewUserIn() throws Exception {
		SelectLoginOption start = Robolectric.buildActivity(SelectLoginOption.class).setup().get();
		final Registration registration = open(start, R.id.btn_register, Registration.class);
		type(registration, R.id.et_first_name, "Eva");
		type(registration, R.id.et_last_name, "Lund");
		type(registration, R.id.et_nick_name, "eva");
		type(registration, R.id.et_email, "anna@example.com");
		type(registration, R.id.et_password, "secret5");
		assertEquals("This email is already registered.", toast(registration, R.id.btn_register));
		// A refused registration keeps the form open with its typed values, so only the email
		// field is retyped below.
		assertFalse(registration.isFinishing());

		type(registration, R.id.et_email, "eva@example.com");
		registration.findViewById(R.id.btn_register).performClick();
		waitUntil(() -> registration.isFinishing());
		// Success finishes Registration, opens HomeScreen and stores the new user, which the name
		// check and a fresh sign-in then confirm.
		assertEquals(HomeScreen.class.getName(),
				shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Eva", CrossWordSharedPreference.getInstance(registration).getFirstName());
		assertTrue(signIn("eva@example.com", "secret5"));
	}

	@Test
	public void forgotPasswordShowsTheServersMessage() throws Exception {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		ForgotPassWord forgot = open(login, R.id.btn_forgot_password, ForgotPassWord.class);
		type(forgot, R.id.et_email, "ben@example.com");
		assertEquals("A link to reset your password has been sent to ben@example.com.", toast(forgot, R.id.btn_send));
	}

	@Test
	public void changePasswordNeedsTheCurrentOneAndTheNextSignInTheNewOne() throws Exception {
		assertTrue(signIn("anna@example.com", "crossword1"));
		ChangePassWord change = open(settings(), R.id.btn_change_password, ChangePassWord.class);
		type(change, R.id.et_current_password, "wrong");
		type(change, R.id.et_new_password, "puzzle9");
		assertEquals("Your current password is wrong.", toast(change, R.id.btn_change));
		// A wrong current password leaves the screen open for another try.
		assertFalse(change.isFinishing());

		type(change, R.id.et_current_password, "crossword1");
		assertEquals("Your password has been changed.", toast(change, R.id.btn_change));
		assertTrue(change.isFinishing());
		// The old password is refused and the new one accepted, so the change reached the server
		// and not only this device.
		assertFalse(signIn("anna@example.com", "crossword1"));
		assertTrue(signIn("anna@example.com", "puzzle9"));
	}

	@Test
	public void settingsMailsTheSignedInUserAResetLink() throws Exception {
		assertTrue(signIn("ben@example.com", "crossword2"));
		assertEquals("A link to reset your password has been sent to ben@example.com.",
				toast(settings(), R.id.btn_reset_password));
	}

	@Test
	public void editProfileStartsFromTheKeptUserAndKeepsTheNewDetails() throws Exception {
		assertTrue(signIn("anna@example.com", "crossword1"));
		UpdateProfile profile = open(settings(), R.id.btn_edit_profile, UpdateProfile.class);
		assertEquals("Anna", text(profile, R.id.et_first_name));
		// The form is filled from the stored user, not typed in by the test.
		assertEquals("anna@example.com", text(profile, R.id.et_email));
		type(profile, R.id.et_nick_name, "annab");
		assertEquals("Your profile has been updated.", toast(profile, R.id.btn_save));
		assertEquals("annab", CrossWordSharedPreference.getInstance(profile).getNickName());
		// Fields the user did not edit keep their stored values after saving.
		assertEquals("Berg", CrossWordSharedPreference.getInstance(profile).getLastName());
	}

	@Test
	public void logoutForgetsTheUserAndTheGamesAndReturnsToTheSignInOptions() throws Exception {
		assertTrue(signIn("anna@example.com", "crossword1"));
		final HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		final AppDatabase database = AppDatabase.getInstance(home);
		// Waits for the home screen to finish downloading the weekly game, so logout has a
		// downloaded game to remove.
		waitUntil(() -> database.getWeeklyGame() != null && database.getWeeklyGame().getIsDownloadPuzzleStatus());
		// A paused game is set by hand so the test can see logout clear it.
		CrossWordSharedPreference.getInstance(home).setpauseGameUrl("file:///game.html");
		final AppSettings settings = open(home, R.id.btn_settings, AppSettings.class);
		settings.findViewById(R.id.btn_logout).performClick();
		waitUntil(() -> settings.isFinishing());

		assertEquals("", CrossWordSharedPreference.getInstance(settings).getUserId());
		assertEquals("", CrossWordSharedPreference.getInstance(settings).getpauseGameUrl());
		assertTrue(database.getAllGamesZipDetail().isEmpty());
		assertEquals(SelectLoginOption.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void contactUsShowsTheServersMessage() throws Exception {
		assertTrue(signIn("anna@example.com", "crossword1"));
		ContactUs contact = open(settings(), R.id.btn_contact_us, ContactUs.class);
		type(contact, R.id.et_subject, "Clue 12 across");
		type(contact, R.id.et_message, "The answer does not fit.");
		// The reply addresses the signed-in user by first name.
		assertEquals("Thank you, Anna. We have received your message.", toast(contact, R.id.btn_send));
	}
}
