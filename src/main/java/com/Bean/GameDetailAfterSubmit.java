/*
 * Maps one row of the GAME_DETAIL_AFTER_SUBMIT table through ORMLite, keyed by gameId. Each row
 * holds a subset of the lb-prefixed play, score and submission values that GameDetail also has,
 * plus sync and expiry flags. Fields share names and String types with their GameDetail
 * counterparts, so values can be moved between the two by pairing each getter with the matching
 * setter. Every text field except the key starts as an empty string, and both booleans start
 * false.
 */
package com.Bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here, independent of the class name. Each annotated field's name becomes
 * its column name, so renaming a field changes the schema.
 */
@DatabaseTable(tableName = "GAME_DETAIL_AFTER_SUBMIT")
public class GameDetailAfterSubmit {
	/**
	 * Primary key, with its column named gameId after the field. The accessors below are called
	 * getLbGameId and setLbGameId instead, matching GameDetail's key accessors rather than this
	 * column.
	 */
	@DatabaseField(id = true)
	private String gameId;
	
	@DatabaseField
	private String lbSubmitStatus = "";

	@DatabaseField
	private String lbSubmitKey = "";
	
	@DatabaseField
	private String lbPlayStartTime = "";
	
	@DatabaseField
	private String lbPlayEndTime = "";
	
	@DatabaseField
	private String lbTimeRecord = "";
	
	@DatabaseField
	private String lbPlayDate = "";
	
	@DatabaseField
	private String lbViewSolution = "";
	
	@DatabaseField
	private String lbWordCheck = "";
	
	@DatabaseField
	private String lbCellCheck = "";
	
	@DatabaseField
	private String lbRevealWord = "";
	
	@DatabaseField
	private String lbRevealCell = "";
	
	@DatabaseField
	private String lbClearWord = "";
	
	@DatabaseField
	private String lbClearCell = "";
	
	@DatabaseField
	private String lbGameProgress = "";
	
	@DatabaseField
	private String lbGameScore = "";
	
	@DatabaseField
	private String lbCorrectWord = "";
	
	@DatabaseField
	private String lbCheckPuzzle = "";
	
	@DatabaseField
	private String lbFinalScore = "";
	
	@DatabaseField
	private String lbInsertTime = "";
	
	/**
	 * Has no initializer, so isGameSync() reads false until setGameSync(true) is called.
	 */
	@DatabaseField
	private boolean isGameSync;
	
	/**
	 * Also false by default. It is separate from GameDetail's isExpire and is not updated when
	 * that one changes.
	 */
	@DatabaseField
	private boolean isExpire;
	
	
	/**
	 * Returns gameId, which is null until setLbGameId is called.
	 */
	public String getLbGameId() {
		return gameId;
	}

	/**
	 * Changing the key on a stored object makes later ORMLite updates address the row with the new
	 * key, not the old one.
	 */
	public void setLbGameId(String lbGameId) {
		this.gameId = lbGameId;
	}

	public String getLbSubmitStatus() {
		return lbSubmitStatus;
	}

	public void setLbSubmitStatus(String lbSubmitStatus) {
		this.lbSubmitStatus = lbSubmitStatus;
	}

	public String getLbSubmitKey() {
		return lbSubmitKey;
	}

	public void setLbSubmitKey(String lbSubmitKey) {
		this.lbSubmitKey = lbSubmitKey;
	}

	public String getLbPlayStartTime() {
		return lbPlayStartTime;
	}

	public void setLbPlayStartTime(String lbPlayStartTime) {
		this.lbPlayStartTime = lbPlayStartTime;
	}

	public String getLbPlayEndTime() {
		return lbPlayEndTime;
	}

	public void setLbPlayEndTime(String lbPlayEndTime) {
		this.lbPlayEndTime = lbPlayEndTime;
	}

	public String getLbTimeRecord() {
		return lbTimeRecord;
	}

	public void setLbTimeRecord(String lbTimeRecord) {
		this.lbTimeRecord = lbTimeRecord;
	}

	public String getLbPlayDate() {
		return lbPlayDate;
	}

	public void setLbPlayDate(String lbPlayDate) {
		this.lbPlayDate = lbPlayDate;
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

	public String getLbCellCheck() {
		return lbCellCheck;
	}

	public void setLbCellCheck(String lbCellCheck) {
		this.lbCellCheck = lbCellCheck;
	}

	public String getLbRevealWord() {
		return lbRevealWord;
	}

	public void setLbRevealWord(String lbRevealWord) {
		this.lbRevealWord = lbRevealWord;
	}

	public String getLbRevealCell() {
		return lbRevealCell;
	}

	public void setLbRevealCell(String lbRevealCell) {
		this.lbRevealCell = lbRevealCell;
	}

	public String getLbClearWord() {
		return lbClearWord;
	}

	public void setLbClearWord(String lbClearWord) {
		this.lbClearWord = lbClearWord;
	}

	public String getLbClearCell() {
		return lbClearCell;
	}

	public void setLbClearCell(String lbClearCell) {
		this.lbClearCell = lbClearCell;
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

	public String getLbCorrectWord() {
		return lbCorrectWord;
	}

	public void setLbCorrectWord(String lbCorrectWord) {
		this.lbCorrectWord = lbCorrectWord;
	}

	public String getLbCheckPuzzle() {
		return lbCheckPuzzle;
	}

	public void setLbCheckPuzzle(String lbCheckPuzzle) {
		this.lbCheckPuzzle = lbCheckPuzzle;
	}

	public String getLbFinalScore() {
		return lbFinalScore;
	}

	public void setLbFinalScore(String lbFinalScore) {
		this.lbFinalScore = lbFinalScore;
	}

	public String getLbInsertTime() {
		return lbInsertTime;
	}

	public void setLbInsertTime(String lbInsertTime) {
		this.lbInsertTime = lbInsertTime;
	}

	public boolean isGameSync() {
		return isGameSync;
	}

	public void setGameSync(boolean isGameSync) {
		this.isGameSync = isGameSync;
	}

	public boolean isExpire() {
		return isExpire;
	}

	public void setExpire(boolean isExpire) {
		this.isExpire = isExpire;
	}

	
	
	
}
