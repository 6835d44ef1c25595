/*
 * Holds one friend entry's id, fr_status, name, image value and selection flag, along with a
 * success flag, response text and a list of further InviteFriendBean objects. One instance can
 * therefore carry a list of others of the same type. Fields are declared between the accessors
 * rather than at the top.
 */
package com.Bean;

import java.util.ArrayList;

public class InviteFriendBean {
private String id;
private String fr_status;

public String getId() {
	return id;
}
public void setId(String id) {
	this.id = id;
}
public String getFr_status() {
	return fr_status;
}
public void setFr_status(String fr_status) {
	this.fr_status = fr_status;
}
private boolean isSuccess;
private String responseString;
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
private String Name;
public String getName() {
	return Name;
}
public void setName(String name) {
	Name = name;
}
public String getImgurL() {
	return imgurL;
}
public void setImgurL(String imgurL) {
	this.imgurL = imgurL;
}
private String imgurL;
private ArrayList<InviteFriendBean> friendbean;

public ArrayList<InviteFriendBean> getFriendbean() {
	return friendbean;
}
public void setFriendbean(ArrayList<InviteFriendBean> friendbean) {
	this.friendbean = friendbean;
}
/**
 * Starts false; only setSelected changes it.
 */
private boolean isSelected;
public boolean isSelected() {
	return isSelected;
}
public void setSelected(boolean isSelected) {
	this.isSelected = isSelected;
}
}
