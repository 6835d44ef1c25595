/*
 * Animates a view's height over 250 ms by rewriting its layout params on each frame. Expand grows
 * the view from 0 to the height given to the constructor; collapse shrinks it from its measured
 * height to 0 and then hides it. The layout string picks LinearLayout params for "linear" and
 * RelativeLayout params otherwise, which also sets the top margin to 0 or 36 dp. The expand target
 * is kept in the shared CrossWordConstant.ANIMATED_VIEW_HEIGHT, so each new expand overwrites it.
 */
package com.Helper;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.CrossWordConstant.CrossWordConstant;

public class FinalExpandCollapseAnimation extends Animation
{

	public static final int COLLAPSE = 1;
	public static final int EXPAND = 0;
	private LinearLayout.LayoutParams mLayoutParams;
	private RelativeLayout.LayoutParams mLayoutParamsRel;
	private String layout;
	private int mEndHeight;
	private int mType;
	private View mAnimatedView;
	private Context context;

	public FinalExpandCollapseAnimation(View view, int type, int heightFX, String layoutIN, Context mContext)
	{
		layout = layoutIN;
		this.context = mContext;
		mAnimatedView = view;
		// Measured at construction, so the view must already have been laid out; an unmeasured
		// view gives 0, and collapse then has nothing to shrink.
		mEndHeight = mAnimatedView.getMeasuredHeight();
		if (layout.equalsIgnoreCase("linear"))
		{
			// The cast throws ClassCastException unless the view's parent matches the layout
			// string.
			mLayoutParams = ((LinearLayout.LayoutParams) view.getLayoutParams());
		}
		else
		{
			mLayoutParamsRel = ((RelativeLayout.LayoutParams) view.getLayoutParams());
		}
		mType = type;
		if (mType == EXPAND)
		{
			CrossWordConstant.ANIMATED_VIEW_HEIGHT = heightFX;
		}
		else
		{
			if (layout.equalsIgnoreCase("linear"))
			{
				mLayoutParams.topMargin = 0;
			}
			else
			{
				mLayoutParamsRel.topMargin = convertPixelsIntoDensityPixels(36);
			}
		}
		setDuration(250);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		super.applyTransformation(interpolatedTime, t);
		if (interpolatedTime < 1.0f)
		{
			if (mType == EXPAND)
			{
				if (layout.equalsIgnoreCase("linear"))
				{
					// This reduces to (int)(H * t): with H at 300 and t at 0.5, the height is 150.
					mLayoutParams.height = CrossWordConstant.ANIMATED_VIEW_HEIGHT + (-CrossWordConstant.ANIMATED_VIEW_HEIGHT + (int) (CrossWordConstant.ANIMATED_VIEW_HEIGHT * interpolatedTime));
				}
				else
				{
					mLayoutParamsRel.height = CrossWordConstant.ANIMATED_VIEW_HEIGHT + (-CrossWordConstant.ANIMATED_VIEW_HEIGHT + (int) (CrossWordConstant.ANIMATED_VIEW_HEIGHT * interpolatedTime));
				}
				mAnimatedView.setVisibility(View.VISIBLE);
			}
			else
			{
				if (layout.equalsIgnoreCase("linear"))
				{
					// With a measured height of 200 and t at 0.25, the height is 200 - 50 = 150.
					mLayoutParams.height = mEndHeight - (int) (mEndHeight * interpolatedTime);
				}
				else
				{
					mLayoutParamsRel.height = mEndHeight - (int) (mEndHeight * interpolatedTime);
				}
			}
			mAnimatedView.requestLayout();
		}
		else
		{
			// The last frame sets exact end values, since the truncation above may never reach
			// them.
			if (mType == EXPAND)
			{
				if (layout.equalsIgnoreCase("linear"))
				{
					mLayoutParams.height = CrossWordConstant.ANIMATED_VIEW_HEIGHT;
					mLayoutParams.topMargin = 0;
				}
				else
				{
					mLayoutParamsRel.height = CrossWordConstant.ANIMATED_VIEW_HEIGHT;
					mLayoutParamsRel.topMargin = convertPixelsIntoDensityPixels(36);
				}
				mAnimatedView.setVisibility(View.VISIBLE);
				mAnimatedView.requestLayout();
			}
			else
			{
				if (layout.equalsIgnoreCase("linear"))
				{
					mLayoutParams.height = 0;
				}
				else
				{
					mLayoutParamsRel.height = 0;
				}
				mAnimatedView.setVisibility(View.GONE);
				mAnimatedView.requestLayout();
			}
		}
	}

	private int convertPixelsIntoDensityPixels(int p)
	{
		int finalLeftMargin = 0;
		final float scale = context.getResources().getDisplayMetrics().density;
		// Multiplies by the screen density and truncates: 36 gives 72 at density 2.0 and 54 at
		// density 1.5.
		finalLeftMargin = (int) (scale * p);
		return finalLeftMargin;
	}
}
