package com.BelreDex;

import android.app.Activity;

import com.Bean.CalendarBeanResponse;
import com.Bean.GameDetailByIdResponse;
import com.Bean.GetGameUrlResponse;
import com.Bean.GetMonthResponse;
import com.Bean.SimpleBean;

import java.util.Calendar;

public class CalendarActivity extends Activity {

	public static String sDate;

	public void setCalenderResponse(CalendarBeanResponse calendarBeanResponse) {
	}

	public void setCurrentDate(Calendar calendar) {
	}

	public void setDownloadGameResponse(GameDetailByIdResponse gameDetailByIdResponse) {
	}

	public void setGameResponse(GetGameUrlResponse getGameUrlResponse) {
	}

	public void setMonthResponse(GetMonthResponse getMonthResponse) {
	}

	public void setResetResponse(SimpleBean simpleBean) {
	}

	public void hitCalenderListService(String userId, String date) {
	}
}
