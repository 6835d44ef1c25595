/*
 * Reply to a subscription-games request: a success flag, the server's message and the games as
 * GameDetail items. The list stays null unless setGameDetails runs, so check it before iterating.
 */
package com.Bean;

import java.util.ArrayList;

public class GetSubscriptionGameResponse {

	private boolean isSuccess;
	private String responseString;
	private ArrayList<GameDetail> gameDetails;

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
	public ArrayList<GameDetail> getGameDetails() {
		return gameDetails;
	}
	public void setGameDetails(ArrayList<GameDetail> gameDetails) {
		this.gameDetails = gameDetails;
	}
}
