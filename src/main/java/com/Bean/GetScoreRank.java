/*
 * Holds a rank and score result: rank, score, quick score and a competition end date, together
 * with the usual success flag and server message. Every value is text, so a caller that compares
 * or adds them must parse them first. Any field never set stays null.
 */
package com.Bean;

public class GetScoreRank {

	private boolean isSuccess;
	private String responseString;
	private String rank;
	private String score;
	private String quickScore;
	private String compititionEndDate;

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
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getQuickScore() {
		return quickScore;
	}
	public void setQuickScore(String quickScore) {
		this.quickScore = quickScore;
	}
	public String getCompititionEndDate() {
		return compititionEndDate;
	}
	public void setCompititionEndDate(String compititionEndDate) {
		this.compititionEndDate = compititionEndDate;
	}
}
