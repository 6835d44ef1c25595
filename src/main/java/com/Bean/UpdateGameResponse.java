/*
 * Holds a reply that lists updated games as strings, with a success flag and a message. The
 * message can be set but not read back here, so callers read only the flag and the list. The list
 * is null until it is set.
 */
package com.Bean;

import java.util.ArrayList;

public class UpdateGameResponse {

	private boolean isSuccess;
	private String responseString;
	private ArrayList<String> updateGameList;

	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public void setResponseString(String responseString) {
		this.responseString = responseString;
	}
	public ArrayList<String> getUpdateGameList() {
		return updateGameList;
	}
	public void setUpdateGameList(ArrayList<String> updateGameList) {
		this.updateGameList = updateGameList;
	}
}
