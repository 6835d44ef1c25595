/*
 * Holds one submission's data: competition details with an isComptition flag, puzzle play values,
 * and a parallel set of fields prefixed lb. It has no logic; each field has a plain getter and
 * setter, and no field is derived from another. That means correctWord and lbCorrectWord, or score
 * and lbGameScore, can differ unless the caller sets them together. It implements Serializable,
 * and every field is a String or boolean, so an instance can be written with standard Java object
 * serialization.
 */
package com.Bean;

import java.io.Serializable;

/**
 * Every field must stay serializable, because adding a field of a non-serializable type would make
 * writing an instance fail with NotSerializableException.
 */
public class GetSubmitData implements Serializable{
	/**
	 * With the UID fixed at 1, Java treats older serialized forms as compatible: fields added
	 * since then are read back as null or false, and fields that were removed are skipped.
	 */
	private static final long serialVersionUID = 1L;
	private String comptitionName;
	private String comptitionDescription;
	private String comptitionIcon;
	private String comptitionStartDate;
	private String comptitionEndDate;
	private String gameId;
	private String comptitionTcLink;
	private String comptitionPrize;
	/**
	 * Read through isComptition() and set through setComptition(), so bean tools see the property
	 * as comptition; it defaults to false.
	 */
	private boolean isComptition;
	private String puzzleName;
	private String correctWord;
	private String score;
	private String time;
	/**
	 * The spellings checkSloution and revealSloution are part of the accessor names, so any
	 * name-based mapping must use them exactly.
	 */
	private String checkSloution;
	private String revealSloution;
	private String clearWord;
	private String gameType;
	
	private String  lbSubmitStatus;
	private String lbCorrectWord;
	/**
	 * lbPlayStartTime, lbPlayEndTime and lbTimeRecord are independent, and the record is not
	 * computed from the two times here.
	 */
	private String lbPlayStartTime;
	private String lbPlayEndTime;
	private String lbPlayDate;
	private String lbViewSolution;
	private String  lbWordCheck;
	private String lbCellCheck;
	private String lbRevealWord;
	private String lbRevealCell;
	private String lbClearWord;
	private String lbClearCell;
	private String lbGameProgress;
	private String lbGameScore;
	private String lbTimeRecord;
	/**
	 * Not derived from lbGameScore here; each must be set on its own.
	 */
	private String lbFinalScore;
	private String lbCheckPuzzle;
	private String lbGameId;
	
	
	
	
	/**
	 * The accessors for correct sit above its declaration; Java allows methods to use a field
	 * declared later in the class body.
	 */
	public String getCorrect() {
		return correct;
	}
	public void setCorrect(String correct) {
		this.correct = correct;
	}
	/**
	 * A separate field from correctWord and lbCorrectWord, so setting one does not touch the
	 * others.
	 */
	private String correct;
	
	
	/**
	 * Exposed as isExpire() and setExpire() and false until set, so an instance counts as not
	 * expired unless the caller marks it.
	 */
	private boolean isExpire;
	/**
	 * Stored as given and carried through serialization with the rest of the fields.
	 */
	private String  lbSubmitKey;
	
	
	public String getComptitionName() {
		return comptitionName;
	}
	public void setComptitionName(String comptitionName) {
		this.comptitionName = comptitionName;
	}
	public String getComptitionDescription() {
		return comptitionDescription;
	}
	public void setComptitionDescription(String comptitionDescription) {
		this.comptitionDescription = comptitionDescription;
	}
	public String getComptitionIcon() {
		return comptitionIcon;
	}
	public void setComptitionIcon(String comptitionIcon) {
		this.comptitionIcon = comptitionIcon;
	}
	public String getComptitionStartDate() {
		return comptitionStartDate;
	}
	public void setComptitionStartDate(String comptitionStartDate) {
		this.comptitionStartDate = comptitionStartDate;
	}
	public String getComptitionEndDate() {
		return comptitionEndDate;
	}
	public void setComptitionEndDate(String comptitionEndDate) {
		this.comptitionEndDate = comptitionEndDate;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getComptitionTcLink() {
		return comptitionTcLink;
	}
	public void setComptitionTcLink(String comptitionTcLink) {
		this.comptitionTcLink = comptitionTcLink;
	}
	public String getComptitionPrize() {
		return comptitionPrize;
	}
	public void setComptitionPrize(String comptitionPrize) {
		this.comptitionPrize = comptitionPrize;
	}
	/**
	 * Returns only the stored flag and does not look at the competition dates.
	 */
	public boolean isComptition() {
		return isComptition;
	}
	public void setComptition(boolean isComptition) {
		this.isComptition = isComptition;
	}
	public String getPuzzleName() {
		return puzzleName;
	}
	public void setPuzzleName(String puzzleName) {
		this.puzzleName = puzzleName;
	}
	public String getCorrectWord() {
		return correctWord;
	}
	public void setCorrectWord(String correctWord) {
		this.correctWord = correctWord;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getCheckSloution() {
		return checkSloution;
	}
	public void setCheckSloution(String checkSloution) {
		this.checkSloution = checkSloution;
	}
	public String getRevealSloution() {
		return revealSloution;
	}
	public void setRevealSloution(String revealSloution) {
		this.revealSloution = revealSloution;
	}
	public String getClearWord() {
		return clearWord;
	}
	public void setClearWord(String clearWord) {
		this.clearWord = clearWord;
	}
	public String getGameType() {
		return gameType;
	}
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
	public String getLbSubmitStatus() {
		return lbSubmitStatus;
	}
	public void setLbSubmitStatus(String lbSubmitStatus) {
		this.lbSubmitStatus = lbSubmitStatus;
	}
	public String getLbCorrectWord() {
		return lbCorrectWord;
	}
	public void setLbCorrectWord(String lbCorrectWord) {
		this.lbCorrectWord = lbCorrectWord;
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
	public String getLbTimeRecord() {
		return lbTimeRecord;
	}
	public void setLbTimeRecord(String lbTimeRecord) {
		this.lbTimeRecord = lbTimeRecord;
	}
	public String getLbFinalScore() {
		return lbFinalScore;
	}
	public void setLbFinalScore(String lbFinalScore) {
		this.lbFinalScore = lbFinalScore;
	}
	public String getLbCheckPuzzle() {
		return lbCheckPuzzle;
	}
	public void setLbCheckPuzzle(String lbCheckPuzzle) {
		this.lbCheckPuzzle = lbCheckPuzzle;
	}
	public boolean isExpire() {
		return isExpire;
	}
	public void setExpire(boolean isExpire) {
		this.isExpire = isExpire;
	}
	public String getLbGameId() {
		return lbGameId;
	}
	public void setLbGameId(String lbGameId) {
		this.lbGameId = lbGameId;
	}
	public String getLbSubmitKey() {
		return lbSubmitKey;
	}
	public void setLbSubmitKey(String lbSubmitKey) {
		this.lbSubmitKey = lbSubmitKey;
	}
	
	
	


}
