/*
 * Keeps one Calendar for the month on show. The arrows move it by a month, and showMonth rebuilds
 * the grid and requests that month's day details; setMonthResponse passes them to the current
 * adapter. For a tapped day, setCurrentDate clears the rows and hitCalenderListService requests
 * the puzzles, and setCalenderResponse then builds one row per puzzle. play() decides by the local
 * database whether to open GameWebView at once or to request a game URL or a game detail first.
 * setGameResponse opens GameWebView by URL, setDownloadGameResponse by game id, and
 * setResetResponse lists sDate again.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.CalendarBean;
import com.Bean.CalendarBeanResponse;
import com.Bean.GameDetail;
import com.Bean.GameDetailByIdResponse;
import com.Bean.GetGameUrlResponse;
import com.Bean.GetMonthResponse;
import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.CalenderListAsynchtask;
import com.SoldeLia.GetGameDetailByIdAsynctask;
import com.SoldeLia.GetMonthDetailAsynctask;
import com.SoldeLia.GetWeeklyGameUrlAsyntask;
import com.SoldeLia.ResetAsyncTask;
import com.Sharedpreference.CrossWordSharedPreference;
import com.adapter.CalendarAdapter;
import com.database.AppDatabase;


import java.util.Calendar;

/**
 * The calendar of puzzles: the month's grid, whose markers CalendarAdapter draws from the day
 * details, and the puzzles of the day tapped. A puzzle kept offline plays from its download
 * (downloaded first when it is not yet); any other plays online. A played one can be reset.
 */
public class CalendarActivity extends Activity {

	/** The day tapped last, as year-month-day without padding; CalendarAdapter sets it. */
	public static String sDate;

	/**
	 * A mutable month cursor. add(MONTH, ±1) also rolls the year, so December plus one gives
	 * January of the next year.
	 */
	private Calendar mMonthCalendar;
	/**
	 * Rebuilt by every showMonth call; setMonthResponse always feeds the adapter held in this
	 * field.
	 */
	private CalendarAdapter mCalendarAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar);
		// Starts on today's date, so the first grid is the current month.
		mMonthCalendar = Calendar.getInstance();
		showMonth();
		findViewById(R.id.btn_previous_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMonthCalendar.add(Calendar.MONTH, -1);
				showMonth();
			}
		});
		findViewById(R.id.btn_next_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMonthCalendar.add(Calendar.MONTH, 1);
				showMonth();
			}
		});
	}

	/** Builds the grid of the month shown and asks for its day details. */
	private void showMonth() {
		// The cell width is the screen width split into seven columns. A 1080-pixel screen gives
		// 154-pixel cells, and integer division drops the 2 pixels left over.
		mCalendarAdapter = new CalendarAdapter(this, mMonthCalendar, getResources().getDisplayMetrics().widthPixels / 7);
		((GridView) findViewById(R.id.gv_calendar)).setAdapter(mCalendarAdapter);
		((TextView) findViewById(R.id.tv_month)).setText(DateFormat.format("MMMM yyyy", mMonthCalendar));
		// Calendar.MONTH counts from 0, so the +1 sends the calendar month: March goes out as 3.
		RequestBean requestBean = request(CrossWordConstant.CALENDAR_MONTH, "month", mMonthCalendar.get(Calendar.MONTH) + 1);
		try {
			// The year goes into the same body, so one request carries both month and year.
			requestBean.getJsonObject().put("year", mMonthCalendar.get(Calendar.YEAR));
		} catch (Exception e) {
			e.printStackTrace();
		}
		new GetMonthDetailAsynctask(requestBean).execute();
	}

	/** A request for the signed-in user, with the given value. */
	private RequestBean request(String path, String key, Object value) {
		RequestBean requestBean = GameWebView.request(this, path, null);
		try {
			// The key and value are added to the JSON body of the request that GameWebView.request
			// returns. A failing put is only logged, and the request is still returned.
			requestBean.getJsonObject().put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBean;
	}

	public void setMonthResponse(GetMonthResponse getMonthResponse) {
		if (getMonthResponse.isSuccess()) {
			mCalendarAdapter.setMonthResponse(getMonthResponse);
		} else {
			Toast.makeText(this, getMonthResponse.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	public void setCurrentDate(Calendar calendar) {
		((TextView) findViewById(R.id.tv_day)).setText(DateFormat.format("d MMMM yyyy", calendar));
		((LinearLayout) findViewById(R.id.ll_puzzles)).removeAllViews();
	}

	public void hitCalenderListService(String userId, String date) {
		RequestBean requestBean = request(CrossWordConstant.CALENDAR_DAY, "date", date);
		try {
			// The date goes in through request() and the user id is added to the same body, so
			// both travel in one call.
			requestBean.getJsonObject().put("userId", userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new CalenderListAsynchtask(requestBean).execute();
	}

	/** Lists the day's puzzles, each with Play, and Reset once played. */
	public void setCalenderResponse(CalendarBeanResponse calendarBeanResponse) {
		LinearLayout puzzles = (LinearLayout) findViewById(R.id.ll_puzzles);
		// The rows are cleared before the success check, so a failed reply leaves an empty list
		// and its message rather than the earlier puzzles.
		puzzles.removeAllViews();
		if (!calendarBeanResponse.isSuccess()) {
			Toast.makeText(this, calendarBeanResponse.getResponseString(), Toast.LENGTH_LONG).show();
			return;
		}
		for (final CalendarBean calendarBean : calendarBeanResponse.getPuzzleList()) {
			// Inflating against the list with attachToRoot false applies the list's layout params;
			// the row is added only once, at the end of the loop.
			View row = getLayoutInflater().inflate(R.layout.calendar_puzzle_item, puzzles, false);
			((TextView) row.findViewById(R.id.tv_puzzle_name)).setText(calendarBean.getGameName());
			row.findViewById(R.id.btn_play_puzzle).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// calendarBean is final so each listener captures its own row's game id.
					play(calendarBean.getGameId());
				}
			});
			// Only a paused game, marked by the string "1", gets a Reset button. Writing
			// "1".equals means a null value counts as not paused instead of throwing.
			if ("1".equals(calendarBean.getIsPause())) {
				row.findViewById(R.id.btn_reset_puzzle).setVisibility(View.VISIBLE);
				row.findViewById(R.id.btn_reset_puzzle).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reset sends only the game id; the list is refreshed in setResetResponse,
						// not here.
						new ResetAsyncTask(request(CrossWordConstant.RESET_GAME, "gameId", calendarBean.getGameId()))
								.execute();
					}
				});
			}
			puzzles.addView(row);
		}
	}

	/** Plays a game kept offline from its download, fetching it first; any other online. */
	private void play(String gameId) {
		// The database entry decides the path. No entry asks the server for a game URL to play
		// online. An entry already downloaded opens by id at once. An entry not yet downloaded
		// asks for its detail first.
		GameDetail gameDetail = AppDatabase.getInstance(this).getGameById(gameId);
		if (gameDetail == null) {
			// Only this task is also given the activity itself, beside the request.
			new GetWeeklyGameUrlAsyntask(request(CrossWordConstant.GAME_DETAIL, "gameId", gameId), this).execute();
		} else if (gameDetail.getIsDownloadPuzzleStatus()) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", gameId));
		} else {
			new GetGameDetailByIdAsynctask(request(CrossWordConstant.GAME_DETAIL, "gameId", gameId)).execute();
		}
	}

	public void setDownloadGameResponse(GameDetailByIdResponse gameDetailByIdResponse) {
		// A null reply counts as a failure and shows the stored download-failed string instead of
		// a server message.
		if (gameDetailByIdResponse != null && gameDetailByIdResponse.isSuccess()) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId",
					gameDetailByIdResponse.getGameDetail().getLbGameId()));
		} else {
			Toast.makeText(this, gameDetailByIdResponse == null ? getString(R.string.download_failed)
					: gameDetailByIdResponse.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	public void setGameResponse(GetGameUrlResponse getGameUrlResponse) {
		if (getGameUrlResponse.isSuccess()) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameUrl", getGameUrlResponse.getGameUrl()));
		} else {
			Toast.makeText(this, getGameUrlResponse.getGameResponseString(), Toast.LENGTH_LONG).show();
		}
	}

	/** A reset game shows as not played once the day is listed again. */
	public void setResetResponse(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		if (simpleBean.isSuccess()) {
			// Lists sDate again for the stored user; sDate is the day whose rows held the Reset
			// button.
			hitCalenderListService(CrossWordSharedPreference.getInstance(this).getUserId(), sDate);
		}
	}
}
