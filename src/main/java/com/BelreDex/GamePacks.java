package com.BelreDex;

import android.app.Activity;

import com.Bean.GamePackResponse;

public class GamePacks extends Activity {

	public void setGetGamePackResponse(GamePackResponse gamePackResponse) {
	}
}
