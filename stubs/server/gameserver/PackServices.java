// Part of the game server's stand-in (see GameServer): game packs and their games, resets, game
// summaries, subscriptions and their games, and the billing page. Billing stays outside: the page
// takes no payment and its only way out is the cancel address that the app's web view watches, so
// nothing is bought unless a test calls GameServer.purchasePack or purchaseSubscription.
package gameserver;

import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

class PackServices {

	static final String CANCEL = "http://crosswords.example/payu/payu-rpp-cancelTransaction-using-soap.php";

	static void register(GameServer server) {
		server.services.put("pack/list", request -> packs(server, request));
		server.services.put("pack/games", request -> packGames(server, request));
		server.services.put("game/reset", request -> reset(server, request));
		server.services.put("game/summary", request -> summary(server, request));
		server.services.put("subscription/list", request -> subscriptions(server, request));
		server.services.put("subscription/games", request -> subscriptionGames(server, request));
		server.server.createContext("/purchase", purchasePage(server));
	}

	/** The packs of the asked game type, each with whether the user bought it. */
	private static JSONObject packs(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		JSONArray packs = new JSONArray();
		for (JSONObject pack : server.packs) {
			if (pack.getString("packGameType").equals(request.optString("packGameType"))) {
				boolean bought = server.purchases.contains(userId + ":" + pack.getString("packId"));
				packs.put(new JSONObject(pack.toString()).put("isPurchased", bought ? "1" : "0"));
			}
		}
		return GameServer.success(packs.length() + " packs.").put("packCount", String.valueOf(packs.length()))
				.put("pack", packs);
	}

	private static JSONObject packGames(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		String packId = request.optString("packId");
		if (!server.purchases.contains(userId + ":" + packId)) {
			return GameServer.failure("Buy this pack to see its games.").put("gameCount", "0");
		}
		JSONArray games = new JSONArray();
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("pack") && game.getString("gamePackId").equals(packId)) {
				games.put(GameServices.gameJson(server, game, userId));
			}
		}
		return GameServer.success(games.length() + " games.").put("gameCount", String.valueOf(games.length()))
				.put("pack", games);
	}

	/** Clears the user's result of the game. */
	private static JSONObject reset(GameServer server, JSONObject request) throws Exception {
		JSONObject game = server.game(request.optString("gameId"));
		JSONObject result = server.result(request.optString("userId"), request.optString("gameId"));
		if (game == null || result == null) {
			return GameServer.failure("There is no result of this game to reset.");
		}
		server.results.remove(result);
		return GameServer.success(game.getString("gameName") + " has been reset.");
	}

	/** The user's result of the game, and the user's rank among its players by final score. */
	private static JSONObject summary(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		JSONObject game = server.game(request.optString("gameId"));
		JSONObject result = game == null ? null : server.result(userId, game.getString("gameid"));
		if (result == null) {
			return GameServer.failure("You have not played this game yet.").put("rank", "0");
		}
		int rank = 1;
		for (JSONObject other : server.results) {
			if (other.getString("lbGameId").equals(game.getString("gameid"))
					&& other.optInt("lbFinalScore") > result.optInt("lbFinalScore")) {
				rank++;
			}
		}
		JSONObject json = GameServices.gameJson(server, game, userId).put("lbUserId", userId)
				.put("usrDateTime", result.optString("usrDateTime"));
		return GameServer.success("Game summary.").put("rank", String.valueOf(rank)).put("game", new JSONArray().put(json));
	}

	private static JSONObject subscriptions(GameServer server, JSONObject request) throws Exception {
		JSONArray subscriptions = new JSONArray();
		for (JSONObject subscription : server.subscriptions) {
			boolean bought = server.subscribers.contains(request.optString("userId") + ":"
					+ subscription.getString("subprod_id"));
			subscriptions.put(new JSONObject(subscription.toString()).put("isPurchased", bought ? "1" : "0"));
		}
		return GameServer.success(subscriptions.length() + " subscriptions.").put("subscribe", subscriptions);
	}

	/** The released games of a subscription that the user bought. */
	private static JSONObject subscriptionGames(GameServer server, JSONObject request) throws Exception {
		String userId = request.optString("userId");
		String subscriptionId = request.optString("subscriptionId");
		if (!server.subscribers.contains(userId + ":" + subscriptionId)) {
			return GameServer.failure("Subscribe to get these games.");
		}
		JSONArray games = new JSONArray();
		for (JSONObject game : server.games) {
			if (game.getString("gameType").equals("subscription") && game.optString("subscriptionId").equals(subscriptionId)
					&& game.getInt("startDay") <= 0) {
				JSONObject json = GameServices.gameJson(server, game, userId);
				games.put(json.put("lbIsLock", "0").put("isReset", "0").put("checkSubmit", json.getString("lbSubmitStatus")));
			}
		}
		return GameServer.success(games.length() + " games.").put("gameInfo", games);
	}

	/**
	 * purchase?packId=ID or purchase?subscriptionId=ID: the billing page of that pack or
	 * subscription. It names the product and its cost, takes no payment, and links to the cancel
	 * address.
	 */
	static HttpHandler purchasePage(GameServer server) {
		return exchange -> {
			JSONObject product = null;
			try {
				JSONObject request = GameServer.request(exchange);
				for (JSONObject pack : server.packs) {
					if (pack.getString("packId").equals(request.optString("packId"))) {
						product = new JSONObject().put("name", pack.getString("packName"))
								.put("cost", pack.getString("packCost") + " " + pack.getString("currency"));
					}
				}
				for (JSONObject subscription : server.subscriptions) {
					if (subscription.getString("subprod_id").equals(request.optString("subscriptionId"))) {
						product = new JSONObject().put("name", subscription.getString("subprod_name"))
								.put("cost", subscription.getString("subcost") + " " + subscription.getString("currency"));
					}
				}
				if (product == null) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				byte[] body = ("<html><head><title>Buy " + product.getString("name") + "</title></head><body>"
						+ "<h1>" + product.getString("name") + "</h1><p>" + product.getString("cost") + "</p>"
						+ "<p>Payments cannot be taken here.</p><a href=\"" + CANCEL + "\">Cancel</a></body></html>")
						.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			} catch (Exception e) {
				throw new java.io.IOException(e);
			}
		};
	}
}
