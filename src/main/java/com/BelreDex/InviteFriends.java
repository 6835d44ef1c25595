package com.BelreDex;

import android.app.Activity;

import com.Bean.InviteFriendBean;
import com.Bean.SimpleBean;

public class InviteFriends extends Activity {

	public void setInviteFriendResponse(InviteFriendBean inviteFriendBean) {
	}

	public void setInviteResponse(SimpleBean simpleBean) {
	}
}
