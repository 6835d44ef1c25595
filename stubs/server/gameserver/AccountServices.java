// Part of the game server's stand-in (see GameServer): the account services. The last two
// services stand in for the sign-in providers rather than the game server: signin/account is the
// providers' sign-in (asked by stubs/app/com/socialsignin/SocialSignIn.java) and
// oauth2/v2/userinfo is Google's userinfo address; both answer the seed's socialAccounts.
package gameserver;

import org.json.JSONObject;

class AccountServices {

	/** What a sign-up must give. */
	private static final String[] SIGN_UP_KEYS = { "usrFirstName", "usrLastName", "usrNickName", "usrEmail",
			"usrPassword" };
	/** What a profile edit must give. */
	private static final String[] PROFILE_KEYS = { "usrFirstName", "usrLastName", "usrNickName", "usrEmail" };
	/** The ids of a user's Facebook, Twitter and Google accounts. */
	private static final String[] SOCIAL_ID_KEYS = { "usrFbId", "usrTwId", "usrGplusId" };

	static void register(GameServer server) {
		server.services.put("user/login", request -> login(server, request));
		server.services.put("user/checkEmail", request -> checkEmail(server, request));
		server.services.put("user/register", request -> signUp(server, request));
		server.services.put("user/checkSocialId", request -> checkSocialId(server, request));
		server.services.put("user/forgotPassword", request -> forgotPassword(server, request));
		server.services.put("user/changePassword", request -> changePassword(server, request));
		server.services.put("user/editProfile", request -> editProfile(server, request));
		server.services.put("user/logout", request -> logout(server, request));
		server.services.put("user/contactUs", request -> contactUs(server, request));
		server.services.put("signin/account", request -> providerAccount(server, request));
		server.services.put("oauth2/v2/userinfo", request -> googleUserInfo(server, request));
	}

	private static JSONObject login(GameServer server, JSONObject request) throws Exception {
		JSONObject user = server.userByEmail(request.optString("usrEmail"));
		if (user == null || !user.getString("usrPassword").equals(request.optString("usrPassword"))) {
			return GameServer.failure("Invalid email or password.");
		}
		return GameServer.success("Login successful.").put("UserInfo", server.userInfo(user));
	}

	private static JSONObject checkEmail(GameServer server, JSONObject request) throws Exception {
		if (server.userByEmail(request.optString("usrEmail")) != null) {
			return GameServer.failure("This email is already registered.");
		}
		return GameServer.success("This email is free.");
	}

	private static JSONObject signUp(GameServer server, JSONObject request) throws Exception {
		if (missing(request, SIGN_UP_KEYS)) {
			return GameServer.failure("Please fill in every field.");
		}
		if (server.userByEmail(request.getString("usrEmail")) != null) {
			return GameServer.failure("This email is already registered.");
		}
		int highestId = 0;
		for (JSONObject other : server.users) {
			highestId = Math.max(highestId, other.getInt("usrId"));
		}
		JSONObject user = new JSONObject().put("usrId", String.valueOf(highestId + 1));
		for (String key : SIGN_UP_KEYS) {
			user.put(key, request.getString(key));
		}
		for (String key : SOCIAL_ID_KEYS) {
			user.put(key, request.optString(key));
		}
		server.users.add(user);
		return GameServer.success("Registration successful.").put("UserInfo", server.userInfo(user));
	}

	/** Signs in the user whose Facebook, Twitter or Google id the request gives. */
	private static JSONObject checkSocialId(GameServer server, JSONObject request) throws Exception {
		for (String key : SOCIAL_ID_KEYS) {
			String id = request.optString(key);
			for (JSONObject user : server.users) {
				if (!id.isEmpty() && id.equals(user.optString(key))) {
					return GameServer.success("Login successful.").put("UserInfo", server.userInfo(user));
				}
			}
		}
		return GameServer.failure("No account is linked to this sign-in yet.");
	}

	private static JSONObject forgotPassword(GameServer server, JSONObject request) throws Exception {
		JSONObject user = server.userByEmail(request.optString("usrEmail"));
		if (user == null) {
			return GameServer.failure("No account uses this email.");
		}
		return GameServer.success("A link to reset your password has been sent to " + user.getString("usrEmail") + ".");
	}

	private static JSONObject changePassword(GameServer server, JSONObject request) throws Exception {
		JSONObject user = userById(server, request.optString("usrId"));
		if (user == null || !user.getString("usrPassword").equals(request.optString("usrPassword"))) {
			return GameServer.failure("Your current password is wrong.");
		}
		if (missing(request, "usrNewPassword")) {
			return GameServer.failure("Please give a new password.");
		}
		user.put("usrPassword", request.getString("usrNewPassword"));
		return GameServer.success("Your password has been changed.");
	}

	private static JSONObject editProfile(GameServer server, JSONObject request) throws Exception {
		JSONObject user = userById(server, request.optString("usrId"));
		if (user == null) {
			return GameServer.failure("Unknown user.");
		}
		if (missing(request, PROFILE_KEYS)) {
			return GameServer.failure("Please fill in every field.");
		}
		JSONObject owner = server.userByEmail(request.getString("usrEmail"));
		if (owner != null && owner != user) {
			return GameServer.failure("This email is already registered.");
		}
		for (String key : PROFILE_KEYS) {
			user.put(key, request.getString(key));
		}
		return GameServer.success("Your profile has been updated.").put("UserInfo", server.userInfo(user));
	}

	private static JSONObject logout(GameServer server, JSONObject request) throws Exception {
		if (userById(server, request.optString("usrId")) == null) {
			return GameServer.failure("Unknown user.");
		}
		return GameServer.success("You have been logged out.");
	}

	private static JSONObject contactUs(GameServer server, JSONObject request) throws Exception {
		JSONObject user = userById(server, request.optString("usrId"));
		if (user == null) {
			return GameServer.failure("Unknown user.");
		}
		if (missing(request, "subject", "message")) {
			return GameServer.failure("Please give a subject and a message.");
		}
		return GameServer.success("Thank you, " + user.getString("usrFirstName") + ". We have received your message.");
	}

	/** The providers' sign-in: the account that a provider keeps for the email given. */
	private static JSONObject providerAccount(GameServer server, JSONObject request) throws Exception {
		for (JSONObject account : server.socialAccounts) {
			if (account.getString("provider").equals(request.optString("provider"))
					&& account.getString("email").equalsIgnoreCase(request.optString("email"))) {
				return account;
			}
		}
		return new JSONObject().put("error", "No " + request.optString("provider") + " account uses this email.");
	}

	/** Google's userinfo: the profile of the Google account that the access token was handed out for. */
	private static JSONObject googleUserInfo(GameServer server, JSONObject request) throws Exception {
		for (JSONObject account : server.socialAccounts) {
			if (account.getString("provider").equals("google")
					&& account.getString("access_token").equals(request.optString("access_token"))) {
				return new JSONObject().put("id", account.getString("id"))
						.put("given_name", account.getString("first_name"))
						.put("family_name", account.getString("last_name"))
						.put("email", account.getString("email")).put("picture", "");
			}
		}
		// This error body goes out with HTTP status 200, because handle answers every known
		// service with 200, whereas Google's userinfo answers an invalid token with status 401.
		return new JSONObject().put("error", new JSONObject().put("code", 401).put("message", "Invalid Credentials"));
	}

	private static JSONObject userById(GameServer server, String id) {
		for (JSONObject user : server.users) {
			if (user.optString("usrId").equals(id)) {
				return user;
			}
		}
		return null;
	}

	/** Whether the request leaves one of the keys out or empty. */
	private static boolean missing(JSONObject request, String... keys) {
		for (String key : keys) {
			if (request.optString(key).trim().isEmpty()) {
				return true;
			}
		}
		return false;
	}
}
