/*
 * Holds one user's account id, first and last name, email and image as strings. The image can only
 * be set here and has no getter; the other four fields can be both set and read.
 */
package com.Bean;

public class GooglePlusBean {

	private String googlePlusId;
	private String firstname;
	private String lastname;
	private String email;
	private String image;

	public String getGooglePlusId() {
		return googlePlusId;
	}
	public void setGooglePlusId(String googlePlusId) {
		this.googlePlusId = googlePlusId;
	}
	public String getFirstname() {
		return firstname;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public String getLastname() {
		return lastname;
	}
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
