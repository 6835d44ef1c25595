// Part of the game server's stand-in (see GameServer): the games, their downloads, results,
// ratings and the competition. Each game's zip holds one placeholder page of that game.
package gameserver;

import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class GameServices {

	/** The lb keys of a result, as the game page hands them to the app. */
	static final String[] RESULT_KEYS = { "lbCorrectWord", "lbPlayStartTime", "lbPlayEndTime", "lbPlayDate",
			"lbViewSolution", "lbWordCheck", "lbCellCheck", "lbRevealWord", "lbRevealCell", "lbClearWord",
			"lbClearCell", "lbGameProgress", "lbGameScore", "lbSubmitStatus", "lbSubmitKey", "lbTimeRecord",
			"lbFinalScore", "lbCheckPuzzle" };

	/** The start of the game addresses that the app's web view acts on. */
	static final String GAME_ADDRESS = "http://crosswords.example/user/gamesubmit?";

	static void register(GameServer server) {
		server.services.put("game/weekly", request -> weeklyGames(server, request));
		server.services.put("game/weeklyurl", request -> weeklyGameUrl(server, request));
		server.services.put("game/detail", request -> gameDetail(server, request));
		server.services.put("game/update", request -> updateGames(server, request));
		server.services.put("game/rate", request -> rate(server, request));
		server.services.put("pack/purchased", request -> purchasedPacks(server, request));
		server.services.put("competition/current", request -> currentCompetition(server, request));
		server.services.put("competition/entry", request -> enterCompetition(server, request));
	}

	static boolean isCurrent(JSONObject game) throws Exception {
		int start = game.getInt("startDay");
		return start <= 0 && start + game.getInt("days") > 0;
	}

	/** Everything that the parsers read of a game, with the user's result of it. */
	static JSONObject gameJson(GameServer server, JSONObject game, String userId) throws Exception {
		String id = game.getString("gameid");
		int start = game.getInt("startDay");
		int end = start + game.getInt("days") - 1;
		JSONObject json = new JSONObject(game.toString());
		json.remove("startDay");
		json.remove("days");
		json.put("lbGameId", id);
		json.put("gameStartDate", GameServer.day(start));
		json.put("gameEndDate", GameServer.day(end));
		json.put("gameUnlockDate", GameServer.day(start));
		json.put("gameInsertTime", GameServer.day(start) + " 00:00:00");
		json.put("competitionLastDateTime", GameServer.day(end) + " 23:59:59");
		json.put("gameStartTime", "00:00:00");
		json.put("gameEndTime", "23:59:59");
		json.put("gameUserName", "");
		json.put("gamePath", "games/" + id);
		json.put("gameUrl", server.url() + "games/" + id + "/index.html");
		json.put("gameUrlForOffline", server.url() + "games/" + id + ".zip");
		json.put("gameSection", "");
		json.put("gameSolutionKey", "");
		json.put("gameStatus", "1");
		json.put("isCurrent", isCurrent(game) ? 1 : 0);
		json.put("isExpire", end < 0 ? "1" : "0");
		json.put("lbCheat", "");
		json.put("lbCheatRate", "");
		JSONObject result = server.result(userId, id);
		for (String key : RESULT_KEYS) {
			json.put(key, result == null ? "" : result.optString(key));
		}
		json.put("isPlayed", result == null ? "0" : "1");
		json.put("lbSubmitStatus", result == null ? "0" : result.optString("lbSubmitStatus"));
		json.put("gameSubmitStausForOffline", json.getString("lbSubmitStatus"));
		return json;
	}

	private static JSONObject weeklyGames(GameServer server, JSONObject request) throws Exception {
		JSONArray gameInfo = new JSONArray();
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("weekly") && game.getInt("startDay") <= 0) {
				gameInfo.put(gameJson(server, game, request.optString("userId")));
			}
		}
		return GameServer.success("Weekly puzzles.").put("gameInfo", gameInfo);
	}

	private static JSONObject weeklyGameUrl(GameServer server, JSONObject request) throws Exception {
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("weekly") && isCurrent(game)) {
				return GameServer.success("Weekly puzzle.").put("gameInfo",
						new JSONArray().put(gameJson(server, game, request.optString("userId"))));
			}
		}
		return GameServer.failure("There is no weekly puzzle this week.");
	}

	/** A pack's or a subscription's game is given only to a user who bought it. */
	static boolean mayPlay(GameServer server, JSONObject game, String userId) throws Exception {
		if (game.getString("gameType").equals("subscription")) {
			return server.subscribers.contains(userId + ":" + game.getString("subscriptionId"));
		}
		return !game.getString("gameType").equals("pack")
				|| server.purchases.contains(userId + ":" + game.getString("gamePackId"));
	}

	private static JSONObject gameDetail(GameServer server, JSONObject request) throws Exception {
		JSONObject game = server.game(request.optString("gameId"));
		if (game == null) {
			return GameServer.failure("There is no such game.");
		}
		if (!mayPlay(server, game, request.optString("userId"))) {
			String refusal = "Buy this game's pack to play it.";
			for (JSONObject subscription : server.subscriptions) {
				if (subscription.getString("subprod_id").equals(game.optString("subscriptionId"))) {
					refusal = "Subscribe to " + subscription.getString("subprod_name") + " to play this game.";
				}
			}
			return GameServer.failure(refusal);
		}
		return GameServer.success("Game details.").put("gameInfo",
				new JSONArray().put(gameJson(server, game, request.optString("userId"))));
	}

	/** Records each result of a known game and lists the games it recorded. */
	private static JSONObject updateGames(GameServer server, JSONObject request) throws Exception {
		String userId = request.getString("userId");
		JSONArray games = request.getJSONArray("games");
		JSONArray recorded = new JSONArray();
		for (int i = 0; i < games.length(); i++) {
			JSONObject sent = games.getJSONObject(i);
			String gameId = sent.optString("lbGameId");
			if (server.game(gameId) == null) {
				continue;
			}
			server.results.remove(server.result(userId, gameId));
			JSONObject result = new JSONObject().put("userId", userId).put("lbGameId", gameId)
					.put("usrDateTime", GameServer.day(0) + " " + java.time.LocalTime.now().withNano(0));
			for (String key : RESULT_KEYS) {
				result.put(key, sent.optString(key));
			}
			server.results.add(result);
			recorded.put(gameId);
		}
		return GameServer.success(recorded.length() + " results recorded.").put("submitgame", recorded);
	}

	private static JSONObject rate(GameServer server, JSONObject request) throws Exception {
		JSONObject game = server.game(request.optString("gameId"));
		if (game == null) {
			return GameServer.failure("There is no such game.");
		}
		server.ratings.put(request.getString("userId") + ":" + game.getString("gameid"), request.getString("rating"));
		return GameServer.success("Thank you for rating " + game.getString("gameName") + " "
				+ request.getString("rating") + " stars.");
	}

	private static JSONObject purchasedPacks(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		JSONArray packs = new JSONArray();
		for (JSONObject pack : server.packs) {
			if (server.purchases.contains(userId + ":" + pack.getString("packId"))) {
				JSONArray gameList = new JSONArray();
				for (JSONObject game : server.games) {
					if (game.getString("gamePackId").equals(pack.getString("packId"))) {
						gameList.put(gameJson(server, game, userId));
					}
				}
				packs.put(new JSONObject(pack.toString()).put("gameList", gameList));
			}
		}
		return GameServer.success(packs.length() + " purchased packs.").put("pack", packs);
	}

	private static JSONObject currentCompetition(GameServer server, JSONObject request) throws Exception {
		JSONArray competitions = new JSONArray();
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("competition") && isCurrent(game)) {
				competitions.put(gameJson(server, game, request.optString("userId")));
			}
		}
		if (competitions.length() == 0) {
			return GameServer.failure("There is no competition now.");
		}
		return GameServer.success("Current competition.").put("competition", competitions);
	}

	private static JSONObject enterCompetition(GameServer server, JSONObject request) throws Exception {
		JSONObject game = server.game(request.optString("gameId"));
		if (game == null || !game.getString("gameType").equals("competition") || !isCurrent(game)) {
			return GameServer.failure("This competition is not open.");
		}
		for (String key : new String[] { "name", "email", "phone" }) {
			if (request.optString(key).trim().isEmpty()) {
				return GameServer.failure("Please fill in your " + key + ".");
			}
		}
		if (!server.entries.add(request.getString("userId") + ":" + game.getString("gameid"))) {
			return GameServer.failure("You have already entered " + game.getString("gameName") + ".");
		}
		return GameServer.success("You have entered " + game.getString("gameName") + ". Good luck!");
	}

	/** Serves games/ID.zip, the game's zip, and games/ID/index.html, its page. */
	static HttpHandler files(GameServer server) {
		return exchange -> {
			String path = exchange.getRequestURI().getPath().substring("/games/".length());
			String id = path.endsWith(".zip") ? path.substring(0, path.length() - 4) : path.split("/")[0];
			JSONObject game = server.game(id);
			byte[] body;
			if (game == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			try {
				byte[] page = page(game).getBytes(StandardCharsets.UTF_8);
				if (path.endsWith(".zip")) {
					ByteArrayOutputStream zip = new ByteArrayOutputStream();
					ZipOutputStream out = new ZipOutputStream(zip);
					out.putNextEntry(new ZipEntry(id + "/"));
					out.putNextEntry(new ZipEntry(id + "/index.html"));
					out.write(page);
					out.close();
					body = zip.toByteArray();
				} else {
					body = page;
				}
			} catch (Exception e) {
				throw new java.io.IOException(e);
			}
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		};
	}

	/**
	 * The game's placeholder page: its name, and a score to submit. Submitting hands the result to
	 * the app's JavaScript interface and goes to the submit address that the app's web view watches.
	 * Links go to the web view's other addresses: pause, home, the game's summary (where it is
	 * rated) and the two types of packs.
	 */
	static String page(JSONObject game) throws Exception {
		return "<html><head><title>" + game.getString("gameName") + "</title></head><body>"
				+ "<h1>" + game.getString("gameName") + "</h1><p>" + game.optString("gameDescription") + "</p>"
				+ "<input id=\"score\" type=\"number\" value=\"0\"><button onclick=\"submitGame()\">Submit</button>"
				+ "<script>var started = new Date();"
				+ "function submitGame() {"
				+ " var score = document.getElementById('score').value, now = new Date();"
				+ " CrosswordApp.submitGame(JSON.stringify({isCompetition: '" + (game.getString("gameType")
						.equals("competition") ? "1" : "0") + "', gameId: '" + game.getString("gameid") + "',"
				+ " lbGameId: '" + game.getString("gameid") + "', lbCorrectWord: '', correct: '',"
				+ " lbPlayStartTime: started.toTimeString().substring(0, 8), lbPlayEndTime: now.toTimeString().substring(0, 8),"
				+ " lbPlayDate: now.toISOString().substring(0, 10), lbViewSolution: '0', lbWordCheck: '0', lbCellCheck: '0',"
				+ " lbRevealWord: '0', lbRevealCell: '0', lbClearWord: '0', lbClearCell: '0', lbGameProgress: '100',"
				+ " lbGameScore: score, lbSubmitStatus: '1', lbSubmitKey: '', lbTimeRecord: String(Math.round((now - started) / 1000)),"
				+ " lbFinalScore: score, lbCheckPuzzle: '0', isExpire: '0',"
				+ " Comp_Description: '', Comp_EndDate: '', Comp_Icon: '', Comp_Name: '', Comp_Prize: '', Comp_StartDate: '', Comp_TcLink: ''}));"
				+ " location.href = '" + GAME_ADDRESS + "action=submit'; }"
				+ "</script><p>" + link("action=pause", "Pause") + link("action=home", "Home")
				+ link("action=GameSummary", "Rate this game") + link("gameType=1", "Game packs")
				+ link("gameType=2", "Quick packs") + "</p></body></html>";
	}

	/** A link to one of the game addresses that the app's web view acts on. */
	static String link(String query, String text) {
		return "<a href=\"" + GAME_ADDRESS + query + "\">" + text + "</a> ";
	}
}
