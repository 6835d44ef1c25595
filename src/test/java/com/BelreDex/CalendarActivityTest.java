/*
 * Checks the calendar screen: the markers drawn on each day, the puzzles listed for a clicked day,
 * downloading and playing a puzzle, and resetting a played one. Every test signs in as user 1
 * after AppHarness's setup, then opens the calendar either directly or from the home screen after
 * queuing offline results. Clicks that start a request go through click, which waits until the
 * loading dialog closes, and day moves the shown month until it contains the wanted date.
 */
package com.BelreDex;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Norbevik.CrosswordParser;
import com.Sharedpreference.CrossWordSharedPreference;
import com.adapter.CalendarAdapter;
import com.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest extends AppHarness {

	private CalendarActivity mCalendar;
	/**
	 * Tracks the month the calendar shows, assuming it opens on the current one; only day changes
	 * it.
	 */
	private YearMonth mShown = YearMonth.now();

	@Before
	public void signIn() {
		CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setUserId("1");
	}

	private static boolean loading() {
		// The latest dialog is taken as the loading one, and the wait ends once it is closed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing();
	}

	private void open() throws Exception {
		mCalendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
		waitUntil(() -> !loading());
	}

	/** Results played offline, which the home screen's start syncs; then home opens the calendar. */
	private void playedThenOpenFromHome(String... gameIdsAndProgress) throws Exception {
		AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
		// Reads the arguments as id and progress pairs, so an odd count throws; ("102", "50",
		// "301", "") saves two results.
		for (int i = 0; i < gameIdsAndProgress.length; i += 2) {
			GameDetailAfterSubmit result = new GameDetailAfterSubmit();
			result.setLbGameId(gameIdsAndProgress[i]);
			result.setLbGameProgress(gameIdsAndProgress[i + 1]);
			database.saveGameSubmitDetail(result);
		}
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		// Home's start sends the saved results; the wait lasts until none is left unsynced and its
		// loading dialog is gone.
		waitUntil(() -> database.getAllUnsyncedSubmitGames().isEmpty() && !loading());
		home.findViewById(R.id.btn_calendar).performClick();
		mCalendar = Robolectric.buildActivity(CalendarActivity.class, shadowOf(home).getNextStartedActivity()).setup()
				.get();
		waitUntil(() -> !loading());
	}

	private void click(View view) throws Exception {
		view.performClick();
		waitUntil(() -> !loading());
	}

	/** The grid cell of the day that lies the given number of days from today, moving to its month. */
	private View day(int offset) throws Exception {
		LocalDate date = LocalDate.now().plusDays(offset);
		// Steps one month per click until the shown month holds the date; mShown moves only after
		// each click's load has ended.
		for (; mShown.isBefore(YearMonth.from(date)); mShown = mShown.plusMonths(1)) {
			click(mCalendar.findViewById(R.id.btn_next_month));
		}
		for (; mShown.isAfter(YearMonth.from(date)); mShown = mShown.minusMonths(1)) {
			click(mCalendar.findViewById(R.id.btn_previous_month));
		}
		GridView grid = (GridView) mCalendar.findViewById(R.id.gv_calendar);
		// The cell index is the month's leading blank cells plus the day less one: with 3 blanks,
		// day 5 is child 7. getChildAt counts laid-out children, so this holds while the grid
		// shows its first cell.
		return grid.getChildAt(((CalendarAdapter) grid.getAdapter()).mBlanksDays + date.getDayOfMonth() - 1);
	}

	private static int drawn(View cell, int id) {
		View view = cell.findViewById(id);
		if (view.getVisibility() != View.VISIBLE) {
			return 0;
		}
		// Compares by the resource the drawable came from, reading an ImageView's image and any
		// other view's background.
		return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
				.getCreatedFromResId();
	}

	private LinearLayout puzzles() {
		return (LinearLayout) mCalendar.findViewById(R.id.ll_puzzles);
	}

	private String puzzleName(int row) {
		return ((TextView) puzzles().getChildAt(row).findViewById(R.id.tv_puzzle_name)).getText().toString();
	}

	private Intent played(int row) throws Exception {
		click(puzzles().getChildAt(row).findViewById(R.id.btn_play_puzzle));
		waitUntil(() -> shadowOf(mCalendar).peekNextStartedActivity() != null);
		return shadowOf(mCalendar).getNextStartedActivity();
	}

	@Test
	public void theMonthShowsEachDaysMarkersAndAnotherMonthIsAskedFor() throws Exception {
		// Game 102 half played and game 301 with empty progress reach the server before the
		// calendar opens.
		playedThenOpenFromHome("102", "50", "301", "");
		assertEquals(R.drawable.new_game_date_bg, drawn(day(-3), R.id.day_game));
		assertEquals(R.drawable.calenderdateprog_2, drawn(day(-10), R.id.reminder_image_view));
		assertEquals(0, drawn(day(-10), R.id.day_game));
		assertEquals(R.drawable.star, drawn(day(-2), R.id.iv_star));
		assertEquals(0, drawn(day(-2), R.id.reminder_image_view));
		assertEquals(R.drawable.orange_circle, drawn(day(-1), R.id.day_game));
		assertEquals(R.drawable.calender_flag, drawn(day(35), R.id.reminder_image_view));
		// day(35) has moved the calendar, so the month title shows that date's month in English.
		assertEquals(LocalDate.now().plusDays(35).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
				((TextView) mCalendar.findViewById(R.id.tv_month)).getText().toString());
	}

	@Test
	public void aDaysPuzzlesAreListedAndAFutureCompetitionDayOnlyShowsTheDialog() throws Exception {
		open();
		click(day(-3));
		assertEquals(1, puzzles().getChildCount());
		assertEquals("Weekly Puzzle", puzzleName(0));
		assertEquals(View.GONE, puzzles().getChildAt(0).findViewById(R.id.btn_reset_puzzle).getVisibility());

		click(day(-4));
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		// The message carries the date in LocalDate's ISO form, year-month-day.
		assertEquals("There are no puzzles on " + LocalDate.now().minusDays(4) + ".", ShadowToast.getTextOfLatestToast());
		assertEquals(0, puzzles().getChildCount());

		CharSequence listed = ((TextView) mCalendar.findViewById(R.id.tv_day)).getText();
		// A plain click with no wait: a competition day still to come only opens a dialog, and the
		// listed day stays as it was.
		day(35).performClick();
		assertEquals(mCalendar.getString(R.string.comptition_end_date_msg),
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.SignOut)).getText().toString());
		assertEquals(listed, ((TextView) mCalendar.findViewById(R.id.tv_day)).getText());

		// A month whose reply lists fewer days than it has still lists a clicked day's puzzles.
		day(0);
		// Replaces the month's reply with one whose day list is empty, so listing today's puzzle
		// cannot rely on that list.
		mCalendar.setMonthResponse(CrosswordParser.getInstance(mCalendar)
				.parseGetMonthDetail("{\"Response_String\":\"\",\"result\":\"true\",\"calender\":[]}"));
		click(day(0));
		waitUntil(() -> puzzles().getChildCount() == 1);
		assertEquals("Daily Puzzle", puzzleName(0));
	}

	@Test
	public void aPuzzleIsDownloadedThenPlayedOfflineAndOneNotKeptPlaysOnline() throws Exception {
		GameDetail gameDetail = new GameDetail();
		gameDetail.setLbGameId("102");
		gameDetail.setGameType("weekly");
		// Game 102 is kept on the device but not downloaded, and the offline directory is made so
		// the download has somewhere to go.
		AppDatabase.getInstance(RuntimeEnvironment.getApplication()).checkAndSaveGameDetail(gameDetail);
		new File(Environment.getExternalStorageDirectory(), "belredex_offline").mkdir();
		open();
		click(day(-10));
		// The first play downloads the game, then starts it with its id.
		assertEquals("102", played(0).getStringExtra("gameId"));
		assertTrue(AppDatabase.getInstance(mCalendar).getGameById("102").getIsDownloadPuzzleStatus());
		// Downloaded now, it opens at once.
		puzzles().getChildAt(0).findViewById(R.id.btn_play_puzzle).performClick();
		assertEquals("102", shadowOf(mCalendar).getNextStartedActivity().getStringExtra("gameId"));

		click(day(0));
		assertEquals("Daily Puzzle", puzzleName(0));
		// Today's puzzle is not kept, so it plays from the server's game page.
		assertEquals(server.url() + "games/601/index.html", played(0).getStringExtra("gameUrl"));
	}

	@Test
	public void aPlayedPuzzleIsResetAndTheDayListedAgain() throws Exception {
		playedThenOpenFromHome("101", "100");
		click(day(-3));
		View reset = puzzles().getChildAt(0).findViewById(R.id.btn_reset_puzzle);
		// Progress 100 marks game 101 as played, which shows the reset button.
		assertEquals(View.VISIBLE, reset.getVisibility());
		click(reset);
		waitUntil(() -> puzzles().getChildCount() == 1
				&& puzzles().getChildAt(0).findViewById(R.id.btn_reset_puzzle).getVisibility() == View.GONE);
		assertEquals("Weekly Puzzle has been reset.", ShadowToast.getTextOfLatestToast());
	}
}
