/*
 * Holds one response's data as plain mutable fields: a user's identity and rank values, a list of
 * GlobalFriendBean entries, a success flag with error code and response text, and a set of
 * lb-prefixed string values. Each getter returns its field as stored and each setter replaces it,
 * with no validation or conversion. No constructor sets defaults, so every String field and the
 * list start as null and isSuccess as false until a setter runs.
 */
package com.Bean;

import java.util.ArrayList;

public class GlobalFriendBeanResponse {

	/**
	 * All seven values are kept as strings; rank and globalCount are not parsed here, so any
	 * numeric comparison needs conversion by the caller.
	 */
	private String usrId,usrFirstName,usrLastName,usrImage,rank,gameId,globalCount;
	/**
	 * Null until setFriendBeans is called; the list passed in is stored by reference, so changes
	 * made to it elsewhere show up here too.
	 */
	private ArrayList<GlobalFriendBean> friendBeans;
	private String errorcode,responseString;
	/**
	 * Defaults to false, so a response whose setSuccess is never called reads as unsuccessful.
	 */
	private boolean isSuccess;
	
	private String lbViewSolution;
	private String lbWordCheck;
	private String lbCellCheck;
	private String lbRevealWord;
	private String lbRevealCell;
	private String lbClearWord;
	private String lbClearCell;
	private String lbGameProgress;
	private String lbGameScore,lbFinalScore;
	
	
	public String getLbFinalScore() {
		return lbFinalScore;
	}

	public void setLbFinalScore(String lbFinalScore) {
		this.lbFinalScore = lbFinalScore;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

	public String getUsrFirstName() {
		return usrFirstName;
	}

	public void setUsrFirstName(String usrFirstName) {
		this.usrFirstName = usrFirstName;
	}

	public String getUsrLastName() {
		return usrLastName;
	}

	public void setUsrLastName(String usrLastName) {
		this.usrLastName = usrLastName;
	}

	public String getUsrImage() {
		return usrImage;
	}

	public void setUsrImage(String usrImage) {
		this.usrImage = usrImage;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGlobalCount() {
		return globalCount;
	}

	public void setGlobalCount(String globalCount) {
		this.globalCount = globalCount;
	}

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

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

	/**
	 * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
	 * object's state.
	 */
	public ArrayList<GlobalFriendBean> getFriendBeans() {
		return friendBeans;
	}

	public void setFriendBeans(ArrayList<GlobalFriendBean> friendBeans) {
		this.friendBeans = friendBeans;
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

	
	
}
