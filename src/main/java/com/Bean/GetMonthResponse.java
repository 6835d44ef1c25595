/*
 * Reply to the month request that CalendarActivity.showMonth sends: a success flag, the server's
 * message and a list of DayDetail entries. On success the whole response goes to CalendarAdapter;
 * otherwise only the message is shown.
 */
package com.Bean;

import java.util.ArrayList;

public class GetMonthResponse {

	private boolean isSuccess;
	private String responseString;
	private ArrayList<DayDetail> dayDetails;

	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getResponseString() {
		return responseString;
	}
	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
	public ArrayList<DayDetail> getDayDetails() {
		return dayDetails;
	}
	public void setDayDetails(ArrayList<DayDetail> dayDetails) {
		this.dayDetails = dayDetails;
	}
}
