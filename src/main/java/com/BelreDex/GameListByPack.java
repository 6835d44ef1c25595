package com.BelreDex;

import android.app.Activity;

import com.Bean.GameByPackResponse;
import com.Bean.SimpleBean;

public class GameListByPack extends Activity {

	public void setGetGamePackListResponse(GameByPackResponse gameByPackResponse) {
	}

	public void setResetResponse(SimpleBean simpleBean) {
	}
}
