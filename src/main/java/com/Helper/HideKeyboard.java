package com.Helper;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboard
{

	private static HideKeyboard instance;
	private Activity activity;

	private HideKeyboard(Activity activity)
	{
		this.activity = activity;

	}

	public static HideKeyboard getInstance(Activity activity)
	{
		if (instance == null)
		{
			if (activity != null)
			{
				instance = new HideKeyboard(activity);
			}
		}
		return instance;
	}

	public void hideKeyboard()
	{
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		try
		{
			if (inputManager.isActive())
			{
				inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
