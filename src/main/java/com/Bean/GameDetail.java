/*
 * Maps one row of the GAME_DETAIL table through ORMLite, keyed by lbGameId, holding a game's
 * schedule, type, URL, file paths and pack link alongside the lb-prefixed play, score and
 * submission values. Each annotated field becomes a column named after the field. By default
 * ORMLite reads and writes the fields themselves by reflection, so the getters and setters serve
 * the rest of the program rather than the persistence layer. Most text fields start as an empty
 * string, so a freshly built object holds no null text apart from its key; checkSubmit and isReset
 * start at "0" instead.
 */
package com.Bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here, so renaming the class does not move the data. Renaming any
 * annotated field does rename its column, and an existing database would then no longer match it.
 */
@DatabaseTable(tableName = "GAME_DETAIL")
public class GameDetail {

	/**
	 * Dates and times are kept as plain strings. Nothing in this class parses or checks their
	 * format, so any code that compares or sorts them must agree on one layout.
	 */
	@DatabaseField
	private String gameEndDate = "";

	@DatabaseField
	private String gameEndTime = "";

	@DatabaseField
	private String gameName = "";

	@DatabaseField
	private String gameStartDate = "";

	@DatabaseField
	private String gameStartTime = "";

	@DatabaseField
	private String gameType = "";

	@DatabaseField
	private String gameUrl = "";

	/**
	 * Has no initializer, so a new object reads false here until setExpire(true) is called.
	 */
	@DatabaseField
	private boolean isExpire;

	@DatabaseField
	private String lbCellCheck = "";

	@DatabaseField
	private String lbCheat = "";

	@DatabaseField
	private String lbCheatRate = "";

	@DatabaseField
	private String lbCheatPuzzle = "";

	@DatabaseField
	private String lbClearCell = "";

	@DatabaseField
	private String lbClearWord = "";

	@DatabaseField
	private String lbCorrectWord = "";

	@DatabaseField
	private String lbFinalScore = "";

	/**
	 * Primary key of the table, and the only String field without an initializer, so it stays null
	 * until setLbGameId is called. ORMLite uses this value to find the row for update, refresh and
	 * delete.
	 */
	@DatabaseField(id = true)
	private String lbGameId;

	@DatabaseField
	private String lbGameProgress = "";

	@DatabaseField
	private String lbGameScore = "";

	@DatabaseField
	private String lbId = "";

	@DatabaseField
	private String lbInsertTime = "";

	@DatabaseField
	private String lbIsLock = "";

	@DatabaseField
	private String lbPlayDate = "";

	@DatabaseField
	private String lbPlayEndTime = "";

	@DatabaseField
	private String lbPlayStartTime = "";

	@DatabaseField
	private String lbRevealCell = "";

	@DatabaseField
	private String lbRevealWord = "";

	@DatabaseField
	private String lbSubmitKey = "";

	@DatabaseField
	private String lbSubmitStatus = "";

	@DatabaseField
	private String lbTimeRecord = "";

	@DatabaseField
	private String lbUnLockDateTime = "";

	@DatabaseField
	private String lbUserId = "";

	@DatabaseField
	private String lbViewSolution = "";

	@DatabaseField
	private String lbWordCheck = "";

	/**
	 * A separate column from rank further down. The two are read and written independently, and
	 * nothing here keeps them equal.
	 */
	@DatabaseField
	private String lbRank = "";

	@DatabaseField
	private String lbResult = "";

	/**
	 * Starts at "0" rather than empty, so a new record already carries a value for this flag
	 * before anything sets it.
	 */
	@DatabaseField
	private String checkSubmit = "0";
	
	@DatabaseField
	private String gameInsertTime = "";
	
	@DatabaseField
	private String gameLevel = "";
	
	@DatabaseField
	private String gamePath = "";
	
	@DatabaseField
	private String gameUnlockDate = "";
	
	/**
	 * Written by both setIsPuzzleSyc_Status and setPuzzleSycStatus, so either setter changes this
	 * same column. It reads false until one of them is called.
	 */
	@DatabaseField
	private boolean isPuzzleSycStatus;
	
	/**
	 * Written by both setIsDownloadPuzzleStatus and setDownloadPuzzleStatus. It reads false on a
	 * new object.
	 */
	@DatabaseField
	private boolean isDownloadPuzzleStatus;
	
	/**
	 * Kept as a String that starts at "0", not as a boolean. Code that tests it must compare text,
	 * not truth.
	 */
	@DatabaseField
	private String isReset = "0";
	
	@DatabaseField
	private String lbCheckPuzzle = "";
	
	/**
	 * Independent of lbRank above; setting one leaves the other unchanged.
	 */
	@DatabaseField
	private String rank = "";
	
	@DatabaseField
	private String gamePackId = "";
	
	@DatabaseField
	private String gameDescription = "";
	
	@DatabaseField
	private String gameUserName = "";
	
	@DatabaseField
	private String htmlFilePath = "";
	
	@DatabaseField
	private String htmlFileParentPath = "";

	@DatabaseField
	private String isPlayed = "";
	
	/**
	 * Float column starting at 0, so an unrated record reads 0.0 rather than null.
	 */
	@DatabaseField
	private float rating = 0;
	
	@DatabaseField
	private String gameStatus = "";
	
	/**
	 * Integer flag starting at 0. Nothing in this class limits it to 0 or 1; any int passed to
	 * setIsCurrent is stored as given.
	 */
	@DatabaseField
	private int isCurrent = 0;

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

	public String getGameType() {
		return gameType;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	/**
	 * This boolean pair uses the isX/setX pattern. The two status booleans further down use getIsX
	 * instead, so callers must use the exact names shown.
	 */
	public boolean isExpire() {
		return isExpire;
	}

	public void setExpire(boolean isExpire) {
		this.isExpire = isExpire;
	}

	public String getLbCellCheck() {
		return lbCellCheck;
	}

	public void setLbCellCheck(String lbCellCheck) {
		this.lbCellCheck = lbCellCheck;
	}

	public String getLbCheat() {
		return lbCheat;
	}

	public void setLbCheat(String lbCheat) {
		this.lbCheat = lbCheat;
	}

	public String getLbCheatRate() {
		return lbCheatRate;
	}

	public void setLbCheatRate(String lbCheatRate) {
		this.lbCheatRate = lbCheatRate;
	}

	public String getLbCheatPuzzle() {
		return lbCheatPuzzle;
	}

	public void setLbCheatPuzzle(String lbCheatPuzzle) {
		this.lbCheatPuzzle = lbCheatPuzzle;
	}

	public String getLbClearCell() {
		return lbClearCell;
	}

	public void setLbClearCell(String lbClearCell) {
		this.lbClearCell = lbClearCell;
	}

	public String getLbClearWord() {
		return lbClearWord;
	}

	public void setLbClearWord(String lbClearWord) {
		this.lbClearWord = lbClearWord;
	}

	public String getLbCorrectWord() {
		return lbCorrectWord;
	}

	public void setLbCorrectWord(String lbCorrectWord) {
		this.lbCorrectWord = lbCorrectWord;
	}

	public String getLbFinalScore() {
		return lbFinalScore;
	}

	public void setLbFinalScore(String lbFinalScore) {
		this.lbFinalScore = lbFinalScore;
	}

	/**
	 * Returns null for an object whose key was never set, because the field has no initializer.
	 */
	public String getLbGameId() {
		return lbGameId;
	}

	/**
	 * Changing the key on an object that is already stored makes later ORMLite updates target the
	 * row with the new key. The row under the old key keeps its old key.
	 */
	public void setLbGameId(String lbGameId) {
		this.lbGameId = lbGameId;
	}

	public String getLbGameProgress() {
		return lbGameProgress;
	}

	public void setLbGameProgress(String lbGameProgress) {
		this.lbGameProgress = lbGameProgress;
	}

	public String getLbGameScore() {
		return lbGameScore;
	}

	public void setLbGameScore(String lbGameScore) {
		this.lbGameScore = lbGameScore;
	}

	public String getLbId() {
		return lbId;
	}

	public void setLbId(String lbId) {
		this.lbId = lbId;
	}

	public String getLbInsertTime() {
		return lbInsertTime;
	}

	public void setLbInsertTime(String lbInsertTime) {
		this.lbInsertTime = lbInsertTime;
	}

	public String getLbIsLock() {
		return lbIsLock;
	}

	public void setLbIsLock(String lbIsLock) {
		this.lbIsLock = lbIsLock;
	}

	public String getLbPlayDate() {
		return lbPlayDate;
	}

	public void setLbPlayDate(String lbPlayDate) {
		this.lbPlayDate = lbPlayDate;
	}

	public String getLbPlayEndTime() {
		return lbPlayEndTime;
	}

	public void setLbPlayEndTime(String lbPlayEndTime) {
		this.lbPlayEndTime = lbPlayEndTime;
	}

	public String getLbPlayStartTime() {
		return lbPlayStartTime;
	}

	public void setLbPlayStartTime(String lbPlayStartTime) {
		this.lbPlayStartTime = lbPlayStartTime;
	}

	public String getLbRevealCell() {
		return lbRevealCell;
	}

	public void setLbRevealCell(String lbRevealCell) {
		this.lbRevealCell = lbRevealCell;
	}

	public String getLbRevealWord() {
		return lbRevealWord;
	}

	public void setLbRevealWord(String lbRevealWord) {
		this.lbRevealWord = lbRevealWord;
	}

	public String getLbSubmitKey() {
		return lbSubmitKey;
	}

	public void setLbSubmitKey(String lbSubmitKey) {
		this.lbSubmitKey = lbSubmitKey;
	}

	public String getLbSubmitStatus() {
		return lbSubmitStatus;
	}

	public void setLbSubmitStatus(String lbSubmitStatus) {
		this.lbSubmitStatus = lbSubmitStatus;
	}

	public String getLbTimeRecord() {
		return lbTimeRecord;
	}

	public void setLbTimeRecord(String lbTimeRecord) {
		this.lbTimeRecord = lbTimeRecord;
	}

	public String getLbUnLockDateTime() {
		return lbUnLockDateTime;
	}

	public void setLbUnLockDateTime(String lbUnLockDateTime) {
		this.lbUnLockDateTime = lbUnLockDateTime;
	}

	public String getLbUserId() {
		return lbUserId;
	}

	public void setLbUserId(String lbUserId) {
		this.lbUserId = lbUserId;
	}

	public String getLbViewSolution() {
		return lbViewSolution;
	}

	public void setLbViewSolution(String lbViewSolution) {
		this.lbViewSolution = lbViewSolution;
	}

	public String getLbWordCheck() {
		return lbWordCheck;
	}

	public void setLbWordCheck(String lbWordCheck) {
		this.lbWordCheck = lbWordCheck;
	}

	public String getLbRank() {
		return lbRank;
	}

	public void setLbRank(String lbRank) {
		this.lbRank = lbRank;
	}

	public String getLbResult() {
		return lbResult;
	}

	public void setLbResult(String lbResult) {
		this.lbResult = lbResult;
	}

	/**
	 * Returns "0" for a new object until setCheckSubmit is called.
	 */
	public String getCheckSubmit() {
		return checkSubmit;
	}

	public void setCheckSubmit(String checkSubmit) {
		this.checkSubmit = checkSubmit;
	}

	public String getGameInsertTime() {
		return gameInsertTime;
	}

	public void setGameInsertTime(String gameInsertTime) {
		this.gameInsertTime = gameInsertTime;
	}

	public String getGameLevel() {
		return gameLevel;
	}

	public void setGameLevel(String gameLevel) {
		this.gameLevel = gameLevel;
	}

	public String getGamePath() {
		return gamePath;
	}

	public void setGamePath(String gamePath) {
		this.gamePath = gamePath;
	}

	public String getGameUnlockDate() {
		return gameUnlockDate;
	}

	public void setGameUnlockDate(String gameUnlockDate) {
		this.gameUnlockDate = gameUnlockDate;
	}

	/**
	 * Getter for isPuzzleSycStatus. Its name uses the getIs form, not the isX form used by
	 * isExpire.
	 */
	public boolean getIsPuzzleSycStatus() {
		return isPuzzleSycStatus;
	}

	/**
	 * Has the same effect as setPuzzleSycStatus at the end of the class. The underscore appears
	 * only in this method's name and parameter; the field it assigns has none.
	 */
	public void setIsPuzzleSyc_Status(boolean isPuzzleSyc_Status) {
		this.isPuzzleSycStatus = isPuzzleSyc_Status;
	}

	public boolean getIsDownloadPuzzleStatus() {
		return isDownloadPuzzleStatus;
	}

	/**
	 * Has the same effect as setDownloadPuzzleStatus at the end of the class.
	 */
	public void setIsDownloadPuzzleStatus(boolean isDownloadPuzzleStatus) {
		this.isDownloadPuzzleStatus = isDownloadPuzzleStatus;
	}
	
	/**
	 * Returns "0" for a new object, as text, until setIsReset is called.
	 */
	public String getIsReset() {
		return isReset;
	}

	public void setIsReset(String isReset) {
		this.isReset = isReset;
	}

	public String getLbCheckPuzzle() {
		return lbCheckPuzzle;
	}

	public void setLbCheckPuzzle(String lbCheckPuzzle) {
		this.lbCheckPuzzle = lbCheckPuzzle;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getGamePackId() {
		return gamePackId;
	}

	public void setGamePackId(String gamePackId) {
		this.gamePackId = gamePackId;
	}

	public String getGameDescription() {
		return gameDescription;
	}

	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}

	public String getGameUserName() {
		return gameUserName;
	}

	public void setGameUserName(String gameUserName) {
		this.gameUserName = gameUserName;
	}

	public String getHtmlFilePath() {
		return htmlFilePath;
	}

	public void setHtmlFilePath(String htmlFilePath) {
		this.htmlFilePath = htmlFilePath;
	}

	public String getHtmlFileParentPath() {
		return htmlFileParentPath;
	}

	public void setHtmlFileParentPath(String htmlFileParentPath) {
		this.htmlFileParentPath = htmlFileParentPath;
	}

	/**
	 * Starts empty rather than "0", unlike checkSubmit and isReset. An unset record therefore
	 * reads "" here.
	 */
	public String getIsPlayed() {
		return isPlayed;
	}

	public void setIsPlayed(String isPlayed) {
		this.isPlayed = isPlayed;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public String getGameStatus() {
		return gameStatus;
	}

	public void setGameStatus(String gameStatus) {
		this.gameStatus = gameStatus;
	}

	/**
	 * Returns 0 when never set.
	 */
	public int getIsCurrent() {
		return isCurrent;
	}

	public void setIsCurrent(int isCurrent) {
		this.isCurrent = isCurrent;
	}

	/**
	 * Second setter for isPuzzleSycStatus, next to setIsPuzzleSyc_Status. Both simply assign the
	 * field with no extra logic.
	 */
	public void setPuzzleSycStatus(boolean isPuzzleSycStatus) {
		this.isPuzzleSycStatus = isPuzzleSycStatus;
	}

	/**
	 * Second setter for isDownloadPuzzleStatus, next to setIsDownloadPuzzleStatus. Both assign the
	 * same field directly.
	 */
	public void setDownloadPuzzleStatus(boolean isDownloadPuzzleStatus) {
		this.isDownloadPuzzleStatus = isDownloadPuzzleStatus;
	}
	
}
