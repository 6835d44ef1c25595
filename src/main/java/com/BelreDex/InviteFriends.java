/*
 * Asks InviteFriendAsyncTask for the friend list and shows it as multiple-choice rows whose
 * positions match mFriends. The invite button collects the ids of the checked positions into a
 * JSON array and sends them through InvitationAsyncTask. A successful answer in setInviteResponse
 * fetches the list again.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Bean.InviteFriendBean;
import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.InvitationAsyncTask;
import com.SoldeLia.InviteFriendAsyncTask;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Lists the user's social friends that the server answers, each with a check box, and invites the
 * checked ones. After an invitation the list is fetched again.
 */
public class InviteFriends extends Activity {

	/**
	 * Friends in row order; a row's position indexes this list to find that friend's id.
	 */
	private ArrayList<InviteFriendBean> mFriends = new ArrayList<InviteFriendBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_friends);
		findViewById(R.id.btn_invite).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				invite();
			}
		});
		loadFriends();
	}

	private void loadFriends() {
		new InviteFriendAsyncTask(GameWebView.request(this, CrossWordConstant.SOCIAL_FRIENDS, null)).execute();
	}

	private void invite() {
		ListView listView = (ListView) findViewById(R.id.lv_friends);
		JSONArray friendIds = new JSONArray();
		// Walks the rows by position, so this list must still match the adapter. When nothing is
		// checked, an empty array is sent.
		for (int i = 0; i < mFriends.size(); i++) {
			if (listView.isItemChecked(i)) {
				friendIds.put(mFriends.get(i).getId());
			}
		}
		RequestBean requestBean = GameWebView.request(this, CrossWordConstant.INVITE_FRIENDS, null);
		try {
			// If the put fails, the request still goes out, but without friendIds.
			requestBean.getJsonObject().put("friendIds", friendIds);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new InvitationAsyncTask(requestBean).execute();
	}

	public void setInviteFriendResponse(InviteFriendBean inviteFriendBean) {
		// A failed answer keeps the current list and rows, and shows only the server's message.
		if (!inviteFriendBean.isSuccess()) {
			Toast.makeText(this, inviteFriendBean.getResponseString(), Toast.LENGTH_LONG).show();
			return;
		}
		// Replaced together with the adapter, so positions and ids stay matched.
		mFriends = inviteFriendBean.getFriendbean();
		ArrayList<String> names = new ArrayList<String>();
		for (InviteFriendBean friend : mFriends) {
			names.add(friend.getName());
		}
		((ListView) findViewById(R.id.lv_friends)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, names));
	}

	public void setInviteResponse(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		// Only a successful invitation fetches the list again, so a failure leaves the rows and
		// their checks as they were.
		if (simpleBean.isSuccess()) {
			loadFriends();
		}
	}
}
