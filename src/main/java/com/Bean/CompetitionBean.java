/*
 * Carries a single competition game together with the outcome of the request that fetched it: a
 * success flag and a response message, alongside the game's id, name, dates, times, link, type,
 * section, level and pack id. All game data is text with plain getters and setters, and nothing is
 * validated. Dates are kept apart from times, so the caller must join and parse them to get a full
 * start or end moment.
 */
package com.Bean;

public class CompetitionBean {
	/**
	 * A boolean defaults to false, so a bean that never passes through setSuccess reads as a
	 * failed request.
	 */
	private boolean isSuccess;
	private String gameid;
	private String gameName;
	/**
	 * Start and end are each split into a date string and a time string, which must be combined
	 * before any comparison.
	 */
	private String gameStartDate;
	private String gameStartTime;
	private String gameEndDate;
	private String gameEndTime;
	private String gameUrl;
	private String gameInsertTime;
	private String gameType;
	private String gameSection;
	private String gameLevel;
	private String gamePackId;
	private String responseString;
	/**
	 * This value is kept as one string, separate from the start and end pairs; nothing here ties
	 * it to them or checks its format.
	 */
	private String competitionLastDateTime;
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getGameStartDate() {
		return gameStartDate;
	}
	public void setGameStartDate(String gameStartDate) {
		this.gameStartDate = gameStartDate;
	}
	public String getGameStartTime() {
		return gameStartTime;
	}
	public void setGameStartTime(String gameStartTime) {
		this.gameStartTime = gameStartTime;
	}
	public String getGameEndDate() {
		return gameEndDate;
	}
	public void setGameEndDate(String gameEndDate) {
		this.gameEndDate = gameEndDate;
	}
	public String getGameEndTime() {
		return gameEndTime;
	}
	public void setGameEndTime(String gameEndTime) {
		this.gameEndTime = gameEndTime;
	}
	public String getGameUrl() {
		return gameUrl;
	}
	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}
	public String getGameInsertTime() {
		return gameInsertTime;
	}
	public void setGameInsertTime(String gameInsertTime) {
		this.gameInsertTime = gameInsertTime;
	}
	public String getGameType() {
		return gameType;
	}
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
	public String getGameSection() {
		return gameSection;
	}
	public void setGameSection(String gameSection) {
		this.gameSection = gameSection;
	}
	public String getGameLevel() {
		return gameLevel;
	}
	public void setGameLevel(String gameLevel) {
		this.gameLevel = gameLevel;
	}
	public String getGamePackId() {
		return gamePackId;
	}
	public void setGamePackId(String gamePackId) {
		this.gamePackId = gamePackId;
	}
	public String getResponseString() {
		return responseString;
	}
	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
	public String getCompetitionLastDateTime() {
		return competitionLastDateTime;
	}
	public void setCompetitionLastDateTime(String competitionLastDateTime) {
		this.competitionLastDateTime = competitionLastDateTime;
	}

}
