// Part of the game server's stand-in (see GameServer): the account services.
package gameserver;

import org.json.JSONObject;

class AccountServices {

	static void register(GameServer server) {
		server.services.put("user/login", request -> login(server, request));
	}

	private static JSONObject login(GameServer server, JSONObject request) throws Exception {
		JSONObject user = server.userByEmail(request.optString("usrEmail"));
		if (user == null || !user.getString("usrPassword").equals(request.optString("usrPassword"))) {
			return GameServer.failure("Invalid email or password.");
		}
		return GameServer.success("Login successful.").put("UserInfo", server.userInfo(user));
	}
}
