/*
 * Tests UserProfile and InviteFriends, each opened from HomeScreen's button. Before each test the
 * signed-in user's id, names, nickname and email are stored in preferences; the profile shows
 * these at once, while the rank and scores arrive later from the server. Invite shows the server's
 * friend list and removes a friend once the invitation is sent.
 */
package com.BelreDex;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.CrossWordConstant.CrossWordConstant;
import com.Network.NetworkCall;
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndInviteTest extends AppHarness {

	@Before
	public void signIn() {
		CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(RuntimeEnvironment.getApplication());
		preference.setUserId("1");
		preference.setFirstName("Anna");
		preference.setLastName("Berg");
		preference.setNickName("anna");
		preference.setEmail("anna@example.com");
	}

	/** Records the user's final score of the game as the app's sync sends it. */
	private void record(String userId, String gameId, String score) throws Exception {
		NetworkCall.getInstance(null).hitNetwork(server.url() + CrossWordConstant.UPDATE_GAMES,
				new JSONObject().put("userId", userId).put("games",
						new JSONArray().put(new JSONObject().put("lbGameId", gameId).put("lbFinalScore", score))));
	}

	/** Opens the screen behind the home screen's button. */
	private static <T extends Activity> T fromHome(int button, Class<T> screen) {
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		home.findViewById(button).performClick();
		// Builds the screen from the intent HomeScreen actually started, so any extras it adds are
		// kept.
		return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static List<String> friends(InviteFriends inviteFriends) {
		ListAdapter adapter = ((ListView) inviteFriends.findViewById(R.id.lv_friends)).getAdapter();
		List<String> names = new ArrayList<>();
		// A null adapter gives an empty list, so the waits keep polling until the friends arrive.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			names.add((String) adapter.getItem(i));
		}
		return names;
	}

	@Test
	public void ownProfileShowsTheKeptUserWithRankScoresAndTheCompetitionsLastDay() throws Exception {
		record("1", "101", "50");
		record("1", "102", "70");
		record("2", "101", "200");
		final UserProfile profile = fromHome(R.id.btn_profile, UserProfile.class);
		// The top line comes from the stored preferences and is checked at once, with no wait.
		assertEquals("Anna Berg (anna)\nanna@example.com",
				((TextView) profile.findViewById(R.id.tv_profile)).getText().toString());
		final TextView scoreRank = (TextView) profile.findViewById(R.id.tv_score_rank);
		waitUntil(() -> scoreRank.getText().length() > 0);
		// User "1" totals 50 + 70 = 120, behind user "2"'s 200, hence rank 2; the competition end
		// is built from today's date plus seven days, so the expectation follows the day the test
		// runs.
		assertEquals("Rank 2, score 120\nQuick score 70\nCompetition ends " + LocalDate.now().plusDays(7) + " 23:59:59",
				scoreRank.getText().toString());
	}

	@Test
	public void invitedFriendsGetTheServersMessageAndLeaveTheList() throws Exception {
		final InviteFriends inviteFriends = fromHome(R.id.btn_invite_friends, InviteFriends.class);
		waitUntil(() -> !friends(inviteFriends).isEmpty());
		assertEquals(asList("Carl Dahl", "Eva Lie"), friends(inviteFriends));

		shadowOf((ListView) inviteFriends.findViewById(R.id.lv_friends)).performItemClick(0);
		// Selects the first friend before pressing invite; the invitation goes to the selected
		// row.
		inviteFriends.findViewById(R.id.btn_invite).performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Invitation sent to Carl Dahl.", ShadowToast.getTextOfLatestToast());
		waitUntil(() -> friends(inviteFriends).size() == 1);
		// After the server confirms, the invited friend is removed from the list.
		assertEquals(asList("Eva Lie"), friends(inviteFriends));
	}
}
