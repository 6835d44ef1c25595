/*
 * Groups a title, icon and Intent as public fields with no accessors.
 */
package com.Solbetix;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
	public CharSequence title;
	public Drawable icon;
	public Intent appIntent;
}
