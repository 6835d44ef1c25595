// Part of the game server's stand-in (see GameServer): leaderboards, user profiles and inviting
// friends. The boards are computed from the recorded results and the seeded users and friendships
// (stubs/seed.json "friendships"). Each user's social friends come from the seed's "socialFriends";
// fr_status "0" is not yet invited, "1" invited, "2" already playing. An invitation is recorded
// in memory by setting the friend's fr_status to "1".
package gameserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LeaderboardServices {

	static void register(GameServer server) throws Exception {
		JSONArray seedFriendships = server.seed.getJSONArray("friendships");
		Set<String> friendships = new HashSet<>();
		for (int i = 0; i < seedFriendships.length(); i++) {
			JSONArray pair = seedFriendships.getJSONArray(i);
			friendships.add(pair.getString(0) + ":" + pair.getString(1));
			friendships.add(pair.getString(1) + ":" + pair.getString(0));
		}
		List<JSONObject> socialFriends = new ArrayList<>();
		server.load("socialFriends", socialFriends);
		server.services.put("leaderboard/friends", request -> gameBoard(server, request, friendships, "friend"));
		server.services.put("leaderboard/global", request -> gameBoard(server, request, null, "global"));
		server.services.put("leaderboard/allfriends", request -> overallBoard(server, request, friendships, "friend"));
		server.services.put("leaderboard/allglobal", request -> overallBoard(server, request, null, "global"));
		server.services.put("user/profile", request -> profile(server, request));
		server.services.put("user/scorerank", request -> scoreRank(server, request));
		server.services.put("friend/list", request -> socialFriends(socialFriends, request));
		server.services.put("friend/invite", request -> invite(socialFriends, request));
	}

	/** Whether the user is on the asking user's board: everyone, or with friendships the user and friends. */
	private static boolean onBoard(Set<String> friendships, String userId, String otherId) {
		return friendships == null || userId.equals(otherId) || friendships.contains(userId + ":" + otherId);
	}

	/** A board's row of a user, with the result's lb keys when given. */
	private static JSONObject row(JSONObject user, int score, JSONObject result) throws Exception {
		JSONObject row = result == null ? new JSONObject() : new JSONObject(result.toString());
		row.remove("userId");
		return row.put("lbUserId", user.getString("usrId")).put("usrFirstName", user.getString("usrFirstName"))
				.put("usrLastName", user.getString("usrLastName")).put("usrImage", user.optString("usrImage"))
				.put("lbFinalScore", String.valueOf(score));
	}

	/**
	 * The answer of a board: its rows by score, each ranked one more than the rows scoring higher,
	 * the asking user's row marked and repeated as usrRecord, and the count of rows.
	 */
	private static JSONObject board(String userId, List<JSONObject> rows, String list, String message)
			throws Exception {
		rows.sort((a, b) -> b.optInt("lbFinalScore") - a.optInt("lbFinalScore"));
		JSONArray listed = new JSONArray();
		JSONArray usrRecord = new JSONArray();
		for (JSONObject row : rows) {
			int rank = 1;
			for (JSONObject other : rows) {
				if (other.optInt("lbFinalScore") > row.optInt("lbFinalScore")) {
					rank++;
				}
			}
			boolean mine = row.getString("lbUserId").equals(userId);
			listed.put(row.put("rank", String.valueOf(rank)).put("isMine", mine ? "1" : "0"));
			if (mine) {
				usrRecord.put(row);
			}
		}
		return GameServer.success(message).put(list, listed).put("usrRecord", usrRecord)
				.put(list + "Count", String.valueOf(rows.size()));
	}

	/** The board of one game: the users on the board who have a result of it. */
	private static JSONObject gameBoard(GameServer server, JSONObject request, Set<String> friendships,
			String list) throws Exception {
		String userId = request.optString("userId");
		JSONObject game = server.game(request.optString("gameId"));
		if (game == null) {
			return GameServer.failure("There is no such game.");
		}
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject user : server.users) {
			JSONObject result = server.result(user.getString("usrId"), game.getString("gameid"));
			if (result != null && onBoard(friendships, userId, user.getString("usrId"))) {
				rows.add(row(user, result.optInt("lbFinalScore"), result));
			}
		}
		return board(userId, rows, list, "Leaderboard of " + game.getString("gameName") + ".");
	}

	/** The overall board: every user on the board with the total of their final scores. */
	private static JSONObject overallBoard(GameServer server, JSONObject request, Set<String> friendships,
			String list) throws Exception {
		String userId = request.optString("userId");
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject user : server.users) {
			if (onBoard(friendships, userId, user.getString("usrId"))) {
				rows.add(row(user, server.score(user.getString("usrId")), null));
			}
		}
		return board(userId, rows, list, "Overall leaderboard.");
	}

	private static JSONObject user(GameServer server, String userId) {
		for (JSONObject user : server.users) {
			if (user.optString("usrId").equals(userId)) {
				return user;
			}
		}
		return null;
	}

	/** Another user's profile, "profileId", without the password. */
	private static JSONObject profile(GameServer server, JSONObject request) throws Exception {
		JSONObject user = user(server, request.optString("profileId"));
		if (user == null) {
			return GameServer.failure("There is no such user.");
		}
		return GameServer.success("User profile.").put("UserInfo", server.userInfo(user).put("usrPassword", ""));
	}

	/** The user's rank, total score, best score and the current competition's last date and time. */
	private static JSONObject scoreRank(GameServer server, JSONObject request) throws Exception {
		JSONObject user = user(server, request.optString("userId"));
		if (user == null) {
			return GameServer.failure("There is no such user.");
		}
		String competitionLastDateTime = "";
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("competition") && GameServices.isCurrent(game)) {
				competitionLastDateTime = GameServices.gameJson(server, game, user.getString("usrId"))
						.getString("competitionLastDateTime");
			}
		}
		JSONObject info = server.userInfo(user);
		return GameServer.success("Your score and rank.").put("rank", info.getString("rank"))
				.put("score", info.getString("score")).put("userData", new JSONObject()
						.put("hScore", info.getString("hScore")).put("competitionLastDateTime", competitionLastDateTime));
	}

	private static JSONObject socialFriends(List<JSONObject> socialFriends, JSONObject request) throws Exception {
		JSONArray friendStatus = new JSONArray();
		for (JSONObject friend : socialFriends) {
			if (friend.getString("userId").equals(request.optString("userId"))) {
				friendStatus.put(friend);
			}
		}
		return GameServer.success(friendStatus.length() + " friends.").put("friendStatus", friendStatus);
	}

	/** Invites the user's social friends of "friendIds" who are not yet invited. */
	private static JSONObject invite(List<JSONObject> socialFriends, JSONObject request) throws Exception {
		JSONArray friendIds = request.optJSONArray("friendIds");
		List<String> names = new ArrayList<>();
		for (JSONObject friend : socialFriends) {
			for (int i = 0; friendIds != null && i < friendIds.length(); i++) {
				if (friend.getString("userId").equals(request.optString("userId"))
						&& friend.getString("id").equals(friendIds.getString(i))
						&& friend.getString("fr_status").equals("0")) {
					friend.put("fr_status", "1");
					names.add(friend.getString("name"));
				}
			}
		}
		if (names.isEmpty()) {
			return GameServer.failure("Choose the friends to invite.");
		}
		return GameServer.success("Invitation sent to " + String.join(", ", names) + ".");
	}
}
