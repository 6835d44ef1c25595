/*
 * Holds a success flag and a list of GameDetail games. The flag has only a setter, so readers get
 * just the list.
 */
package com.Bean;

import java.util.ArrayList;

public class GameLinkResponse {

	private boolean isSuccess;
	private ArrayList<GameDetail> gameDetails;

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public ArrayList<GameDetail> getGameDetails() {
		return gameDetails;
	}
	public void setGameDetails(ArrayList<GameDetail> gameDetails) {
		this.gameDetails = gameDetails;
	}
}
