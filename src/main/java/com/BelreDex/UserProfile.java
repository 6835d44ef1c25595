package com.BelreDex;

import android.app.Activity;

import com.Bean.GetScoreRank;

public class UserProfile extends Activity {

	public void setScoreRankResponse(GetScoreRank getScoreRank) {
	}
}
