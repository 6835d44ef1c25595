/*
 * Groups a list of GamePackBean objects with a success flag, a response string and a count, in
 * memory only. It has no ORMLite annotations, so no table backs it.
 */
package com.Bean;

import java.util.ArrayList;

public class GamePackResponse {

	private ArrayList<GamePackBean> packBean;
	private boolean isSuccess;
	private String gameResponseString;
	/**
	 * Stored as a String and set on its own, so it is not tied to the size of packBean.
	 */
	private String packCount;
	
	
	public ArrayList<GamePackBean> getPackBean() {
		return packBean;
	}
	public void setPackBean(ArrayList<GamePackBean> packBean) {
		this.packBean = packBean;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getGameResponseString() {
		return gameResponseString;
	}
	public void setGameResponseString(String gameResponseString) {
		this.gameResponseString = gameResponseString;
	}
	public String getPackCount() {
		return packCount;
	}
	public void setPackCount(String packCount) {
		this.packCount = packCount;
	}
	
	
}
