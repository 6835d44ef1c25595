/*
 * Keeps the app's settings in one private SharedPreferences file behind a lazily built singleton,
 * so every screen reads and writes the same store. Each public getter or setter maps to one fixed
 * key, and the setters funnel through putString and putBoolean, which commit at once, so a read
 * right after a write sees the new value. Unset flags read as false and unset strings as empty.
 * setUser writes the signed-in user's five fields together, and clearUser blanks them along with
 * the paused game.
 */
package com.Sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.Bean.LoginDetail;

/**
 * The app's kept settings: the download flags, the signed-in user and the game state that
 * outlives a screen.
 */
public class CrossWordSharedPreference {

	/**
	 * Name of the backing file; changing it starts from an empty store and leaves earlier values
	 * behind.
	 */
	private static final String PREFERENCE_NAME = "crossword_preference";
	/**
	 * The key strings below are what is kept on the device; renaming one makes its getter return
	 * the default until the value is written again.
	 */
	private static final String GAMES_DOWNLOADING = "games_downloading";
	private static final String WEEKLY_PUZZLE_DOWNLOADING = "weekly_puzzle_downloading";
	private static final String SUBSCRIPTION_GAME_DOWNLOADING = "subscription_game_downloading";
	private static final String PLAYED_COUNT = "played_count";
	private static final String PAUSE_GAME_URL = "pause_game_url";
	private static final String TRANSACTION_ID = "transaction_id";
	private static final String USER_ID = "user_id";
	private static final String FIRST_NAME = "first_name";
	private static final String LAST_NAME = "last_name";
	private static final String NICK_NAME = "nick_name";
	private static final String EMAIL = "email";

	/**
	 * AppHarness nulls this field by its name through reflection before each test, so renaming it
	 * breaks the tests' setup.
	 */
	private static CrossWordSharedPreference instance;
	private SharedPreferences mSharedPreferences;

	private CrossWordSharedPreference(Context context) {
		// Uses the application context, so the static instance never holds on to the activity that
		// first asked for it.
		mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME,
				Context.MODE_PRIVATE);
	}

	public static CrossWordSharedPreference getInstance(Context context) {
		// Only the first call builds the instance; later calls ignore their context argument.
		if (instance == null) {
			instance = new CrossWordSharedPreference(context);
		}
		return instance;
	}

	private void putString(String key, String value) {
		// commit writes before returning, so the value is stored by the time the setter returns.
		mSharedPreferences.edit().putString(key, value).commit();
	}

	private void putBoolean(String key, boolean value) {
		mSharedPreferences.edit().putBoolean(key, value).commit();
	}

	public boolean isGamesDownloading() {
		return mSharedPreferences.getBoolean(GAMES_DOWNLOADING, false);
	}

	public void setGamesDownloading(boolean isGamesDownloading) {
		putBoolean(GAMES_DOWNLOADING, isGamesDownloading);
	}

	public boolean isWeeklyPuzzleDownloading() {
		return mSharedPreferences.getBoolean(WEEKLY_PUZZLE_DOWNLOADING, false);
	}

	public void setWeeklyPuzzleDownloading(boolean isWeeklyPuzzleDownloading) {
		putBoolean(WEEKLY_PUZZLE_DOWNLOADING, isWeeklyPuzzleDownloading);
	}

	public boolean isSubscribtionGameDowloading() {
		return mSharedPreferences.getBoolean(SUBSCRIPTION_GAME_DOWNLOADING, false);
	}

	public void setSubscribtionGameDowloading(boolean isSubscribtionGameDowloading) {
		putBoolean(SUBSCRIPTION_GAME_DOWNLOADING, isSubscribtionGameDowloading);
	}

	public void setPlayedCount(String playedCount) {
		putString(PLAYED_COUNT, playedCount);
	}

	public String getpauseGameUrl() {
		return mSharedPreferences.getString(PAUSE_GAME_URL, "");
	}

	public void setpauseGameUrl(String pauseGameUrl) {
		putString(PAUSE_GAME_URL, pauseGameUrl);
	}

	public void setTransactionId(String transactionId) {
		putString(TRANSACTION_ID, transactionId);
	}

	/** Empty when nobody is signed in. */
	public String getUserId() {
		return mSharedPreferences.getString(USER_ID, "");
	}

	public void setUserId(String userId) {
		putString(USER_ID, userId);
	}

	public String getFirstName() {
		return mSharedPreferences.getString(FIRST_NAME, "");
	}

	public void setFirstName(String firstName) {
		putString(FIRST_NAME, firstName);
	}

	public String getLastName() {
		return mSharedPreferences.getString(LAST_NAME, "");
	}

	public void setLastName(String lastName) {
		putString(LAST_NAME, lastName);
	}

	public String getNickName() {
		return mSharedPreferences.getString(NICK_NAME, "");
	}

	public void setNickName(String nickName) {
		putString(NICK_NAME, nickName);
	}

	public String getEmail() {
		return mSharedPreferences.getString(EMAIL, "");
	}

	public void setEmail(String email) {
		putString(EMAIL, email);
	}

	/** Keeps the user that a sign-in or registration answered. */
	public void setUser(LoginDetail loginDetail) {
		// Each setter commits on its own, so this is five separate writes, one per field.
		setUserId(loginDetail.getUserId());
		setFirstName(loginDetail.getFirstname());
		setLastName(loginDetail.getLastname());
		setNickName(loginDetail.getNickName());
		setEmail(loginDetail.getEmailadress());
	}

	/**
	 * Forgets the signed-in user and the game that they paused: a new LoginDetail holds no values,
	 * and a null value removes its key.
	 */
	public void clearUser() {
		setUser(new LoginDetail());
		setpauseGameUrl(null);
	}
}
