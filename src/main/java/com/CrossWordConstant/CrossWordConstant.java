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

	public static final String LOGIN = "user/login";
	public static final String WEEKLY_GAMES = "game/weekly";
	public static final String WEEKLY_GAME_URL = "game/weeklyurl";
	public static final String GAME_DETAIL = "game/detail";
	public static final String UPDATE_GAMES = "game/update";
	public static final String RATE_GAME = "game/rate";
	public static final String PURCHASED_PACKS = "pack/purchased";
	public static final String CURRENT_COMPETITION = "competition/current";
	public static final String ENTER_COMPETITION = "competition/entry";
	public static final String CALENDAR_MONTH = "calendar/month";
	public static final String CALENDAR_DAY = "calendar/day";
	public static final String CALENDAR_RESET = "calendar/reset";

	/** The JSON key of a user's score. */
	public static final String SCORE = "score";

	/** The full height of the view that FinalExpandCollapseAnimation last expanded or collapsed. */
	public static int ANIMATED_VIEW_HEIGHT;

	/** Set when the purchase page reports a processed transaction. */
	public static boolean PURCHASE_SUCCESS = false;
}
