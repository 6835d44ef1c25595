/*
 * Backs a seven-column, Monday-first month grid for the calendar activity, turning one displayed
 * month into day labels, decorations and click handling. refreshDays fills mDays with trailing
 * days of the previous month, the month's own days and leading days of the next month, and records
 * the range of the month's own cells in mBlanksDays and mExtraDayStart. getView and checkDay draw
 * each cell from that range and from the per-day details in the month response. performDateClick
 * moves the highlight from the remembered cell to the tapped one. setMonthResponse must be called
 * before day details are drawn or before a tap reaches the activity's list service.
 */
package com.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Bean.DayDetail;
import com.Bean.GetMonthResponse;
import com.BelreDex.CalendarActivity;
import com.BelreDex.R;
import com.Helper.HideKeyboard;
import com.Sharedpreference.CrossWordSharedPreference;
import com.typeface.CrosswordTypeface;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The list adapter for the calendar grid.
 * 
 */
public class CalendarAdapter extends BaseAdapter {
    private CalendarActivity mCalendarActivity;
    /** blank days to be displayed in the starting grids of gridview. */
    public int mBlanksDays = 0;
    /** index of the first next-month day shown in the ending grids of gridview. */
    public int mExtraDayStart = 0;

    /**
     * Zero-padded day strings given to setItems; refreshDays clears them, so the constructor
     * creates the list before it calls refreshDays.
     */
    private ArrayList<String> mItems;
    /**
     * One label per grid cell, rebuilt by refreshDays; its length is always a multiple of seven
     * and is what getCount reports.
     */
    private String[] mDays;

    /**
     * The displayed month, always set to day 1 so that DAY_OF_WEEK gives the column of the month's
     * first day.
     */
    private Calendar mMonthCalendar;
    private LayoutInflater mInflater;
    /**
     * True until today's cell is first drawn; that first drawing uses the current-date background
     * instead of the selected one.
     */
    private boolean mIsFirst;
    private CrosswordTypeface mCrosswordTypeface;
    /**
     * Cell view that last held the selection highlight, paired with mOldPosition so that its look
     * can be restored by performDateClick.
     */
    private View mPreviousSelectedDateView;
    private int mOldPosition;
    /**
     * Per-day details whose list index 0 is day 1 of the month; while this is null no decorations
     * are drawn and taps never call the list service.
     */
    private GetMonthResponse mGetMonthResponse;
    /**
     * Side length in pixels of every square cell.
     */
    private int mItemWidth;

    /**
     * @param calendarActivity
     * @param monthCalendar
     * @param width
     */
    public CalendarAdapter(CalendarActivity calendarActivity, Calendar monthCalendar, int width) {
	mInflater = (LayoutInflater) calendarActivity
		.getSystemService(calendarActivity.LAYOUT_INFLATER_SERVICE);
	mMonthCalendar = monthCalendar;
	this.mCalendarActivity = calendarActivity;
	// This changes the calendar object the caller passed in, because it is held by reference;
	// refreshDays depends on it pointing at day 1.
	mMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        
	// initializing the events list
	this.mItems = new ArrayList<String>();
	// for the calculation of item height and width
	mItemWidth = width;
	// fill the day grid for the month
	refreshDays();
	mIsFirst = true;
	mCrosswordTypeface = CrosswordTypeface.getInstance(calendarActivity);
    }

    /**
     * Pads one-character entries in place, so the caller's list is changed too: "7" becomes "07"
     * while "12" stays as it is.
     */
    public void setItems(ArrayList<String> items) {
	for (int i = 0; i != items.size(); i++) {
	    // add a zero in front of the date if date is smaller than 10
	    if (items.get(i).length() == 1) {
		items.set(i, "0" + items.get(i));
	    }
	}

	this.mItems = items;
    }

    /**
     * number of the item to be displayed in the gridview.
     */
    public int getCount() {
	// The count comes from the day labels, not from mItems, so the grid always shows whole weeks.
	return mDays.length;
    }

    public Object getItem(int position) {
	return mItems.get(position);
    }

    public long getItemId(int position) {
	return position;
    }

    /**
     * convertView may be a recycled cell, so the icons, colours and click listener are all set
     * again for every position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
	if (convertView == null) {
	    convertView = mInflater.inflate(R.layout.calendar_item, null);
	}

	// Hidden first so that markers from the cell's earlier position do not remain; checkDay shows
	// them again where the status calls for it.
	convertView.findViewById(R.id.iv_star).setVisibility(View.GONE);
	convertView.findViewById(R.id.reminder_image_view).setVisibility(View.GONE);
	final TextView dayView = (TextView) convertView
		.findViewById(R.id.calendar_item_text);

	// Cells outside [mBlanksDays, mExtraDayStart) belong to the previous or next month and are
	// drawn grey.
	if (position < mBlanksDays || position >= mExtraDayStart) {
	    dayView.setClickable(false);
	    dayView.setFocusable(false);
	    dayView.setTextColor(mCalendarActivity.getResources().getColor(
		    R.color.calendar_next_month_date));
	} else {
	    dayView.setTextColor(mCalendarActivity.getResources().getColor(
		    R.color.black));
	}
	dayView.setTypeface(mCrosswordTypeface.getApexNewMediumTypeface());
	convertView.findViewById(R.id.day_game).setVisibility(View.GONE);

	// show the day number in the grid item
	dayView.setText(mDays[position]);

	String date = mDays[position];
	// check the size of date is equal to 1 . If it is true then add 0 to
	// the date, For Ex. 03
	if (date.length() == 1) {
	    date = "0" + date;
	}
	// same as day
	String month = "" + (mMonthCalendar.get(Calendar.MONTH) + 1);
	// check the length of size is equal to 1 then add a zero before it as
	// 09.
	if (month.length() == 1) {
	    month = "0" + month;
	}

	// grid items height and width
	AbsListView.LayoutParams params = new AbsListView.LayoutParams(
		mItemWidth, mItemWidth);
	// Width and height are both mItemWidth, so each cell is square.
	convertView.setLayoutParams(params);

	// Status decorations need a non-empty response and apply only to the month's own cells.
	if (mGetMonthResponse != null
		&& mGetMonthResponse.getDayDetails().size() > 0) {
	    if (position >= mBlanksDays && position < mExtraDayStart) {
		checkDay(position, convertView);
	    }
	}

	convertView.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
        Calendar currentDate = Calendar.getInstance();
		// Year, then month, then day is compared against now: any day up to and including today is
		// selectable. The day check parses the label, which always holds a number once refreshDays
		// has filled the leading cells.
		if (mMonthCalendar.get(Calendar.YEAR) < currentDate
			.get(Calendar.YEAR)) {
		    performDateClick(position, v, dayView);
		} else if (mMonthCalendar.get(Calendar.YEAR) == currentDate
			.get(Calendar.YEAR)
			&& mMonthCalendar.get(Calendar.MONTH) < currentDate
				.get(Calendar.MONTH)) {
		    performDateClick(position, v, dayView);
		} else if (mMonthCalendar.get(Calendar.YEAR) == currentDate
			.get(Calendar.YEAR)
			&& mMonthCalendar.get(Calendar.MONTH) == currentDate
				.get(Calendar.MONTH)
			&& Integer.parseInt(mDays[position]) <= currentDate
				.get(Calendar.DAY_OF_MONTH)) {
		    performDateClick(position, v, dayView);
		} else {
		    // future dates are not selectable; a competition day only
		    // shows the competition dialog

		    if (mGetMonthResponse != null) {
			// For a future day the only reaction is the competition dialog when the day's status
			// is 3; out-of-month cells and days beyond the response list are ignored.
			if (position >= mBlanksDays
				&& position < mExtraDayStart) {
			    int pos;
			    // Turns a grid position into a day-details index: with 2 leading cells, position 2
			    // is day 1 and index 0.
			    pos = position - mBlanksDays;
			    if (pos < mGetMonthResponse.getDayDetails().size()) {
				DayDetail dayDetail = mGetMonthResponse
					.getDayDetails().get(pos);
				if (dayDetail.getStatus() == 3) {
				    showComptitionDialog();
				}
			    }
			}
		    }
		}
	    }
	});

	return convertView;
    }

    /**
     * Builds a title-less one-button dialog, shows it, then sets its message and fonts; the OK
     * button only dismisses it.
     */
    private void showComptitionDialog() {
	final Dialog dialog = new Dialog(mCalendarActivity);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.one_button_dialog);
	dialog.setCancelable(true);
	dialog.show();
	// set the custom dialog components - text and button
	CrosswordTypeface mCrosswordTypeface = CrosswordTypeface
		.getInstance(mCalendarActivity);
	((TextView) dialog.findViewById(R.id.SignOut))
		.setTypeface(mCrosswordTypeface.getApexNewMediumTypeface());
	((TextView) dialog.findViewById(R.id.SignOut))
		.setText(R.string.comptition_end_date_msg);
	((Button) dialog.findViewById(R.id.btnOk)).setTypeface(mCrosswordTypeface
		.getApexNewBoldTypeface());
	dialog.findViewById(R.id.btnOk).setOnClickListener(
		new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			dialog.dismiss();
		    }
		});

	// The keyboard is hidden after the dialog appears.
	HideKeyboard.getInstance(mCalendarActivity).hideKeyboard();
    }

    /**
     * Draws one cell of the displayed month from its day details. Today's cell gets the
     * current-date or selected background and a white flag for status 3 or a subscription; every
     * other day gets a marker chosen by status and then by subscription and competition flags.
     */
    private void checkDay(int position, View convertView) {
	int pos = position - mBlanksDays;
	// Positions without a matching entry, such as when the response lists fewer days than the
	// month, are left undecorated.
	if (pos < mGetMonthResponse.getDayDetails().size() && pos >= 0) {
	    DayDetail dayDetail = mGetMonthResponse.getDayDetails().get(pos);

	    Calendar currentDate = Calendar.getInstance();
	    // Today is found by comparing the label with today's day of the month as a number string,
	    // so "7" matches and "07" would not.
	    if (mMonthCalendar.get(Calendar.YEAR) == currentDate
		    .get(Calendar.YEAR)
		    && mMonthCalendar.get(Calendar.MONTH) == currentDate
			    .get(Calendar.MONTH)
		    && mDays[position]
			    .equals(""
				    + currentDate
					    .get(Calendar.DAY_OF_MONTH))) {

		convertView.findViewById(R.id.day_game).setVisibility(
			View.VISIBLE);

		// Only the first drawing of today uses the current-date background; later redraws of
		// today's cell use the selected background.
		if (mIsFirst) {
		    convertView.findViewById(R.id.day_game).setBackgroundResource(
			    R.drawable.current_date_bg);
		    ((TextView) convertView
			    .findViewById(R.id.calendar_item_text))
			    .setTextColor(mCalendarActivity.getResources()
				    .getColor(R.color.white));
		    mIsFirst = false;
		} else {
		    convertView.findViewById(R.id.day_game).setBackgroundResource(
			    R.drawable.selected_date_bg);
		    // Today's cell becomes the remembered selection only when none exists yet, so that a
		    // later tap can restore it.
		    if (mPreviousSelectedDateView == null) {
			mPreviousSelectedDateView = convertView;
			mOldPosition = position;
		    }
		    ((TextView) convertView
			    .findViewById(R.id.calendar_item_text))
			    .setTextColor(mCalendarActivity.getResources()
				    .getColor(R.color.white));
		    if (dayDetail.getStatus() == 3) {
			convertView.findViewById(R.id.reminder_image_view).setVisibility(View.VISIBLE);
			((ImageView) convertView
				.findViewById(R.id.reminder_image_view))
				.setImageResource(R.drawable.cal_flag_white);
		    } else if (dayDetail.isSubscription()) {
			convertView.findViewById(R.id.reminder_image_view).setVisibility(View.VISIBLE);
			((ImageView) convertView
				.findViewById(R.id.reminder_image_view))
				.setImageResource(R.drawable.cal_flag_white);
		    }

		}
	    } else
           {
            // Status selects the marker: 0 none, 1 the new-game background, 2 a progress icon, 3 a
            // flag; other values hide it.
            if(dayDetail.getStatus() == 0)
            {
                convertView.findViewById(R.id.day_game).setVisibility(
                                                                      View.GONE);
            }
            else if(dayDetail.getStatus() == 1)
            {
                convertView.findViewById(R.id.day_game).setVisibility(
                                                                      View.VISIBLE);
                convertView.findViewById(R.id.day_game).setBackgroundResource(
                                                                              R.drawable.new_game_date_bg);
                
            }
            else if(dayDetail.getStatus() == 2)
            {
                // show the game progress icon
                convertView.findViewById(R.id.day_game).setVisibility(
                                                                      View.GONE);
                convertView.findViewById(R.id.reminder_image_view).setVisibility(View.VISIBLE);
                
                // Progress values 1 to 3 each have an icon; any other value keeps the reminder
                // view visible with whatever image it already held.
                if (dayDetail.getProgress() == 1) {
                    ((ImageView) convertView.findViewById(R.id.reminder_image_view))
                    .setImageResource(R.drawable.calenderdateprog_1);
                } else if (dayDetail.getProgress() == 2) {
                    ((ImageView) convertView.findViewById(R.id.reminder_image_view))
                    .setImageResource(R.drawable.calenderdateprog_2);
                } else if (dayDetail.getProgress() == 3) {
                    ((ImageView) convertView.findViewById(R.id.reminder_image_view))
                    .setImageResource(R.drawable.calenderdateprog_3);
                }
               
            }
            else if (dayDetail.getStatus() == 3) {
                convertView.findViewById(R.id.day_game).setVisibility(
                                                                      View.GONE);
                convertView.findViewById(R.id.reminder_image_view).setVisibility(View.VISIBLE);
                ((ImageView) convertView.findViewById(R.id.reminder_image_view))
                .setImageResource(R.drawable.calender_flag);
            }
            else
            {
                convertView.findViewById(R.id.day_game).setVisibility(
                                                                                  View.GONE);
            }
            // A subscription overrides the status marker: subStatus 4, 5 or 6 picks a coloured
            // circle, and any other value leaves day_game visible with its current background.
            if (dayDetail.isSubscription()) {
			int subStatus = mGetMonthResponse.getDayDetails()
				.get(pos).getSubStatus();
			convertView.findViewById(R.id.day_game).setVisibility(View.VISIBLE);
			if (subStatus == 4) {
			    convertView.findViewById(R.id.day_game)
				    .setBackgroundResource(R.drawable.orange_circle);
			} else if (subStatus == 5) {
			    convertView.findViewById(R.id.day_game)
				    .setBackgroundResource(R.drawable.green_circle);
			} else if (subStatus == 6) {
			    convertView.findViewById(R.id.day_game)
				    .setBackgroundResource(R.drawable.blue_circle);
			}
			((TextView) convertView
				.findViewById(R.id.calendar_item_text))
				.setTextColor(mCalendarActivity.getResources()
					.getColor(R.color.white));

		    }

		    // A submitted competition shows the star and hides any flag or progress icon set
		    // above.
		    if (dayDetail.isCompetitionSubmitted()) {

			convertView.findViewById(R.id.iv_star)
				.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.reminder_image_view).setVisibility(View.GONE);
		    }
		}
	    }
	}

    /**
     * Handles a tap on a past or current day. The activity's date fields are updated first, even
     * for out-of-month cells; the list service call and the highlight move happen only when a
     * response exists and the cell is one of the month's own days.
     */
    private void performDateClick(final int position, View v, TextView dayView) {
      Calendar currentDate = Calendar.getInstance();
      // Builds year-month-day with no zero padding, so month 3 day 7 ends in "-3-7".
      CalendarActivity.sDate = mMonthCalendar.get(Calendar.YEAR) + "-"
      + (mMonthCalendar.get(Calendar.MONTH) + 1) + "-"
      + ((TextView) v.findViewById(R.id.calendar_item_text)).getText();
      
      // The calendar keeps the current time of day; only year, month and day are replaced.
      Calendar calendar = Calendar.getInstance();
      calendar.set(mMonthCalendar.get(Calendar.YEAR), mMonthCalendar
                   .get(Calendar.MONTH), Integer.parseInt(dayView.getText()
                                                          .toString()));
      
      mCalendarActivity.setCurrentDate(calendar);

      String userId = CrossWordSharedPreference.getInstance(
                                                            mCalendarActivity).getUserId();

      // These returns leave the current highlight and the remembered previous cell unchanged.
      if (mGetMonthResponse == null) {
          return;
      } else {
          // Cells from the previous or next month have no day details. Returning here keeps the
          // day-details index below from going negative.
          if (position < mBlanksDays || position >= mExtraDayStart) {
              return;
          }
      }
    
      mCalendarActivity.hitCalenderListService(userId, CalendarActivity.sDate);
      v.findViewById(R.id.day_game).setVisibility(View.VISIBLE);
      v.findViewById(R.id.iv_star).setVisibility(View.GONE);
      v.findViewById(R.id.day_game).setBackgroundResource(
                                                          R.drawable.selected_date_bg);
      dayView.setTextColor(mCalendarActivity.getResources().getColor(
                                                                     R.color.white));
      // A day that the response does not cover has no status, so it is not a competition's day.
      DayDetail dayDetail = (position - mBlanksDays) < mGetMonthResponse.getDayDetails().size()
      ? mGetMonthResponse.getDayDetails().get(position - mBlanksDays) : null;
      // The tapped cell keeps its flag only for a status 3 day; a day beyond the response list
      // counts as having no status.
      if (dayDetail == null || dayDetail.getStatus() != 3) {
          v.findViewById(R.id.reminder_image_view).setVisibility(View.GONE);
      }
      // The old selection is restored before the new one is recorded, so only one cell at a time
      // shows the selected background.
      if (mPreviousSelectedDateView != null) {
          mPreviousSelectedDateView.findViewById(R.id.day_game)
          .setVisibility(View.VISIBLE);
          mPreviousSelectedDateView.findViewById(R.id.day_game)
          .setBackgroundResource(R.drawable.current_date_bg);
          TextView oldDayTextView = (TextView) mPreviousSelectedDateView
          .findViewById(R.id.calendar_item_text);
          Button oldDayButton = (Button) mPreviousSelectedDateView
          .findViewById(R.id.day_game);
          // If the previous cell is today, it goes back to the current-date background with white
          // text.
          if (mMonthCalendar.get(Calendar.YEAR) == currentDate
              .get(Calendar.YEAR)
              && mMonthCalendar.get(Calendar.MONTH) == currentDate
              .get(Calendar.MONTH)
              && mDays[mOldPosition].equals(""
                                            + currentDate
                                            .get(Calendar.DAY_OF_MONTH))) {
              dayView.setTextColor(mCalendarActivity.getResources()
                                   .getColor(R.color.white));
              oldDayTextView.setTextColor(mCalendarActivity
                                          .getResources().getColor(R.color.white));
              oldDayButton.setBackgroundResource(R.drawable.current_date_bg);
          } else {
              ((TextView) mPreviousSelectedDateView
               .findViewById(R.id.calendar_item_text))
              .setTextColor(mCalendarActivity.getResources()
                            .getColor(R.color.black));
              // Otherwise it is cleared to black text on a transparent background, and checkDay
              // then reapplies its status decorations.
              oldDayButton.setBackgroundColor(mCalendarActivity
                                              .getResources().getColor(R.color.transparent));
              oldDayTextView.setTextColor(mCalendarActivity
                                          .getResources().getColor(R.color.black));
              checkDay(mOldPosition, mPreviousSelectedDateView);
          }
      }
      // Recording the new selection last means the next tap restores this cell.
      mOldPosition = position;
      mPreviousSelectedDateView = v;
    }
    
    /**
     * Rebuilds mDays, mBlanksDays and mExtraDayStart from mMonthCalendar, which must already be
     * set to day 1.
     */
    public void refreshDays() { // filling the day labels of the gridview.
        mItems.clear();
        
        // weeks start on Monday, so Sunday (-1 after the shift) maps to the
        // last column, 6.
        int firstDayColumn = mMonthCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 2 gives Monday 0 and Sunday
        // -1, which wraps to 6.
        firstDayColumn = firstDayColumn - 2;
        if (firstDayColumn == -1) {
            firstDayColumn = 6;
        }
        
        // get days from the current month. Eg january +31 days
        int numberOfDays = getDays(mMonthCalendar.get(Calendar.MONTH));
        int date = 0;
        int nextMonthPosition = 1;
        // initialy count is zero.
        mBlanksDays = 0;
        // Pads to whole weeks: a 31-day month starting on a Wednesday (column 2) needs 33 cells,
        // 33 % 7 is 5, so 2 more are added for 35 in all.
        int arrayNumber = firstDayColumn + numberOfDays;
        int i = arrayNumber % 7;
        if (i > 0) {
            i = 7 - i;
        }
        
        arrayNumber = arrayNumber + i;
        mDays = new String[arrayNumber];// create string for days
        // If no next-month cells are added, mExtraDayStart stays at the array length and every
        // cell after the blanks is an in-month day.
        mExtraDayStart = arrayNumber;
        for (int position = 0; position < mDays.length; position++) {
            if (firstDayColumn > position) {
                // leading cell before the first day of the month
                mBlanksDays++;
                mDays[position] = "";
            } else {
                // greater than last day
                if (position > (firstDayColumn + numberOfDays - 1)) {
                    // fill position with next month days starting from 1
                    mDays[position] = Integer.toString(nextMonthPosition);
                    // Only the first trailing cell sets mExtraDayStart; in the example above that
                    // is position 33, labelled "1", followed by "2" at 34.
                    if (nextMonthPosition == 1) {
                        mExtraDayStart = position; 
                    }// remember where the next month days start
                    nextMonthPosition++;
                } else {
                    date++;
                    // fill position with days start from 1 to total days
                    mDays[position] = "" + date;
                }
            }
        }

        // show previous month calendar days in the leading cells
        int month = mMonthCalendar.get(Calendar.MONTH) - 1;
        // January's previous month wraps to December; getDays needs a month in the 0 to 11 range.
        if (month == -1) {
            month = 11;
        }

        int previousMonthDays = getDays(month);
        // The starting label is chosen so that the last leading cell ends on the previous month's
        // last day: 2 leading cells after a 30-day month give 29 and 30.
        previousMonthDays = previousMonthDays - (mBlanksDays - 1);
        // assign previous month last days. eg 30,31 december
        for (int position = 0; position < mBlanksDays; position++) {
            mDays[position] = Integer.toString(previousMonthDays);
            previousMonthDays++;// increase previous month days e.g 30 then +1
                                // increase to 31
        }
    }

    /**
     * Get the date shown at a grid position, in the displayed year and month.
     * 
     * @param index
     * @return the calendar for the day at the given position
     */
    public Calendar getDate(int index) {
	// calendar object returned
	Calendar date = Calendar.getInstance();
	// set year for past date
	date.set(Calendar.YEAR, mMonthCalendar.get(Calendar.YEAR));
	// set month for past date
	date.set(Calendar.MONTH, mMonthCalendar.get(Calendar.MONTH));

	// Leading and trailing cells are also read against the displayed month, so a leading "30"
	// yields the 30th of the displayed month; the label must hold a number.
	date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mDays[index]));
	return date;
    }

    /**
     * Maps a Calendar month constant to its length; a value outside 0 to 11 matches no case and
     * gives 0.
     */
    private int getDays(int i) {
	int days = 0;
	switch (i) {
	case Calendar.JANUARY:
	    days = 31;
	    break;
	case Calendar.FEBRUARY:
	    // February uses the year of mMonthCalendar, including when it is looked up as the month
	    // before March.
	    days = checkFebDays();
	    break;
	case Calendar.MARCH:
	    days = 31;
	    break;
	case Calendar.APRIL:
	    days = 30;
	    break;
	case Calendar.MAY:
	    days = 31;
	    break;
	case Calendar.JUNE:
	    days = 30;
	    break;
	case Calendar.JULY:
	    days = 31;
	    break;
	case Calendar.AUGUST:
	    days = 31;
	    break;
	case Calendar.SEPTEMBER:
	    days = 30;
	    break;
	case Calendar.OCTOBER:
	    days = 31;
	    break;
	case Calendar.NOVEMBER:
	    days = 30;
	    break;
	case Calendar.DECEMBER:
	    days = 31;
	    break;
	}
	return days;
    }

    /**
     * Return the number of days in February of the displayed year.
     * 
     * @return 29 in a leap year, otherwise 28
     */
    private int checkFebDays() {
	int days;
	int year = mMonthCalendar.get(Calendar.YEAR);

	// Gregorian leap rule: divisible by 4 but not by 100, unless also divisible by 400, so 2000
	// gives 29 and 1900 gives 28.
	if ((year % 4) == 0) {
	    if ((year % 100) != 0) {
		days = 29;
	    } else {
		if ((year % 400) == 0)
		    days = 29;
		else
		    days = 28;
	    }
	} else {
	    days = 28;
	}
	return days;
    }

    /**
     * Method responsible for holding the calendar month response detail.
     * @param getMonthResponse
     * 
     * @see GetMonthResponse
     */
    public void setMonthResponse(GetMonthResponse getMonthResponse) {
	// Redraws the grid so that getView runs checkDay with the new day details.
	this.mGetMonthResponse = getMonthResponse;
	this.notifyDataSetChanged();
    }
}
