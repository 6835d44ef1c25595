/*
 * Holds the state and result of one game play as plain mutable fields, each with a getter and
 * setter and no logic between them. Every value except the success flag is a String, so times,
 * dates, scores, counts and links are stored exactly as given, with no parsing, range check or
 * null check. Callers format and interpret the values, and nothing here keeps one field consistent
 * with another.
 */
package com.Bean;

/**
 * A new instance has every String field null and the success flag false, so a reader must treat
 * null as not yet set.
 */
public class GameStatusBean {
	
	
	
	/**
	 * Kept as text, so a numeric rank must be parsed by the reader; compared as strings, "10"
	 * orders before "9".
	 */
	private String rank;
	/**
	 * Exposed through isSuccess() and setSuccess(), so bean tools see a property called success,
	 * not isSuccess.
	 */
	private boolean isSuccess;
	private String userId;
	private String gameStartTime;
	private String gameEndTime;
	/**
	 * Not derived from gameStartTime and gameEndTime here; setting either time leaves this value
	 * unchanged.
	 */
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
	 * gameScore, gameAccuracy and finalScore are independent strings, so a caller that needs them
	 * to agree must set each one.
	 */
	private String gameScore;
	private String gameAccuracy;
	
	/**
	 * Carries a message beside the success flag; the two are set separately, so a false flag may
	 * come with a null message.
	 */
	private String gameResponseString;
	private String replayGameUrl;
	private String gameName;
	private String correctWord;
	private String finalScore;
	private String yourSubmissionDate;
	/**
	 * The competition dates are plain text with no ordering check, so an end date earlier than the
	 * start date is stored as given.
	 */
	private String  competitionStartDate	;
	private String  competitionPrize	;
	private String  competitionEndDate	;
	private String  tcLink	;
	private String 	winnersLink;
	private String checkPuzzle;
	
	
	
	
	
	
	
	
	/**
	 * Returns the stored text unchanged, or null if setRank was never called.
	 */
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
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
	public String getGameAccuracy() {
		return gameAccuracy;
	}
	public void setGameAccuracy(String gameAccuracy) {
		this.gameAccuracy = gameAccuracy;
	}
	/**
	 * setSuccess and isSuccess follow the boolean bean naming pattern; renaming either breaks any
	 * code that binds the success property by name.
	 */
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public String getGameResponseString() {
		return gameResponseString;
	}
	public void setGameResponseString(String gameResponseString) {
		this.gameResponseString = gameResponseString;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getReplayGameUrl() {
		return replayGameUrl;
	}
	public void setReplayGameUrl(String replayGameUrl) {
		this.replayGameUrl = replayGameUrl;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getFinalScore() {
		return finalScore;
	}
	public void setFinalScore(String finalScore) {
		this.finalScore = finalScore;
	}
	public String getCheckPuzzle() {
		return checkPuzzle;
	}
	public void setCheckPuzzle(String checkPuzzle) {
		this.checkPuzzle = checkPuzzle;
	}
	public String getCorrectWord() {
		return correctWord;
	}
	public void setCorrectWord(String correctWord) {
		this.correctWord = correctWord;
	}
	public String getYourSubmissionDate() {
		return yourSubmissionDate;
	}
	public void setYourSubmissionDate(String yourSubmissionDate) {
		this.yourSubmissionDate = yourSubmissionDate;
	}
	public String getCompetitionStartDate() {
		return competitionStartDate;
	}
	public void setCompetitionStartDate(String competitionStartDate) {
		this.competitionStartDate = competitionStartDate;
	}
	public String getCompetitionEndDate() {
		return competitionEndDate;
	}
	public void setCompetitionEndDate(String competitionEndDate) {
		this.competitionEndDate = competitionEndDate;
	}
	public String getCompetitionPrize() {
		return competitionPrize;
	}
	public void setCompetitionPrize(String competitionPrize) {
		this.competitionPrize = competitionPrize;
	}
	public String getTcLink() {
		return tcLink;
	}
	public void setTcLink(String tcLink) {
		this.tcLink = tcLink;
	}
	public String getWinnersLink() {
		return winnersLink;
	}
	/**
	 * Stored without any URL check, so an empty or malformed link is returned unchanged.
	 */
	public void setWinnersLink(String winnersLink) {
		this.winnersLink = winnersLink;
	}

	
	
	
	

}
