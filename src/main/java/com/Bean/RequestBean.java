/*
 * Bundles what one request needs: a target URL, an optional JSON body or multipart entity, the
 * Activity and Context it runs under, and a loader flag. Every accessor stores or returns its
 * field directly with no checks. Which of jsonObject or multipartEntity gets used is left to the
 * code that reads this object.
 */
package com.Bean;

import android.app.Activity;
import android.content.Context;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONObject;

public class RequestBean {

	private String URL;
	/**
	 * Stays false unless setLoader(true) is called.
	 */
	private boolean isLoader = false;
	private JSONObject jsonObject;
	private Activity activity;
	private MultipartEntity multipartEntity;
	private Context context;
	public String getURL() {
		return URL;
	}
	public void setURL(String uRL) {
		URL = uRL;
	}
	public boolean isLoader() {
		return isLoader;
	}
	public void setLoader(boolean isLoader) {
		this.isLoader = isLoader;
	}
	public JSONObject getJsonObject() {
		return jsonObject;
	}
	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}
	public Activity getActivity() {
		return activity;
	}
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	public MultipartEntity getMultipartEntity() {
		return multipartEntity;
	}
	public void setMultipartEntity(MultipartEntity multipartEntity) {
		this.multipartEntity = multipartEntity;
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	
}
