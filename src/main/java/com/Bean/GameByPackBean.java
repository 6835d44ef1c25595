/*
 * Describes one game within a pack: its identity, name, start and end dates and times, link,
 * insert time, type, section, level, solution key and pack id, plus a response message and its
 * played and submit status. Every field is a String with a direct getter and setter and no checks,
 * so unset values read as null and callers must compare status values as strings. Unlike
 * CompetitionBean, whose fields it otherwise largely shares, it has no success flag of its own.
 */
package com.Bean;

public class GameByPackBean {
	private String gameid;
	private String gameName;
	private String gameStartDate;
	private String gameStartTime;
	private String gameEndDate;
	private String gameEndTime;
	private String gameUrl;
	private String gameInsertTime;
	private String gameType;
	private String gameSection;
	private String gameLevel;
	/**
	 * The solution key is stored alongside the display fields with nothing separating it, so
	 * anything that serializes or logs the whole bean includes it.
	 */
	private String gameSolutionKey;
	private String gamePackId;
	private String gameResponseString;
	/**
	 * Played and submit status are strings, not booleans, so a check such as whether the game was
	 * played must compare text; null means the value was never set.
	 */
	private String isPlayed;
	private String gameSubmitStatus;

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

	public String getGameSolutionKey() {
		return gameSolutionKey;
	}

	public void setGameSolutionKey(String gameSolutionKey) {
		this.gameSolutionKey = gameSolutionKey;
	}

	public String getGamePackId() {
		return gamePackId;
	}

	public void setGamePackId(String gamePackId) {
		this.gamePackId = gamePackId;
	}

	public String getGameResponseString() {
		return gameResponseString;
	}

	public void setGameResponseString(String gameResponseString) {
		this.gameResponseString = gameResponseString;
	}

	public String getIsPlayed() {
		return isPlayed;
	}

	public void setIsPlayed(String isPlayed) {
		this.isPlayed = isPlayed;
	}

	public String getGameSubmitStatus() {
		return gameSubmitStatus;
	}

	public void setGameSubmitStatus(String gameSubmitStatus) {
		this.gameSubmitStatus = gameSubmitStatus;
	}

}
