/*
 * Wraps one games-by-pack reply: a success flag, a response message, a game count as text and a
 * list of GameDetail entries.
 */
package com.Bean;

import java.util.ArrayList;

public class GameByPackResponse {
	private boolean isSuccess;
	private ArrayList<GameDetail> gameByPackBeans;
	private String gameCount;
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

	/**
	 * These accessors are named for GameDetail but backed by gameByPackBeans; the list is stored
	 * and returned by reference, so changes made through either side are shared.
	 */
	public ArrayList<GameDetail> getGameDetails() {
		return gameByPackBeans;
	}

	public void setGameDetails(ArrayList<GameDetail> gameByPackBeans) {
		this.gameByPackBeans = gameByPackBeans;
	}

	public String getGameCount() {
		return gameCount;
	}

	public void setGameCount(String getGameCount) {
		this.gameCount = getGameCount;
	}

}
