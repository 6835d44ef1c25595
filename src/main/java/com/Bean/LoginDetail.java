/*
 * Holds a sign-in reply: the success flag, message and error code, then the user's profile, social
 * ids, game statistics, competition date and a paused-game URL, all as strings. Only the flag,
 * message, user id, first and last name, email address and nickname can be read back. Every other
 * field has a setter only, so once filled it is held but no getter here returns it. A string field
 * stays null until its setter runs.
 */
package com.Bean;

public class LoginDetail {

	private boolean isSuccess;
	private String responseString;
	/**
	 * The error code is kept as text and has no getter, so callers can only tell outcomes apart by
	 * the flag and the message.
	 */
	private String errorcode;
	private String userId;
	private String firstname;
	private String image;
	private String emailadress;
	/**
	 * The password is held as given, in memory alongside the rest of the reply.
	 */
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
	/**
	 * Level, play count, rank and both scores are strings, so arithmetic on them needs parsing
	 * first, and an absent value is null rather than 0.
	 */
	private String level;
	private String playedCount;
	private String rank;
	private String score;
	private String hScore;
	private String mTime;
	private String relationshipStatus;
	private String comptitionLastDate;
	private String gender;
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
	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}
	public String getUserId() {
		return userId;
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
	public String getEmailadress() {
		return emailadress;
	}
	public void setEmailadress(String emailadress) {
		this.emailadress = emailadress;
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
	public void setTown(String town) {
		this.town = town;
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
	public void setPlayedCount(String playedCount) {
		this.playedCount = playedCount;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public void setScore(String score) {
		this.score = score;
	}
	/**
	 * sethScore keeps the field's lower-case h, which is the JavaBeans form for a property whose
	 * second letter is a capital. setmTime follows the same rule.
	 */
	public void sethScore(String hScore) {
		this.hScore = hScore;
	}
	public void setmTime(String mTime) {
		this.mTime = mTime;
	}
	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}
	public void setComptitionLastDate(String comptitionLastDate) {
		this.comptitionLastDate = comptitionLastDate;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setPauseGameUrl(String pauseGameUrl) {
		this.pauseGameUrl = pauseGameUrl;
	}
}
