// Stand-in for the crossword game server: a small HTTP server on this machine that answers the
// app's services in the JSON shapes that CrosswordParser reads. Its state lives in memory,
// seeded from stubs/seed.json. Run it with the command in README.md; tests start it in-process.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {

	/** One service: the answer to a request's JSON. */
	interface Service {
		JSONObject answer(JSONObject request) throws Exception;
	}

	/** Profile keys that a user record may leave out; they are answered empty. */
	private static final String[] PROFILE_KEYS = { "usrImage", "usrBirthDay", "usrTown", "usrCountry",
			"usrLanguage", "usrTwId", "usrFbId", "usrGplusId", "usrFavPhrase", "usrFavWord", "usrLevel",
			"usrRelStatus", "usrGender" };

	final HttpServer server;
	final Map<String, Service> services = new LinkedHashMap<>();
	final List<JSONObject> users = new ArrayList<>();
	final List<JSONObject> games = new ArrayList<>();
	final List<JSONObject> packs = new ArrayList<>();
	/** Each user's recorded result of a game: the lb keys that the app sent, with userId. */
	final List<JSONObject> results = new ArrayList<>();
	/** "userId:packId" of each purchase that a test recorded. */
	final Set<String> purchases = new HashSet<>();
	final List<JSONObject> subscriptions = new ArrayList<>();
	/** "userId:subprod_id" of each subscription that a test recorded. */
	final Set<String> subscribers = new HashSet<>();
	/** "userId:gameId" of each competition entry. */
	final Set<String> entries = new HashSet<>();
	/** Each user's rating of a game, by "userId:gameId". */
	final Map<String, String> ratings = new HashMap<>();
	/** The sign-in providers' accounts (Facebook, Twitter, Google), which the providers' stand-ins answer. */
	final List<JSONObject> socialAccounts = new ArrayList<>();

	/** The data file stubs/seed.json, as read at the start. */
	final JSONObject seed;

	public GameServer(int port) throws Exception {
		seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
		load("users", users);
		load("games", games);
		load("packs", packs);
		load("socialAccounts", socialAccounts);
		load("subscriptions", subscriptions);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.createContext("/games/", GameServices.files(this));
		AccountServices.register(this);
		GameServices.register(this);
		LeaderboardServices.register(this);
		CalendarServices.register(this);
		PackServices.register(this);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/** Adds the seed's list under the key to the state's list. */
	void load(String key, List<JSONObject> into) throws Exception {
		JSONArray list = seed.getJSONArray(key);
		for (int i = 0; i < list.length(); i++) {
			into.add(list.getJSONObject(i));
		}
	}

	/** The address that the app's base-address setting takes. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** Records that the user bought the pack: billing stays outside, so only a test calls this. */
	public void purchasePack(String userId, String packId) {
		purchases.add(userId + ":" + packId);
	}

	/** Records that the user bought the subscription: billing stays outside, so only a test calls this. */
	public void purchaseSubscription(String userId, String subscriptionId) {
		subscribers.add(userId + ":" + subscriptionId);
	}

	private void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath().substring(1);
			Service service = services.get(path);
			JSONObject answer;
			int status = 200;
			if (service == null) {
				status = 404;
				answer = failure("Unknown service " + path);
			} else {
				try {
					answer = service.answer(request(exchange));
				} catch (Exception e) {
					answer = failure(String.valueOf(e.getMessage()));
				}
			}
			byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, body.length);
			OutputStream outputStream = exchange.getResponseBody();
			outputStream.write(body);
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			exchange.close();
		}
	}

	/**
	 * The request's values as one JSON object: its JSON body, or the text fields of its multipart
	 * body, and its query parameters.
	 */
	static JSONObject request(HttpExchange exchange) throws Exception {
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		JSONObject request = new JSONObject();
		if (contentType.startsWith("multipart/form-data")) {
			String boundary = "--" + contentType.replaceAll(".*boundary=([^;]*).*", "$1");
			for (String part : body.split(Pattern.quote(boundary))) {
				int headerEnd = part.indexOf("\r\n\r\n");
				Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
				if (headerEnd > 0 && name.find() && !part.substring(0, headerEnd).contains("filename=")) {
					String value = part.substring(headerEnd + 4);
					request.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
				}
			}
		} else if (!body.trim().isEmpty()) {
			request = new JSONObject(body);
		}
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] keyValue = pair.split("=", 2);
				request.put(URLDecoder.decode(keyValue[0], "UTF-8"),
						keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
			}
		}
		return request;
	}

	static byte[] readAll(InputStream inputStream) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = inputStream.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		return out.toByteArray();
	}

	static JSONObject success(String message) throws Exception {
		return new JSONObject().put("result", "true").put("Response_String", message).put("errcode", "0");
	}

	static JSONObject failure(String message) throws Exception {
		return new JSONObject().put("result", "false").put("Response_String", message).put("errcode", "1");
	}

	JSONObject userByEmail(String email) {
		for (JSONObject user : users) {
			if (user.optString("usrEmail").equalsIgnoreCase(email)) {
				return user;
			}
		}
		return null;
	}

	/** The UserInfo record: every profile key, and the user's standing. */
	JSONObject userInfo(JSONObject user) throws Exception {
		JSONObject info = new JSONObject(user.toString());
		for (String key : PROFILE_KEYS) {
			if (!info.has(key)) {
				info.put(key, "");
			}
		}
		String userId = user.getString("usrId");
		int played = 0;
		int best = 0;
		for (JSONObject result : results) {
			if (result.getString("userId").equals(userId)) {
				played++;
				best = Math.max(best, result.optInt("lbFinalScore"));
			}
		}
		info.put("playedCount", String.valueOf(played));
		info.put("rank", String.valueOf(rank(userId)));
		info.put("score", String.valueOf(score(userId)));
		info.put("hScore", String.valueOf(best));
		info.put("mTime", "0");
		info.put("competitionLastDateTime", "");
		info.put("pausegameurl", "");
		return info;
	}

	/** The user's total of final scores. */
	public int score(String userId) throws Exception {
		int score = 0;
		for (JSONObject result : results) {
			if (result.getString("userId").equals(userId)) {
				score += result.optInt("lbFinalScore");
			}
		}
		return score;
	}

	/** One more than the number of users with a higher total. */
	int rank(String userId) throws Exception {
		int rank = 1;
		for (JSONObject user : users) {
			if (score(user.getString("usrId")) > score(userId)) {
				rank++;
			}
		}
		return rank;
	}

	JSONObject game(String gameId) {
		for (JSONObject game : games) {
			if (game.optString("gameid").equals(gameId)) {
				return game;
			}
		}
		return null;
	}

	/** The user's recorded result of the game, or null. */
	JSONObject result(String userId, String gameId) throws Exception {
		for (JSONObject result : results) {
			if (result.getString("userId").equals(userId) && result.getString("lbGameId").equals(gameId)) {
				return result;
			}
		}
		return null;
	}

	/** The date that lies the given number of days from today. */
	static String day(int offset) {
		return LocalDate.now().plusDays(offset).toString();
	}

	public static void main(String[] args) throws Exception {
		GameServer gameServer = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Game server stand-in listening on " + gameServer.url());
	}
}
