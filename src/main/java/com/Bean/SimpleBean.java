/*
 * The plain reply for requests that only succeed or fail: a flag and the server's message, which
 * the screens show as a toast.
 */
package com.Bean;

public class SimpleBean {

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
}
