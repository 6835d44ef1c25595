/*
 * Loads two font files from the app's assets once, when the singleton is first built, and returns
 * the same Typeface objects to every caller afterwards.
 */
package com.typeface;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's fonts, loaded once from its assets.
 */
public class CrosswordTypeface {

	private static CrosswordTypeface instance;
	private Typeface mApexNewMediumTypeface;
	private Typeface mApexNewBoldTypeface;

	private CrosswordTypeface(Context context) {
		mApexNewMediumTypeface = Typeface.createFromAsset(context.getAssets(), "ApexNew-Medium.ttf");
		mApexNewBoldTypeface = Typeface.createFromAsset(context.getAssets(), "ApexNew-Bold.ttf");
	}

	public static CrosswordTypeface getInstance(Context context) {
		if (instance == null) {
			// The application context is used for the assets, and AppHarness clears the instance
			// field between tests.
			instance = new CrosswordTypeface(context.getApplicationContext());
		}
		return instance;
	}

	public Typeface getApexNewMediumTypeface() {
		return mApexNewMediumTypeface;
	}

	public Typeface getApexNewBoldTypeface() {
		return mApexNewBoldTypeface;
	}
}
