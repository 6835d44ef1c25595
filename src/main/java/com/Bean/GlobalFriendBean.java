/*
 * Holds one listing entry: the usr id, first and last name and image, along with rank, gameId,
 * globalCount, gameurl, an isMine flag and a set of lb play fields. Every value except isMine is a
 * String with a plain getter and setter. Rank, counts and scores are therefore text and are not
 * checked or derived here.
 */
package com.Bean;

public class GlobalFriendBean {
	
	private String usrId;
	private String usrFirstName;
	private String usrLastName;
	private String usrImage;
	private String rank;
	private String gameId;
	/**
	 * globalCount is text, so summing or comparing counts needs parsing; as strings, "100" sorts
	 * before "20".
	 */
	private String globalCount;
	/**
	 * Exposed as isMine() and setMine() and false until set, so only entries the caller marks read
	 * as true.
	 */
	private boolean isMine;
	/**
	 * The accessors are getGameurl and setGameurl with a lower-case u, so name-based mappings must
	 * use gameurl.
	 */
	private String gameurl;

	
	private String lbViewSolution;
	private String  lbWordCheck;
	private String lbCellCheck;
	private String lbRevealWord;
	private String lbRevealCell;
	private String lbClearWord;
	private String lbClearCell;
	/**
	 * lbGameProgress, lbGameScore and lbFinalScore are independent strings, and none is computed
	 * from the others here.
	 */
	private String lbGameProgress;
	private String lbGameScore;
	private String lbFinalScore;
	
	
	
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
	/**
	 * Stores the text as given; nothing keeps ranks unique across entries, so two entries can hold
	 * the same rank.
	 */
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
	public boolean isMine() {
		return isMine;
	}
	public void setMine(boolean isMine) {
		this.isMine = isMine;
	}
	public String getGameurl() {
		return gameurl;
	}
	public void setGameurl(String gameurl) {
		this.gameurl = gameurl;
	}
	
	
	

}
