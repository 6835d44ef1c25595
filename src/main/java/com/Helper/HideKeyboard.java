/*
 * Hides the soft keyboard for the activity most recently passed to getInstance, through one shared
 * instance that refers to that activity weakly.
 */
package com.Helper;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class HideKeyboard
{

	private static HideKeyboard instance;
	// Held weakly, so that a finished activity is not kept
	private WeakReference<Activity> activity;

	private HideKeyboard(Activity activity)
	{
		this.activity = new WeakReference<Activity>(activity);

	}

	public static HideKeyboard getInstance(Activity activity)
	{
		// a new instance for each activity that asks, so the keyboard hidden is the current one's
		if (instance == null || instance.activity.get() != activity)
		{
			// A null activity keeps the existing instance, which is null if none has been made.
			if (activity != null)
			{
				instance = new HideKeyboard(activity);
			}
		}
		return instance;
	}

	public void hideKeyboard()
	{
		Activity activity = this.activity.get();
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		try
		{
			if (inputManager.isActive())
			{
				// With no focused view, getCurrentFocus returns null, and the resulting exception
				// is caught and printed.
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
