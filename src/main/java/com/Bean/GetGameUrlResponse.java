/*
 * Holds a game's descriptive and scheduling fields as Strings, together with a success flag and a
 * response message, as a reply object. It has no logic, so a caller fills in the fields it has and
 * leaves the rest null. When the flag is false, the game fields may simply be unset.
 */
package com.Bean;

public class GetGameUrlResponse {
	/**
	 * The accessors are getGameid and setGameid, so the bean property is gameid with a lower-case
	 * i, unlike gameId in the other beans; any name-based mapping must use this spelling.
	 */
	private String gameid;
	private String gameName;
	private String gameStartDate;
	private String gameStartTime;
	/**
	 * This type keeps an end date beside the end time, while GameZipInfo has no gameEndDate, so a
	 * caller copying from that type has no end date to copy.
	 */
	private String gameEndDate;
	private String gameEndTime;
	private String gameUrl;
	private String gameInsertTime;
	private String gameType;
	private String gameSection;
	private String gameLevel;
	private String gameSolutionKey;
	private String gamePackId;
	private String gameResponseString;
	/**
	 * Defaults to false, so a response that is never marked with setSuccess(true) reads as a
	 * failure.
	 */
	private boolean isSuccess;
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
	
	

}
