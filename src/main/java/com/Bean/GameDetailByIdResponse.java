/*
 * Carries the reply to a fetch of one game: a success flag, the server's message and the game.
 * CalendarActivity reads the game's id only when the flag is true, and otherwise shows the
 * message.
 */
package com.Bean;

public class GameDetailByIdResponse {

	private boolean isSuccess;
	private String responseString;
	private GameDetail gameDetail;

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
	public GameDetail getGameDetail() {
		return gameDetail;
	}
	public void setGameDetail(GameDetail gameDetail) {
		this.gameDetail = gameDetail;
	}
}
