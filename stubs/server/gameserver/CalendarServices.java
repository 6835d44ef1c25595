// Part of the game server's stand-in (see GameServer): the calendar of puzzles. A game's day is
// its start day; pack games are bought, not dated, so they stay off the calendar.
package gameserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class CalendarServices {

	static void register(GameServer server) {
		server.services.put("calendar/month", request -> month(server, request));
		server.services.put("calendar/day", request -> day(server, request));
	}

	/** The dated games whose day is the given date. */
	static List<JSONObject> gamesOn(GameServer server, LocalDate date) throws Exception {
		List<JSONObject> games = new ArrayList<>();
		for (JSONObject game : server.games) {
			if (!game.getString("gameType").equals("pack")
					&& LocalDate.now().plusDays(game.getInt("startDay")).equals(date)) {
				games.add(game);
			}
		}
		return games;
	}

	/**
	 * One detail per day of the asked month. status: 3 a competition's day, 2 a day whose game the
	 * user played (progress 1 to 3 by thirds of the result's lbGameProgress), 1 a day with a game
	 * not played, 0 none. A subscription game's day has subStatus 4 not played, 5 submitted, 6
	 * played and not submitted. isCompetitionSubmitted: the user's result of the day's competition
	 * is recorded.
	 */
	private static JSONObject month(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		YearMonth month = YearMonth.of(request.getInt("year"), request.getInt("month"));
		JSONArray days = new JSONArray();
		for (int day = 1; day <= month.lengthOfMonth(); day++) {
			int status = 0;
			int progress = 0;
			int subStatus = 0;
			boolean competitionSubmitted = false;
			for (JSONObject game : gamesOn(server, month.atDay(day))) {
				JSONObject result = server.result(userId, game.getString("gameid"));
				if (game.getString("gameType").equals("competition")) {
					status = 3;
					competitionSubmitted |= result != null;
				} else if (result != null) {
					status = Math.max(status, 2);
					progress = Math.max(progress, Math.min(3, 1 + result.optInt("lbGameProgress") * 3 / 100));
				} else if (status == 0) {
					status = 1;
				}
				if (game.getString("gameType").equals("subscription")) {
					subStatus = result == null ? 4 : result.optString("lbSubmitStatus").equals("1") ? 5 : 6;
				}
			}
			days.put(new JSONObject().put("status", status).put("progress", progress)
					.put("isSubscription", subStatus > 0 ? "1" : "0").put("subStatus", subStatus)
					.put("isCompetitionSubmitted", competitionSubmitted ? "1" : "0"));
		}
		return GameServer.success("Puzzles of " + month + ".").put("calender", days);
	}

	/** The puzzles of the day asked as year-month-day, unpadded as the app sends it. */
	private static JSONObject day(GameServer server, JSONObject request) throws Exception {
		LocalDate date = LocalDate.parse(request.getString("date"), DateTimeFormatter.ofPattern("y-M-d"));
		JSONArray games = new JSONArray();
		for (JSONObject game : gamesOn(server, date)) {
			games.put(GameServices.gameJson(server, game, request.optString("userId")));
		}
		if (games.length() == 0) {
			return GameServer.failure("There are no puzzles on " + date + ".");
		}
		return GameServer.success(games.length() + " puzzles on " + date + ".")
				.put("totalRecord", String.valueOf(games.length())).put("game", games);
	}
}
