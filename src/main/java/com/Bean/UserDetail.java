/*
 * Holds a user's profile next to a success flag and message: ids, names, contact details, place,
 * language, social ids, favourites, level, gender, rank, score and a paused-game URL, all as
 * strings. The names, nickname, town, country, rank, score and hScore can be read back. The user
 * id, email, password and the rest are set only. Unset fields stay null.
 */
package com.Bean;

public class UserDetail {

	private boolean isSuccess;
	private String responseString;
	private String userId;
	private String firstname;
	private String image;
	/**
	 * Spelled emailaddress here but emailadress in LoginDetail, so code that copies one object
	 * into the other must map the two names by hand.
	 */
	private String emailaddress;
	/**
	 * gethScore and sethScore keep the field's lower-case h, the JavaBeans form for a name whose
	 * second letter is a capital. setmTime follows the same rule.
	 */
	private String hScore;
	private String mTime;
	private String password;
	private String lastname;
	private String nickName;
	private String birthdate;
	private String town;
	private String country;
	private String language;
	private String twitterId;
	private String fbId;
	private String googleId;
	private String favPhrase;
	private String favWord;
	private String level;
	private String gender;
	/**
	 * Rank and score are text, and compared as strings "10" sorts before "9", so parse them before
	 * ordering.
	 */
	private String rank;
	private String score;
	/**
	 * Set only; no getter here reads it back.
	 */
	private String pauseGameUrl;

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
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getFirstname() {
		return firstname;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setEmailaddress(String emailaddress) {
		this.emailaddress = emailaddress;
	}
	public String gethScore() {
		return hScore;
	}
	public void sethScore(String hScore) {
		this.hScore = hScore;
	}
	public void setmTime(String mTime) {
		this.mTime = mTime;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getLastname() {
		return lastname;
	}
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
	public String getTown() {
		return town;
	}
	public void setTown(String town) {
		this.town = town;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setTwitterId(String twitterId) {
		this.twitterId = twitterId;
	}
	public void setFbId(String fbId) {
		this.fbId = fbId;
	}
	public void setGoogleId(String googleId) {
		this.googleId = googleId;
	}
	public void setFavPhrase(String favPhrase) {
		this.favPhrase = favPhrase;
	}
	public void setFavWord(String favWord) {
		this.favWord = favWord;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setPauseGameUrl(String pauseGameUrl) {
		this.pauseGameUrl = pauseGameUrl;
	}
}
