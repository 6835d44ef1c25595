/*
 * Holds one puzzle entry as plain text: the game's id, name, link and type, its timing and
 * play-date values, its check, reveal and clear values, and its score, rank, progress, submit and
 * pause state. Every field is a String with a direct getter and setter, and no setter checks or
 * converts its input, so each field stays null until set and callers must parse numbers, dates and
 * flags themselves. CalendarBeanResponse collects these objects in its puzzleList.
 */
package com.Bean;

public class CalendarBean {
	/**
	 * No equals or hashCode is defined, so two beans with the same gameId are still distinct
	 * objects in lists or sets.
	 */
	private String gameId;
	private String gameName;
	private String gameUrl;
	private String gameType;
	private String expireStatus;
	/**
	 * The start, end and recorded times and the play date are separate strings, and no shared
	 * format is enforced here, so comparing or ordering them needs parsing by the caller.
	 */
	private String gameStartTime;
	private String gameEndTime;
	private String gameTimeRecord;
	private String gamePlayDate;
	private String gameViewSolution;
	private String gameWordCheck;
	private String gameCellCheck;
	private String gameRevealWord;
	private String gameRevealCell;
	private String gameClearWord;
	private String gameClearCell;
	/**
	 * Score, rank and progress are text, so sorting them as strings puts "10" before "9"; convert
	 * them to numbers before comparing.
	 */
	private String gameScore;
	private String rank;
	private String gameProgress;
	private String gameTime;
	private String submitStatus;
	/**
	 * This flag is held as a String rather than a boolean, so its accessors are getIsPause and
	 * setIsPause and a check needs a string comparison; it is null until set.
	 */
	private String isPause;

	public String getExpireStatus() {
		return expireStatus;
	}

	public void setExpireStatus(String expireStatus) {
		this.expireStatus = expireStatus;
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

	public String getGameTimeRecord() {
		return gameTimeRecord;
	}

	public void setGameTimeRecord(String gameTimeRecord) {
		this.gameTimeRecord = gameTimeRecord;
	}

	public String getGamePlayDate() {
		return gamePlayDate;
	}

	public void setGamePlayDate(String gamePlayDate) {
		this.gamePlayDate = gamePlayDate;
	}

	public String getGameViewSolution() {
		return gameViewSolution;
	}

	public void setGameViewSolution(String gameViewSolution) {
		this.gameViewSolution = gameViewSolution;
	}

	public String getGameWordCheck() {
		return gameWordCheck;
	}

	public void setGameWordCheck(String gameWordCheck) {
		this.gameWordCheck = gameWordCheck;
	}

	public String getGameCellCheck() {
		return gameCellCheck;
	}

	public void setGameCellCheck(String gameCellCheck) {
		this.gameCellCheck = gameCellCheck;
	}

	public String getGameRevealWord() {
		return gameRevealWord;
	}

	public void setGameRevealWord(String gameRevealWord) {
		this.gameRevealWord = gameRevealWord;
	}

	public String getGameRevealCell() {
		return gameRevealCell;
	}

	public void setGameRevealCell(String gameRevealCell) {
		this.gameRevealCell = gameRevealCell;
	}

	public String getGameClearWord() {
		return gameClearWord;
	}

	public void setGameClearWord(String gameClearWord) {
		this.gameClearWord = gameClearWord;
	}

	public String getGameClearCell() {
		return gameClearCell;
	}

	public void setGameClearCell(String gameClearCell) {
		this.gameClearCell = gameClearCell;
	}

	public String getGameScore() {
		return gameScore;
	}

	public void setGameScore(String gameScore) {
		this.gameScore = gameScore;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getGameProgress() {
		return gameProgress;
	}

	public void setGameProgress(String gameProgress) {
		this.gameProgress = gameProgress;
	}

	public String getGameTime() {
		return gameTime;
	}

	public void setGameTime(String gameTime) {
		this.gameTime = gameTime;
	}

	public String getSubmitStatus() {
		return submitStatus;
	}

	public void setSubmitStatus(String submitStatus) {
		this.submitStatus = submitStatus;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public String getGameType() {
		return gameType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public String getIsPause() {
		return isPause;
	}

	public void setIsPause(String isPause) {
		this.isPause = isPause;
	}
	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
}
