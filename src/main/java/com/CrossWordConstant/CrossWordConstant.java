/*
 * Holds the server's base address, the relative service paths that requests join to it, and a few
 * mutable statics that screens share. Both addresses are read from system properties once, when
 * the class loads. GOOGLE_USERINFO_URL is built from BASE_URL at that moment, so changing BASE_URL
 * later does not move it.
 */
package com.CrossWordConstant;

/**
 * Values shared across the app: the game server's address and its service paths, the JSON keys
 * that more than one parser reads, and the state that screens hand on to each other.
 */
public class CrossWordConstant {

	/**
	 * The game server's base address, ending with a slash. The system property crossword.server
	 * sets it; without it the app talks to a server on this machine.
	 */
	public static String BASE_URL = System.getProperty("crossword.server", "http://127.0.0.1:8080/");

	/**
	 * Each path is relative with no leading slash and is appended straight to BASE_URL, which ends
	 * with one. For example, BASE_URL plus LOGIN gives the base address followed by user/login.
	 */
	public static final String LOGIN = "user/login";
	public static final String WEEKLY_GAMES = "game/weekly";
	public static final String WEEKLY_GAME_URL = "game/weeklyurl";
	public static final String GAME_DETAIL = "game/detail";
	public static final String UPDATE_GAMES = "game/update";
	public static final String RATE_GAME = "game/rate";
	public static final String PURCHASED_PACKS = "pack/purchased";
	public static final String CURRENT_COMPETITION = "competition/current";
	public static final String ENTER_COMPETITION = "competition/entry";
	/**
	 * CHECK_EMAIL is asked first; Registration posts to REGISTRATION only after the email check
	 * succeeds.
	 */
	public static final String CHECK_EMAIL = "user/checkEmail";
	public static final String REGISTRATION = "user/register";
	/**
	 * CHECK_SOCIAL_ID gets one key, usrFbId, usrTwId or usrGplusId, holding the account's id.
	 */
	public static final String CHECK_SOCIAL_ID = "user/checkSocialId";
	public static final String FORGOT_PASSWORD = "user/forgotPassword";
	public static final String CHANGE_PASSWORD = "user/changePassword";
	public static final String EDIT_PROFILE = "user/editProfile";
	public static final String LOGOUT = "user/logout";
	public static final String CONTACT_US = "user/contactUs";

	/** The path of Google's userinfo address, oauth2/v2/userinfo on www.googleapis.com. */
	public static final String GOOGLE_USERINFO = "oauth2/v2/userinfo";

	/**
	 * The address that GooglePlusAsync reads a Google profile from. The system property
	 * crossword.google.userinfo sets it (https://www.googleapis.com/oauth2/v2/userinfo for Google
	 * itself); without it the game server at BASE_URL answers it.
	 */
	public static String GOOGLE_USERINFO_URL = System.getProperty("crossword.google.userinfo",
			BASE_URL + GOOGLE_USERINFO);
	public static final String LEADERBOARD_FRIENDS = "leaderboard/friends";
	public static final String LEADERBOARD_GLOBAL = "leaderboard/global";
	public static final String OVERALL_FRIENDS = "leaderboard/allfriends";
	public static final String OVERALL_GLOBAL = "leaderboard/allglobal";
	public static final String USER_PROFILE = "user/profile";
	public static final String SCORE_RANK = "user/scorerank";
	public static final String SOCIAL_FRIENDS = "friend/list";
	public static final String INVITE_FRIENDS = "friend/invite";
	public static final String GAME_PACKS = "pack/list";
	public static final String PACK_GAMES = "pack/games";
	public static final String RESET_GAME = "game/reset";
	public static final String GAME_SUMMARY = "game/summary";
	/**
	 * ManageSubscriptionActivity calls these in turn: the list first, then SUBSCRIPTION_GAMES once
	 * per bought subscription with its subscriptionId.
	 */
	public static final String SUBSCRIPTIONS = "subscription/list";
	public static final String SUBSCRIPTION_GAMES = "subscription/games";
	/** The billing page of a pack or subscription; the server's stand-in serves a plain one. */
	public static final String PURCHASE_PAGE = "purchase";
	public static final String CALENDAR_MONTH = "calendar/month";
	public static final String CALENDAR_DAY = "calendar/day";

	/** The JSON key of a user's score. */
	public static final String SCORE = "score";

	/** The full height of the view that FinalExpandCollapseAnimation last expanded or collapsed. */
	public static int ANIMATED_VIEW_HEIGHT;

	/** Set when the purchase page reports a processed transaction. */
	public static boolean PURCHASE_SUCCESS = false;
}
