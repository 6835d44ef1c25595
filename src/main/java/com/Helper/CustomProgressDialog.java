/*
 * Shows a non-cancelable dialog from the custom_pogress_dialog layout and animates its image view
 * frame by frame. A Timer thread posts a Message to a Handler every 42 ms, and the handler picks
 * one of 23 loaderframe drawables from the shared progress counter. One instance serves all
 * callers, so showing again first tears down the previous dialog and timer. dissmissProgressDialog
 * must be called to cancel the timer and dismiss the window. Any error while drawing a frame stops
 * the animation and dismisses the dialog.
 */
package com.Helper;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.BelreDex.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomProgressDialog {

	private Dialog dialog;
	private ImageView animatedImageView;
	/**
	 * Frame counter written by the timer thread and read by the handler; it runs 1 to 23, with 0
	 * only before the first tick.
	 */
	private int progress;
	private Timer timer;
	private TimerTask timerTask;
	/**
	 * The one shared instance; it holds the last dialog shown, whatever context created it.
	 */
	private static CustomProgressDialog instance;

	/**
	 * The context argument is not used: the first call creates the instance and later calls return
	 * it unchanged.
	 */
	public static CustomProgressDialog getInstance(Context mContext) {
		if (instance == null) {
			instance = new CustomProgressDialog();
		}
		return instance;
	}

	private CustomProgressDialog() {

	}

	/**
	 * Handler passed to the timer..It sends current frame of animation to main
	 * thread to show it..
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// The frame shown is the value of progress when the message is handled, not when
				// it was sent, because the timer increments it right after sending.
				setProgressImage();
			} catch (Exception e) {
				// A failure here, such as a missing image view, cancels the timer and dismisses
				// the dialog instead of letting every later tick fail too.
				stopAnimation();
			}
		}
	};

	/**
	 * Create a custom progress dialog just passing the parent context...the
	 * parent context may be an activity, a service etc
	 * 
	 * @param mContext
	 */
	public void showProgressDialog(Context mContext) {
		try {
			try {
				// The old task is cancelled and the old dialog dismissed before the fields are
				// replaced, otherwise the previous window would stay up with no reference left to
				// dismiss it.
				if (timerTask != null) {
					timerTask.cancel();
				}
				if (dialog != null) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			} catch (Exception e) {
				// This inner catch keeps a failure while tearing down the previous dialog from
				// stopping the new one being built.
				e.printStackTrace();
			}
			dialog = new Dialog(mContext, R.style.transparent_background_dialog);
			dialog.setContentView(R.layout.custom_pogress_dialog);
			dialog.setCancelable(false);
			// tv_down is hidden here; showProgressDialogWithMessage runs the same sequence with it
			// visible.
			dialog.findViewById(R.id.tv_down).setVisibility(View.GONE);
			animatedImageView = (ImageView) dialog.findViewById(R.id.progress_dialog_image_view);

			// Only the task was cancelled above; startAnimation also cancels and replaces the
			// timer itself.
			startAnimation();
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as showProgressDialog, but the extra message view of the dialog is
	 * shown as well.
	 * 
	 * @param mContext
	 */
	public void showProgressDialogWithMessage(Context mContext) {
		try {
			try {
				if (timerTask != null) {
					timerTask.cancel();
				}
				if (dialog != null) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog = new Dialog(mContext, R.style.transparent_background_dialog);
			dialog.setContentView(R.layout.custom_pogress_dialog);
			dialog.setCancelable(false);
			// The only difference from showProgressDialog: the tv_down view stays visible.
			dialog.findViewById(R.id.tv_down).setVisibility(View.VISIBLE);
			animatedImageView = (ImageView) dialog.findViewById(R.id.progress_dialog_image_view);
			startAnimation();
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method dismiss the dialog..it must be called if you are using the
	 * custom progress dialog or else there will be window leakage...
	 */
	public void dissmissProgressDialog() {
		try {
			// stopAnimation does both the timer cancel and the dismissal; with nothing shown it
			// does nothing, because each step checks for null.
			stopAnimation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Start the loading of the images and show it in a custom loader using
	 * timer..
	 */
	private void startAnimation() {
		// Reset so that every new dialog starts again from frame 1.
		progress = 0;
		if (timer != null) {
			// A cancelled Timer cannot be scheduled again, so a fresh one is made on each start,
			// and cancelling the old one ends its thread.
			timer.cancel();
		}
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				Message message = Message.obtain();
				handler.sendMessage(message);
				// Wraps after frame 23: with progress at 23 the check resets it to 0 and the
				// increment makes it 1, so frames cycle 1 to 23, one full cycle about every 966 ms
				// at 42 ms per tick.
				if (progress > 22) {
					progress = 0;
				}
				progress++;
			}
		};
		// The first run happens at once, then one every 42 ms.
		timer.schedule(timerTask, 0, 42);
	}

	/**
	 * Private method to stop the animation of images..it also free the memory
	 * by calling cancel on timer task and timer..
	 */
	private void stopAnimation() {
		// The timer is stopped before the dismissal so that no new frame messages are produced for
		// a dialog that is closing.
		if (timerTask != null) {
			timerTask.cancel();
		}
		if (timer != null) {
			timer.cancel();
		}
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}

	}

	/**
	 * Set the image view to show current frame of animation..this method must
	 * be called from main thread..
	 */
	private void setProgressImage() {
		// A progress of 0 matches no case and leaves the image unchanged; each value from 1 to 23
		// selects the drawable with that number.
		switch (progress) {
		case 1:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe1);
			break;

		case 2:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe2);
			break;
		case 3:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe3);
			break;
		case 4:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe4);
			break;
		case 5:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe5);
			break;
		case 6:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe6);
			break;
		case 7:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe7);
			break;
		case 8:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe8);
			break;
		case 9:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe9);
			break;
		case 10:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe10);
			break;
		case 11:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe11);
			break;
		case 12:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe12);
			break;
		case 13:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe13);
			break;
		case 14:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe14);
			break;
		case 15:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe15);
			break;
		case 16:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe16);
			break;
		case 17:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe17);
			break;
		case 18:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe18);
			break;
		case 19:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe19);
			break;
		case 20:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe20);
			break;
		case 21:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe21);
			break;
		case 22:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe22);
			break;
		case 23:
			animatedImageView.setBackgroundResource(R.drawable.loaderframe23);
			break;
		}
	}
}
