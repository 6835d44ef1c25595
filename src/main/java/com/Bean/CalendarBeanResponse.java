/*
 * Wraps one puzzle-list reply: a success flag, a response message, a total record count as text,
 * and the list of CalendarBean entries.
 */
package com.Bean;

import java.util.ArrayList;

public class CalendarBeanResponse {
	private ArrayList<CalendarBean> puzzleList;
	private boolean isSuccess;
	private String gameResponseString;
	private String totalRecord;

	public ArrayList<CalendarBean> getPuzzleList() {
		return puzzleList;
	}

	public void setPuzzleList(ArrayList<CalendarBean> puzzleList) {
		this.puzzleList = puzzleList;
	}
	public String getGameResponseString() {
		return gameResponseString;
	}

	public void setGameResponseString(String gameResponseString) {
		this.gameResponseString = gameResponseString;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public boolean isSuccess() {
		return isSuccess;
	}
	/**
	 * Alias of getGameResponseString: both accessor pairs read and write the same field, so a
	 * value set through either setter is seen by both getters.
	 */
	public String getResponseString() {
		return gameResponseString;
	}

	public void setResponseString(String gameResponseString) {
		this.gameResponseString = gameResponseString;
	}

	public String getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(String totalRecord) {
		this.totalRecord = totalRecord;
	}
}
