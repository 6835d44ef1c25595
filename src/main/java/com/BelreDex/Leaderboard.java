package com.BelreDex;

import android.app.Activity;

import com.Bean.GlobalFriendBeanResponse;
import com.Bean.UserDetail;

public class Leaderboard extends Activity {

	public void setAllFriendResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
	}

	public void setAllGlobalResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
	}

	public void setFriendResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
	}

	public void setGlobalResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
	}

	public void setUserProfileResponse(UserDetail userDetail) {
	}
}
