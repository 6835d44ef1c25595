/*
 * Wraps a list of Subscription objects together with a success flag and a response message, as a
 * reply holder.
 */
package com.Bean;

import java.util.ArrayList;

public class GetSubscriptionResponse {
	
	
	private ArrayList<Subscription>subscriptions;
	private boolean	 isSuccess;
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
	/**
	 * Returns the stored list itself, so changes the caller makes show in this object; it is null
	 * until setSubscriptions runs.
	 */
	public ArrayList<Subscription> getSubscriptions() {
		return subscriptions;
	}
	public void setSubscriptions(ArrayList<Subscription> subscriptions) {
		this.subscriptions = subscriptions;
	}
	public void setResponseString(String gameResponseString) {
		this.responseString = gameResponseString;
	}
	
}
