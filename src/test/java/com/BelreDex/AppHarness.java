/*
 * Base for the app's tests, which call waitUntil after each step that starts background work.
 * Before each test the static singletons are nulled by their field names through reflection and
 * the app's server URLs are rewritten; after it the server is stopped.
 */
package com.BelreDex;

import android.os.Looper;

import com.CrossWordConstant.CrossWordConstant;
import com.Helper.CustomProgressDialog;
import com.Helper.HideKeyboard;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;
import com.typeface.CrosswordTypeface;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import gameserver.GameServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game server's stand-in on a free port for each test and points the app at it. The
 * app's singletons outlive a Robolectric test, so each test starts without them.
 */
public abstract class AppHarness {

	protected GameServer server;

	@Before
	public void startServer() throws Exception {
		clear(CrossWordSharedPreference.class, "instance");
		clear(CustomProgressDialog.class, "instance");
		clear(HideKeyboard.class, "instance");
		clear(CrosswordTypeface.class, "instance");
		// AppDatabase keeps its instance under a different field name from the others.
		clear(AppDatabase.class, "sDbhelper");
		// Port 0 lets the system choose a free port, which url() then reports.
		server = new GameServer(0);
		CrossWordConstant.BASE_URL = server.url();
		CrossWordConstant.GOOGLE_USERINFO_URL = server.url() + CrossWordConstant.GOOGLE_USERINFO;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void clear(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}

	/** Runs the main looper until the condition holds, as the app's tasks finish in the background. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// 500 rounds with a 20 ms sleep give roughly ten seconds plus run time before the test
		// fails.
		for (int i = 0; i < 500; i++) {
			// Runs the main-thread tasks queued so far, which is where background work hands back
			// its results, before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}
}
