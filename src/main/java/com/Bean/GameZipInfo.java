/*
 * Describes one game entry as a set of String fields, each with a plain getter and setter and no
 * logic between them. The fields hold identifiers, a path and URL, start and unlock dates, start,
 * end and insert times, a type, section and level, a solution key, and two status values. Because
 * every value is text, dates, times and statuses are kept in whatever format the caller writes,
 * and no relation between them is checked.
 */
package com.Bean;

/**
 * All fields start null, so reading a field before its setter runs returns null.
 */
public class GameZipInfo {
	
	private String gameId;
	private String gameName;
	private String gamePath;
	private String gameUserName;
	private String adminId;
	private String gameStartDate;
	/**
	 * Kept apart from gameStartDate; nothing here requires the unlock date to fall on or after the
	 * start date.
	 */
	private String gameUnlockDate;
	private String gameStartTime;
	private String gameEndTime;
	private String gameUrl;
	private String gameInsertTime;
	private String gameType;
	private String gameSection;
	private String gameLevel;
	/**
	 * Stored and returned exactly as given; this class does no encoding or check on it.
	 */
	private String gameSolutionKey;
	private String gameDescription;
	/**
	 * gameStatus and gamePushStatus are separate strings, so changing one never changes the other.
	 */
	private String gameStatus;
	private String gamePushStatus;
	private String gamePackId;
	/**
	 * A second identifier held beside gameId; the two are not linked or compared here.
	 */
	private String lbGameId;
	
	public String getGameId() {
		return gameId;
	}
	/**
	 * Stores the argument as gameId, and null is accepted.
	 */
	public void setGameId(String gmaeId) {
		this.gameId = gmaeId;
	}
	public String getGamePushStatus() {
		return gamePushStatus;
	}
	public void setGamePushStatus(String gamePushStatus) {
		this.gamePushStatus = gamePushStatus;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getGamePath() {
		return gamePath;
	}
	public void setGamePath(String gamePath) {
		this.gamePath = gamePath;
	}
	public String getGameUserName() {
		return gameUserName;
	}
	public void setGameUserName(String gameUserName) {
		this.gameUserName = gameUserName;
	}
	public String getAdminId() {
		return adminId;
	}
	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}
	public String getGameStartDate() {
		return gameStartDate;
	}
	public void setGameStartDate(String gameStartDate) {
		this.gameStartDate = gameStartDate;
	}
	public String getGameUnlockDate() {
		return gameUnlockDate;
	}
	public void setGameUnlockDate(String gameUnlockDate) {
		this.gameUnlockDate = gameUnlockDate;
	}
	public String getGameStartTime() {
		return gameStartTime;
	}
	public void setGameStartTime(String gameStartTime) {
		this.gameStartTime = gameStartTime;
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
	public String getGameDescription() {
		return gameDescription;
	}
	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}
	
	
	
	
	
	
	
	
	public String getGameStatus() {
		return gameStatus;
	}
	public void setGameStatus(String gameStatus) {
		this.gameStatus = gameStatus;
	}
	public String getGamePackId() {
		return gamePackId;
	}
	public void setGamePackId(String gamePackId) {
		this.gamePackId = gamePackId;
	}
	public String getLbGameId() {
		return lbGameId;
	}
	public void setLbGameId(String lbGameId) {
		this.lbGameId = lbGameId;
	}
	
	
	
	

}
