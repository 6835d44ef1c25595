/*
 * Holds one day's state as two ints and two flags, plus a sub-status. GetMonthResponse carries a
 * list of these, and CalendarActivity hands that response whole to CalendarAdapter.
 */
package com.Bean;

public class DayDetail {

	private int progress;
	private int status;
	/**
	 * Until a setter runs, both flags are false and the ints are 0, so an unfilled day reads as
	 * zero progress and status.
	 */
	private boolean isSubscription;
	private boolean isCompetitionSubmitted;
	private int subStatus;

	public int getProgress() {
		return progress;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public boolean isSubscription() {
		return isSubscription;
	}
	public void setSubscription(boolean isSubscription) {
		this.isSubscription = isSubscription;
	}
	public boolean isCompetitionSubmitted() {
		return isCompetitionSubmitted;
	}
	public void setCompetitionSubmitted(boolean isCompetitionSubmitted) {
		this.isCompetitionSubmitted = isCompetitionSubmitted;
	}
	public int getSubStatus() {
		return subStatus;
	}
	public void setSubStatus(int subStatus) {
		this.subStatus = subStatus;
	}
}
