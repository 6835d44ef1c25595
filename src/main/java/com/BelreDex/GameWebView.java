package com.BelreDex;

import android.app.Activity;

import com.Bean.GameDetailByIdResponse;
import com.Bean.GetGameUrlResponse;
import com.Bean.UpdateGameResponse;

public class GameWebView extends Activity {

	public void setDownloadGameResponse(GameDetailByIdResponse gameDetailByIdResponse) {
	}

	public void setGameResponse(GetGameUrlResponse getGameUrlResponse) {
	}

	public void setUpdateGameResponse(UpdateGameResponse updateGameResponse) {
	}
}
