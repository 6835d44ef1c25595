/*
 * Turns JSON response strings from the game server into bean objects for login, user profiles,
 * puzzles, packs, leaderboards, the calendar, subscriptions and submissions. Callers get the
 * shared parser from getInstance and pass one raw response string per call. Each method builds a
 * fresh bean, reads keys with org.json and returns that bean. Most methods first copy
 * Response_String, then set the success flag from whether result equals "true" ignoring case, and
 * only then read the payload. Parsing exceptions are caught inside each method, so callers get a
 * bean back even when parsing fails, possibly partly filled, and must check its flag and fields
 * instead of expecting an exception.
 */
package com.Norbevik;

import android.content.Context;

import com.Bean.CalendarBean;
import com.Bean.CalendarBeanResponse;
import com.Bean.CompetitionBean;
import com.Bean.DayDetail;
import com.Bean.GameByPackResponse;
import com.Bean.GameDetail;
import com.Bean.GameDetailByIdResponse;
import com.Bean.GameLinkResponse;
import com.Bean.GamePackBean;
import com.Bean.GamePackResponse;
import com.Bean.GameStatusBean;
import com.Bean.GetGameUrlResponse;
import com.Bean.GetMonthResponse;
import com.Bean.GetScoreRank;
import com.Bean.GetSubmitData;
import com.Bean.GetSubscriptionGameResponse;
import com.Bean.GetSubscriptionResponse;
import com.Bean.GlobalFriendBean;
import com.Bean.GlobalFriendBeanResponse;
import com.Bean.GooglePlusBean;
import com.Bean.InviteFriendBean;
import com.Bean.LoginDetail;
import com.Bean.SimpleBean;
import com.Bean.Subscription;
import com.Bean.UpdateGameResponse;
import com.Bean.UserDetail;
import com.CrossWordConstant.CrossWordConstant;
import com.google.analytics.tracking.android.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no parsing state of its own: every method works only on its argument and the bean it
 * creates, so one instance can serve every caller.
 */
public class CrosswordParser {

	/**
	 * Lazily created shared instance returned by getInstance; it stays null until the first call.
	 */
	private static CrosswordParser instance;

	/**
	 * The context is accepted but neither stored nor used, so which caller's context creates the
	 * instance has no effect on parsing.
	 */
	private CrosswordParser(final Context ctx) {

	}

	/**
	 * Creates the instance on the first call and hands back that same object on every later call,
	 * whatever context is passed then.
	 */
	public static CrosswordParser getInstance(final Context ctx) {

		if (instance == null) {
			instance = new CrosswordParser(ctx);
		}
		return instance;
	}

	/**
	 * Response_String and errcode are copied for any response, but the UserInfo object is copied
	 * only when result is "true". Success is set before UserInfo is read. So if UserInfo lacks one
	 * key, say usrGender, the bean keeps success true, the keys before it are filled, and every
	 * later setter, here the pause game URL, is skipped by the exception.
	 */
	public LoginDetail parseLoginDetail(final String response) {
		final LoginDetail loginDetail = new LoginDetail();
		try {
			final JSONObject jsonObject = new JSONObject(response);
			// This is read before the result check, so a response missing Response_String or
			// errcode throws here and the bean comes back with success never assigned by this
			// method.
			loginDetail.setResponseString(jsonObject
					.getString("Response_String"));
			loginDetail
					.setErrorcode(jsonObject.getString("errcode"));
			// The comparison ignores case, so "TRUE" or "True" also count as success; any other
			// value, including "1", takes the else branch.
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				loginDetail.setSuccess(true);
				final JSONObject userInfoJsonObject = jsonObject
						.getJSONObject("UserInfo");
				loginDetail.setUserId(userInfoJsonObject
						.getString("usrId"));
				loginDetail.setFirstname(userInfoJsonObject
						.getString("usrFirstName"));
				loginDetail.setImage(userInfoJsonObject
						.getString("usrImage"));
				loginDetail.setEmailadress(userInfoJsonObject
						.getString("usrEmail"));
				loginDetail.setPassword(userInfoJsonObject
						.getString("usrPassword"));
				loginDetail.setLastname(userInfoJsonObject
						.getString("usrLastName"));
				loginDetail.setNickName(userInfoJsonObject
						.getString("usrNickName"));
				loginDetail.setBirthdate(userInfoJsonObject
						.getString("usrBirthDay"));
				loginDetail.setTown(userInfoJsonObject
						.getString("usrTown"));
				loginDetail.setCountry(userInfoJsonObject
						.getString("usrCountry"));
				loginDetail.setLanguage(userInfoJsonObject
						.getString("usrLanguage"));
				loginDetail.setTwitterId(userInfoJsonObject
						.getString("usrTwId"));
				loginDetail.setFbId(userInfoJsonObject
						.getString("usrFbId"));
				loginDetail.setGoogleId(userInfoJsonObject
						.getString("usrGplusId"));
				loginDetail.setFavPhrase(userInfoJsonObject
						.getString("usrFavPhrase"));
				loginDetail.setFavWord(userInfoJsonObject
						.getString("usrFavWord"));
				loginDetail.setLevel(userInfoJsonObject
						.getString("usrLevel"));
				loginDetail.setPlayedCount(userInfoJsonObject
						.getString("playedCount"));
				loginDetail.setRank(userInfoJsonObject
						.getString("rank"));
				// The key name comes from CrossWordConstant.SCORE rather than a literal, the same
				// constant parseUserDetail and parseGetScoreRank use, so changing it moves all
				// three together.
				loginDetail.setScore(userInfoJsonObject
						.getString(CrossWordConstant.SCORE));
				loginDetail.sethScore(userInfoJsonObject
						.getString("hScore"));
				loginDetail.setmTime(userInfoJsonObject
						.getString("mTime"));
				loginDetail.setRelationshipStatus(userInfoJsonObject
						.getString("usrRelStatus"));
				loginDetail.setComptitionLastDate(userInfoJsonObject
						.getString("competitionLastDateTime"));
				loginDetail.setGender(userInfoJsonObject
						.getString("usrGender"));
				loginDetail.setPauseGameUrl(userInfoJsonObject
						.getString("pausegameurl"));
			} else {
				loginDetail.setSuccess(false);
			}
		} catch (final Exception e) {
			// The exception is only printed; the bean is returned with whatever fields were set
			// before the failing key.
			e.printStackTrace();
		}
		return loginDetail;
	}

	/**
	 * For responses that carry only a message and a status: success is true only when result
	 * equals "true" ignoring case, and a missing result key leaves success unassigned.
	 */
	public SimpleBean parseSimpleBean(final String response) {
		final SimpleBean simpleBean = new SimpleBean();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			simpleBean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				simpleBean.setSuccess(true);
			} else {
				simpleBean.setSuccess(false);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return simpleBean;
	}

	/**
	 * Reads a flat profile object with id, given_name, family_name, email and picture. There is no
	 * result or Response_String check, so this method never sets a success flag, and a missing key
	 * stops the later setters: a missing email leaves both email and image unset.
	 */
	public GooglePlusBean parseDetail(final String response) {
		final GooglePlusBean googlebean = new GooglePlusBean();

		try {
			final JSONObject userInfoJsonObject = new JSONObject(response);
			googlebean.setGooglePlusId(userInfoJsonObject
					.getString("id"));
			googlebean.setFirstname(userInfoJsonObject
					.getString("given_name"));
			googlebean.setLastname(userInfoJsonObject
					.getString("family_name"));
			googlebean.setEmail(userInfoJsonObject
					.getString("email"));
			googlebean.setImage(userInfoJsonObject
					.getString("picture"));
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return googlebean;
	}

	/**
	 * Only the first entry of the gameInfo array is read; any further entries are ignored.
	 */
	public GetGameUrlResponse getGameUrlResponse(final String response) {

		final GetGameUrlResponse gamebean = new GetGameUrlResponse();
		try {
			final JSONObject jsonObject = new JSONObject(response);
			gamebean.setGameResponseString(jsonObject
					.getString("Response_String"));

			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gamebean.setSuccess(true);
				final JSONArray gameInfoJsonArray = jsonObject
						.getJSONArray("gameInfo");
				// An empty gameInfo array makes getJSONObject(0) throw, which the catch absorbs,
				// leaving success true with none of the game fields set.
				final JSONObject userInfoJsonObject = gameInfoJsonArray
						.getJSONObject(0);

				gamebean.setGameid(userInfoJsonObject
						.getString("gameid"));
				gamebean.setGameName(userInfoJsonObject
						.getString("gameName"));
				gamebean.setGameStartDate(userInfoJsonObject
						.getString("gameStartDate"));
				gamebean.setGameStartTime(userInfoJsonObject
						.getString("gameStartTime"));
				gamebean.setGameEndDate(userInfoJsonObject
						.getString("gameEndDate"));
				gamebean.setGameEndTime(userInfoJsonObject
						.getString("gameEndTime"));
				gamebean.setGameUrl(userInfoJsonObject
						.getString("gameUrl"));
				gamebean.setGameInsertTime(userInfoJsonObject
						.getString("gameInsertTime"));
				gamebean.setGameType(userInfoJsonObject
						.getString("gameType"));
				gamebean.setGameSection(userInfoJsonObject
						.getString("gameSection"));
				gamebean.setGameLevel(userInfoJsonObject
						.getString("gameLevel"));
				gamebean.setGameSolutionKey(userInfoJsonObject
						.getString("gameSolutionKey"));
				gamebean.setGamePackId(userInfoJsonObject
						.getString("gamePackId"));

			} else {
				gamebean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return gamebean;
	}

	/**
	 * The lb-prefixed keys are mapped onto the bean's game setters, for example lbGameProgress to
	 * game accuracy, lbPlayEndTime to the end time and gameUrl to the replay URL.
	 */
	public GameStatusBean getGameStatus(final String response) {
		final GameStatusBean gamebean = new GameStatusBean();

		try {
			final JSONObject jsonObject = new JSONObject(response);

			// rank is required even in failure responses: if it is absent, the exception skips
			// Response_String and the success flag as well.
			gamebean.setRank(jsonObject.getString("rank"));
			gamebean.setGameResponseString(jsonObject
					.getString("Response_String"));

			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gamebean.setSuccess(true);
				final JSONArray gameInfoJsonArray = jsonObject
						.getJSONArray("game");

				// Only the first element of the game array is used; an empty array throws here
				// after success has already been set true.
				final JSONObject userInfoJsonObject = gameInfoJsonArray
						.getJSONObject(0);

				gamebean.setGameAccuracy(userInfoJsonObject
						.getString("lbGameProgress"));
				gamebean.setGameCellCheck(userInfoJsonObject
						.getString("lbCellCheck"));
				gamebean.setGameClearCell(userInfoJsonObject
						.getString("lbClearCell"));
				gamebean.setGameClearWord(userInfoJsonObject
						.getString("lbClearWord"));
				gamebean.setGameEndTime(userInfoJsonObject
						.getString("lbPlayEndTime"));
				gamebean.setGamePlayDate(userInfoJsonObject
						.getString("lbPlayDate"));
				gamebean.setGameRevealCell(userInfoJsonObject
						.getString("lbRevealCell"));
				gamebean.setGameRevealWord(userInfoJsonObject
						.getString("lbRevealWord"));
				gamebean.setGameScore(userInfoJsonObject
						.getString("lbGameScore"));
				gamebean.setGameStartTime(userInfoJsonObject
						.getString("lbPlayStartTime"));
				gamebean.setGameTimeRecord(userInfoJsonObject
						.getString("lbTimeRecord"));
				gamebean.setGameViewSolution(userInfoJsonObject
						.getString("lbViewSolution"));
				gamebean.setGameWordCheck(userInfoJsonObject
						.getString("lbWordCheck"));
				gamebean.setUserId(userInfoJsonObject
						.getString("lbUserId"));
				gamebean.setReplayGameUrl(userInfoJsonObject
						.getString("gameUrl"));
				gamebean.setGameName(userInfoJsonObject
						.getString("gameName"));
				gamebean.setFinalScore(userInfoJsonObject
						.getString("lbFinalScore"));
				gamebean.setCheckPuzzle(userInfoJsonObject
						.getString("lbCheckPuzzle"));
				// The competition keys are read only when gameType equals "competition" ignoring
				// case, so other game types need not carry lbCorrectWord, usrDateTime or the comp
				// keys.
				if (userInfoJsonObject
						.getString("gameType")
						.equalsIgnoreCase("competition")) {
					gamebean.setCorrectWord(userInfoJsonObject
							.getString("lbCorrectWord"));
					gamebean.setYourSubmissionDate(userInfoJsonObject
							.getString("usrDateTime"));
					gamebean.setCompetitionStartDate(userInfoJsonObject
							.getString("gameStartDate"));
					gamebean.setCompetitionEndDate(userInfoJsonObject
							.getString("gameEndDate"));
					gamebean.setCompetitionPrize(userInfoJsonObject
							.getString("compPrize"));
					gamebean.setTcLink(userInfoJsonObject
							.getString("compTCLink"));
					gamebean.setWinnersLink(userInfoJsonObject
							.getString("compResultLink"));
				}
			} else {
				gamebean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return gamebean;
	}

	/**
	 * Builds one CalendarBean per element of the game array, in array order. totalRecord is copied
	 * as the server's string rather than derived from the array length, so the two can differ.
	 */
	public CalendarBeanResponse getCalenderList(final String response) {
		final CalendarBeanResponse bean = new CalendarBeanResponse();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			bean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				final ArrayList<CalendarBean> calendarBeans = new ArrayList<CalendarBean>();
				bean.setSuccess(true);
				bean.setTotalRecord(jsonObject
						.getString("totalRecord"));
				final JSONArray userInfoJsonArray = jsonObject
						.getJSONArray("game");
				// An empty game array produces an empty list, not a missing one, and success stays
				// true.
				for (int i = 0; i < userInfoJsonArray.length(); i++) {
					final JSONObject userInfoJsonObject = userInfoJsonArray
							.getJSONObject(i);
					final CalendarBean calendarBean = new CalendarBean();
					calendarBean.setGameProgress(userInfoJsonObject
							.getString("lbGameProgress"));
					calendarBean.setGameUrl(userInfoJsonObject
							.getString("gameUrl"));
					calendarBean.setGameName(userInfoJsonObject
							.getString("gameName"));
					calendarBean.setGameType(userInfoJsonObject
							.getString("gameType"));
					calendarBean.setSubmitStatus(userInfoJsonObject
							.getString("lbSubmitStatus"));
					calendarBean.setExpireStatus(userInfoJsonObject
							.getString("isExpire"));
					// The isPlayed key feeds the bean's pause flag, not a separate played field.
					calendarBean.setIsPause(userInfoJsonObject
							.getString("isPlayed"));
					calendarBean.setGameId(userInfoJsonObject
							.getString("gameid"));
					calendarBeans.add(calendarBean);

				}
				// The list is attached only after the loop finishes, so a missing key in any
				// element throws before this point and the response carries no list at all, even
				// for elements already parsed.
				bean.setPuzzleList(calendarBeans);
			} else {
				bean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bean;
	}

	/**
	 * Builds one GamePackBean per element of the pack array, each with cost, publish state, game
	 * type, currency and a purchase state derived from isPurchased.
	 */
	public GamePackResponse parseGamePackBean(final String response) {
		final GamePackResponse gamePackBean = new GamePackResponse();
		try {
			final JSONObject jsonObject = new JSONObject(response);
			// packCount is read before Response_String and the result check, so a response without
			// it throws before anything else is set.
			gamePackBean.setPackCount(jsonObject
					.getString("packCount"));
			gamePackBean.setGameResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gamePackBean.setSuccess(true);
				final ArrayList<GamePackBean> packList = new ArrayList<GamePackBean>();
				final JSONArray packInfoJsonArray = jsonObject
						.getJSONArray("pack");

				for (int i = 0; i < packInfoJsonArray.length(); i++) {
					final JSONObject packInfoJsonObject = packInfoJsonArray
							.getJSONObject(i);
					final GamePackBean packBean = new GamePackBean();

					packBean.setPackId(packInfoJsonObject
							.getString("packId"));
					packBean.setPackName(packInfoJsonObject
							.getString("packName"));
					packBean.setPackLevel(packInfoJsonObject
							.getString("packLevel"));

					packBean.setPackCost(packInfoJsonObject
							.getString("packCost"));
					packBean.setPackPublish(packInfoJsonObject
							.getString("packPublish"));
					packBean.setPackGameType(packInfoJsonObject
							.getString("packGameType"));
					packBean.setCurrency(packInfoJsonObject
							.getString("currency"));
					// get returns the raw JSON value, and equals against the String "0" matches
					// only when that value is the string "0". Any other value sets status 1 and
					// purchased true; for example "isPurchased":"1" gives status 1, and a missing
					// key throws instead.
					if (packInfoJsonObject.get("isPurchased")
							.equals("0")) {
						packBean.setPurchaseStatus(0);
						packBean.setPurchaged(false);
					} else {
						packBean.setPurchaseStatus(1);
						packBean.setPurchaged(true);
					}
					packList.add(packBean);
				}
				// Attached only when every pack parsed; one bad pack leaves the response without a
				// pack list.
				gamePackBean.setPackBean(packList);
			} else {
				gamePackBean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return gamePackBean;
	}

	/**
	 * Reads the games of one pack into GameDetail objects. The game URL is taken from
	 * gameUrlForOffline and the solution-view field from gameSolutionKey, so these bean fields do
	 * not share names with their keys.
	 */
	public GameByPackResponse getGameByPack(final String response) {
		final GameByPackResponse gameByPackBean = new GameByPackResponse();
		try {
			// The full raw response is written to the verbose log before parsing.
			Log.v("Response is getGameByPack::: " + response);
			final JSONObject jsonObject = new JSONObject(response);
			gameByPackBean.setGameCount(jsonObject
					.getString("gameCount"));
			gameByPackBean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gameByPackBean.setSuccess(true);
				final ArrayList<GameDetail> gameDetails = new ArrayList<GameDetail>();
				final JSONArray packInfoJsonArray = jsonObject
						.getJSONArray("pack");

				// Each element becomes one GameDetail in array order; the pack key holds games
				// here, not packs.
				for (int i = 0; i < packInfoJsonArray.length(); i++) {
					final JSONObject packInfoJsonObject = packInfoJsonArray
							.getJSONObject(i);
					final GameDetail gameDetail = new GameDetail();

					gameDetail.setLbGameId(packInfoJsonObject
							.getString("gameid"));
					gameDetail.setGameName(packInfoJsonObject
							.getString("gameName"));
					gameDetail
							.setGamePath(packInfoJsonObject
									.getString("gamePath"));
					gameDetail
							.setGameUserName(packInfoJsonObject
									.getString("gameUserName"));
					gameDetail
							.setGameStartDate(packInfoJsonObject
									.getString("gameStartDate"));
					gameDetail
							.setGameUnlockDate(packInfoJsonObject
									.getString("gameUnlockDate"));
					gameDetail
							.setGameEndDate(packInfoJsonObject
									.getString("gameEndDate"));
					gameDetail
							.setGameStartTime(packInfoJsonObject
									.getString("gameStartTime"));
					gameDetail
							.setGameEndTime(packInfoJsonObject
									.getString("gameEndTime"));
					gameDetail
							.setGameUrl(packInfoJsonObject
									.getString("gameUrlForOffline"));
					gameDetail
							.setGameInsertTime(packInfoJsonObject
									.getString("gameInsertTime"));
					gameDetail
							.setGameType(packInfoJsonObject
									.getString("gameType"));
					gameDetail
							.setGameLevel(packInfoJsonObject
									.getString("gameLevel"));
					gameDetail
							.setLbViewSolution(packInfoJsonObject
									.getString("gameSolutionKey"));
					gameDetail
							.setGameDescription(packInfoJsonObject
									.getString("gameDescription"));
					gameDetail
							.setGamePackId(packInfoJsonObject
									.getString("gamePackId"));
					gameDetail
							.setIsPlayed(packInfoJsonObject
									.getString("isPlayed"));
					gameDetail
							.setLbSubmitStatus(packInfoJsonObject
									.getString("lbSubmitStatus"));

					// Offline submit status: when gameSubmitStausForOffline is present, "1" is
					// copied and anything else becomes "0", so "2" yields "0". When the key is
					// absent, a "1" already held by the new GameDetail is kept and any other value
					// is replaced with "0".
					if (packInfoJsonObject
							.has("gameSubmitStausForOffline")) {
						if (packInfoJsonObject
								.getString(
										"gameSubmitStausForOffline")
								.equalsIgnoreCase("1")) {
							gameDetail
									.setCheckSubmit(packInfoJsonObject
											.getString("gameSubmitStausForOffline"));
						} else {
							gameDetail.setCheckSubmit("0");
						}
					} else {
						if (!gameDetail.getCheckSubmit().equalsIgnoreCase("1")) {
							gameDetail.setCheckSubmit("0");
						}
					}

					// Every game parsed by this method is marked with sync status true, whatever
					// the response says.
					gameDetail.setIsPuzzleSyc_Status(true);
					gameDetails.add(gameDetail);
				}
				// Attached only after all games parsed, so a missing key in any game leaves
				// success true but no game list.
				gameByPackBean.setGameDetails(gameDetails);
			} else {
				gameByPackBean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return gameByPackBean;
	}

	/**
	 * The competition key holds an array, yet every element writes into the same single bean, so
	 * the last element wins: with two entries, only the second one's gameid, dates and URL remain.
	 */
	public CompetitionBean parseCompetitionDetail(final String response) {
		final CompetitionBean bean = new CompetitionBean();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			bean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				bean.setSuccess(true);
				final JSONArray packInfoJsonArray = jsonObject
						.getJSONArray("competition");

				// An empty competition array leaves success true with no competition fields set.
				for (int i = 0; i < packInfoJsonArray.length(); i++) {
					final JSONObject packInfoJsonObject = packInfoJsonArray
							.getJSONObject(i);
					bean.setGameid(packInfoJsonObject
							.getString("gameid"));
					bean.setGameName(packInfoJsonObject
							.getString("gameName"));
					bean.setGameStartDate(packInfoJsonObject
							.getString("gameStartDate"));
					bean.setGameEndDate(packInfoJsonObject
							.getString("gameEndDate"));
					bean.setGameStartTime(packInfoJsonObject
							.getString("gameStartTime"));
					bean.setGameEndTime(packInfoJsonObject
							.getString("gameEndTime"));
					bean.setGameUrl(packInfoJsonObject
							.getString("gameUrl"));
					bean.setGameType(packInfoJsonObject
							.getString("gameType"));
					bean.setGameLevel(packInfoJsonObject
							.getString("gameLevel"));
					bean.setGamePackId(packInfoJsonObject
							.getString("gamePackId"));
					bean.setCompetitionLastDateTime(packInfoJsonObject
							.getString("competitionLastDateTime"));
				}

			} else {
				bean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bean;
	}

	/**
	 * Fills the ranking list from the global array and, separately, copies the first usrRecord
	 * element onto the response bean itself, along with globalCount.
	 */
	public GlobalFriendBeanResponse parseaGlobalDetail(final String response) {
		final GlobalFriendBeanResponse friendbean = new GlobalFriendBeanResponse();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			friendbean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				friendbean.setSuccess(true);
				final JSONArray globalInfoJsonArray = jsonObject
						.getJSONArray("global");
				final ArrayList<GlobalFriendBean> globallist = new ArrayList<GlobalFriendBean>();
				// Each element becomes one GlobalFriendBean in array order; the list keeps the
				// order the server sent.
				for (int i = 0; i < globalInfoJsonArray.length(); i++) {
					final JSONObject gloabalInfoJsonObject = globalInfoJsonArray
							.getJSONObject(i);
					final GlobalFriendBean gamebean = new GlobalFriendBean();
					gamebean.setLbGameProgress(gloabalInfoJsonObject
							.getString("lbGameProgress"));
					gamebean.setLbCellCheck(gloabalInfoJsonObject
							.getString("lbCellCheck"));
					gamebean.setLbClearCell(gloabalInfoJsonObject
							.getString("lbClearCell"));
					gamebean.setLbClearWord(gloabalInfoJsonObject
							.getString("lbClearWord"));
					gamebean.setLbRevealCell(gloabalInfoJsonObject
							.getString("lbRevealCell"));
					gamebean.setLbRevealWord(gloabalInfoJsonObject
							.getString("lbRevealWord"));
					gamebean.setLbFinalScore(gloabalInfoJsonObject
							.getString("lbFinalScore"));
					gamebean.setLbViewSolution(gloabalInfoJsonObject
							.getString("lbViewSolution"));
					gamebean.setLbWordCheck(gloabalInfoJsonObject
							.getString("lbWordCheck"));
					gamebean.setUsrImage(gloabalInfoJsonObject
							.getString("usrImage"));
					gamebean.setRank(gloabalInfoJsonObject
							.getString("rank"));
					gamebean.setLbWordCheck(gloabalInfoJsonObject
							.getString("lbWordCheck"));
					gamebean.setUsrFirstName(gloabalInfoJsonObject
							.getString("usrFirstName"));
					gamebean.setUsrId(gloabalInfoJsonObject
							.getString("lbUserId"));
					gamebean.setGameId(gloabalInfoJsonObject
							.getString("lbGameId"));
					gamebean.setUsrLastName(gloabalInfoJsonObject
							.getString("usrLastName"));
					// Only "1" ignoring case sets mine true; "0", "true" or any other value sets
					// it false, and a missing isMine aborts the parse.
					if (gloabalInfoJsonObject
							.getString("isMine").equalsIgnoreCase(
									"1")) {
						gamebean.setMine(true);
					} else {
						gamebean.setMine(false);
					}
					globallist.add(gamebean);
				}
				// The list is attached before usrRecord is read, so a missing or empty usrRecord
				// keeps the list but skips the user fields and globalCount.
				friendbean.setFriendBeans(globallist);
				// Only the first usrRecord element is used; additional elements are ignored.
				final JSONObject gloabalUserInfoJsonObject = jsonObject.getJSONArray("usrRecord").getJSONObject(0);
				friendbean.setLbGameProgress(gloabalUserInfoJsonObject.getString("lbGameProgress"));
				friendbean.setLbCellCheck(gloabalUserInfoJsonObject.getString("lbCellCheck"));
				friendbean.setLbClearCell(gloabalUserInfoJsonObject.getString("lbClearCell"));
				friendbean.setLbClearWord(gloabalUserInfoJsonObject.getString("lbClearWord"));
				friendbean.setLbRevealCell(gloabalUserInfoJsonObject.getString("lbRevealCell"));
				friendbean.setLbRevealWord(gloabalUserInfoJsonObject.getString("lbRevealWord"));
				friendbean.setLbFinalScore(gloabalUserInfoJsonObject.getString("lbFinalScore"));
				friendbean.setLbViewSolution(gloabalUserInfoJsonObject.getString("lbViewSolution"));
				friendbean.setLbWordCheck(gloabalUserInfoJsonObject.getString("lbWordCheck"));
				friendbean.setUsrImage(gloabalUserInfoJsonObject.getString("usrImage"));
				friendbean.setRank(gloabalUserInfoJsonObject.getString("rank"));
				friendbean.setLbWordCheck(gloabalUserInfoJsonObject.getString("lbWordCheck"));
				friendbean.setUsrFirstName(gloabalUserInfoJsonObject.getString("usrFirstName"));
				friendbean.setUsrId(gloabalUserInfoJsonObject.getString("lbUserId"));
				friendbean.setGameId(gloabalUserInfoJsonObject.getString("lbGameId"));
				friendbean.setUsrLastName(gloabalUserInfoJsonObject.getString("usrLastName"));
				// globalCount is read last, so it stays unset whenever any earlier usrRecord key
				// is missing.
				friendbean.setGlobalCount(jsonObject.getString("globalCount"));
			} else {
				friendbean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return friendbean;
	}

	/**
	 * Lighter variant of parseaGlobalDetail: each row carries only final score, image, rank,
	 * names, user id and the mine flag, and the first usrRecord element fills the same subset on
	 * the response bean.
	 */
	public GlobalFriendBeanResponse parseAllGlobalDetail(final String response) {
		final GlobalFriendBeanResponse friendbean = new GlobalFriendBeanResponse();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			friendbean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				friendbean.setSuccess(true);
				final JSONArray globalInfoJsonArray = jsonObject
						.getJSONArray("global");
				final ArrayList<GlobalFriendBean> globalList = new ArrayList<GlobalFriendBean>();
				for (int i = 0; i < globalInfoJsonArray.length(); i++) {
					final JSONObject gloabalInfoJsonObject = globalInfoJsonArray
							.getJSONObject(i);
					final GlobalFriendBean globalBean = new GlobalFriendBean();
					globalBean.setLbFinalScore(gloabalInfoJsonObject
							.getString("lbFinalScore"));
					globalBean.setUsrImage(gloabalInfoJsonObject
							.getString("usrImage"));
					globalBean.setRank(gloabalInfoJsonObject
							.getString("rank"));
					globalBean.setUsrFirstName(gloabalInfoJsonObject
							.getString("usrFirstName"));
					globalBean.setUsrId(gloabalInfoJsonObject
							.getString("lbUserId"));
					globalBean.setUsrLastName(gloabalInfoJsonObject
							.getString("usrLastName"));
					if (gloabalInfoJsonObject
							.getString("isMine").equalsIgnoreCase(
									"1")) {
						globalBean.setMine(true);
					} else {
						globalBean.setMine(false);
					}
					globalList.add(globalBean);
				}
				friendbean.setFriendBeans(globalList);
				// An empty usrRecord array throws here after the list is attached, leaving the
				// user fields and globalCount unset.
				final JSONObject gloabalUserInfoJsonObject = jsonObject
						.getJSONArray("usrRecord")
						.getJSONObject(0);
				friendbean
						.setLbFinalScore(gloabalUserInfoJsonObject
								.getString("lbFinalScore"));
				friendbean
						.setUsrImage(gloabalUserInfoJsonObject
								.getString("usrImage"));
				friendbean.setRank(gloabalUserInfoJsonObject
						.getString("rank"));
				friendbean.setUsrFirstName(gloabalUserInfoJsonObject
						.getString("usrFirstName"));
				friendbean.setUsrLastName(gloabalUserInfoJsonObject
						.getString("usrLastName"));
				// Here globalCount is read before lbUserId, so a missing lbUserId in usrRecord
				// still leaves the count set.
				friendbean.setGlobalCount(jsonObject
						.getString("globalCount"));
				friendbean.setUsrId(gloabalUserInfoJsonObject
						.getString("lbUserId"));
			} else {
				friendbean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return friendbean;
	}

	/**
	 * Same shape as parseaGlobalDetail but reads the friend array. It walks every usrRecord
	 * element rather than just the first; each element overwrites the response fields, so the last
	 * record wins, and the count comes from friendCount.
	 */
	public GlobalFriendBeanResponse parseaFriendDetail(final String response) {
		final GlobalFriendBeanResponse friendbean = new GlobalFriendBeanResponse();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			friendbean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				friendbean.setSuccess(true);
				final JSONArray globalInfoJsonArray = jsonObject
						.getJSONArray("friend");
				final ArrayList<GlobalFriendBean> globalFriendBeans = new ArrayList<GlobalFriendBean>();
				for (int i = 0; i < globalInfoJsonArray.length(); i++) {
					final JSONObject gloabalInfoJsonObject = globalInfoJsonArray
							.getJSONObject(i);
					final GlobalFriendBean gamebean = new GlobalFriendBean();
					gamebean.setLbGameProgress(gloabalInfoJsonObject
							.getString("lbGameProgress"));
					gamebean.setLbCellCheck(gloabalInfoJsonObject
							.getString("lbCellCheck"));
					gamebean.setLbClearCell(gloabalInfoJsonObject
							.getString("lbClearCell"));
					gamebean.setLbClearWord(gloabalInfoJsonObject
							.getString("lbClearWord"));
					gamebean.setLbRevealCell(gloabalInfoJsonObject
							.getString("lbRevealCell"));
					gamebean.setLbRevealWord(gloabalInfoJsonObject
							.getString("lbRevealWord"));
					gamebean.setLbFinalScore(gloabalInfoJsonObject
							.getString("lbFinalScore"));
					gamebean.setLbViewSolution(gloabalInfoJsonObject
							.getString("lbViewSolution"));
					gamebean.setLbWordCheck(gloabalInfoJsonObject
							.getString("lbWordCheck"));
					gamebean.setUsrImage(gloabalInfoJsonObject
							.getString("usrImage"));
					gamebean.setRank(gloabalInfoJsonObject
							.getString("rank"));
					gamebean.setLbWordCheck(gloabalInfoJsonObject
							.getString("lbWordCheck"));
					gamebean.setUsrFirstName(gloabalInfoJsonObject
							.getString("usrFirstName"));
					gamebean.setUsrId(gloabalInfoJsonObject
							.getString("lbUserId"));
					gamebean.setGameId(gloabalInfoJsonObject
							.getString("lbGameId"));
					gamebean.setUsrLastName(gloabalInfoJsonObject
							.getString("usrLastName"));
					if (gloabalInfoJsonObject
							.getString("isMine")
							.equalsIgnoreCase("1")) {
						gamebean.setMine(true);
					} else {
						gamebean.setMine(false);
					}
					globalFriendBeans.add(gamebean);
				}
				friendbean.setFriendBeans(globalFriendBeans);
				final JSONArray globalUserInfoJsonArray = jsonObject
						.getJSONArray("usrRecord");
				// An empty usrRecord array skips this loop entirely, so success stays true while
				// the user fields and the count are never set.
				for (int i = 0; i < globalUserInfoJsonArray.length(); i++) {
					final JSONObject gloabalUserInfoJsonObject = globalUserInfoJsonArray
							.getJSONObject(i);
					friendbean
							.setLbGameProgress(gloabalUserInfoJsonObject
									.getString("lbGameProgress"));
					friendbean.setLbCellCheck(gloabalUserInfoJsonObject
							.getString("lbCellCheck"));
					friendbean.setLbClearCell(gloabalUserInfoJsonObject
							.getString("lbClearCell"));
					friendbean.setLbClearWord(gloabalUserInfoJsonObject
							.getString("lbClearWord"));
					friendbean.setLbRevealCell(gloabalUserInfoJsonObject
							.getString("lbRevealCell"));
					friendbean.setLbRevealWord(gloabalUserInfoJsonObject
							.getString("lbRevealWord"));
					friendbean.setLbFinalScore(gloabalUserInfoJsonObject
							.getString("lbFinalScore"));
					friendbean.setLbViewSolution(gloabalUserInfoJsonObject
							.getString("lbViewSolution"));
					friendbean.setLbWordCheck(gloabalUserInfoJsonObject
							.getString("lbWordCheck"));
					friendbean
							.setUsrImage(gloabalUserInfoJsonObject
									.getString("usrImage"));
					friendbean.setRank(gloabalUserInfoJsonObject
							.getString("rank"));
					friendbean.setLbWordCheck(gloabalUserInfoJsonObject
							.getString("lbWordCheck"));
					friendbean.setUsrFirstName(gloabalUserInfoJsonObject
							.getString("usrFirstName"));
					friendbean.setUsrId(gloabalUserInfoJsonObject
							.getString("lbUserId"));
					friendbean
							.setGameId(gloabalUserInfoJsonObject
									.getString("lbGameId"));
					friendbean.setUsrLastName(gloabalUserInfoJsonObject
							.getString("usrLastName"));
					// Set inside the loop, so friendCount is required once per record and is read
					// again on every pass.
					friendbean.setGlobalCount(jsonObject
							.getString("friendCount"));
				}
			} else {
				friendbean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return friendbean;
	}

	/**
	 * Summary variant for friends. lbUserId is read inside its own try, so a row or record without
	 * it still keeps its other fields and the parse continues.
	 */
	public GlobalFriendBeanResponse parseAllFriendDetail(final String response) {
		final GlobalFriendBeanResponse friendbean = new GlobalFriendBeanResponse();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			friendbean.setResponseString(jsonObject.getString("Response_String"));
			if (jsonObject.getString("result").equalsIgnoreCase("true")) {
				friendbean.setSuccess(true);
				final JSONArray globalInfoJsonArray = jsonObject.getJSONArray("friend");
				final ArrayList<GlobalFriendBean> friendList = new ArrayList<GlobalFriendBean>();
				for (int i = 0; i < globalInfoJsonArray.length(); i++) {
					final JSONObject gloabalInfoJsonObject = globalInfoJsonArray.getJSONObject(i);
					final GlobalFriendBean gamebean = new GlobalFriendBean();
					gamebean.setLbFinalScore(gloabalInfoJsonObject.getString("lbFinalScore"));
					gamebean.setUsrImage(gloabalInfoJsonObject.getString("usrImage"));
					gamebean.setRank(gloabalInfoJsonObject.getString("rank"));
					gamebean.setUsrFirstName(gloabalInfoJsonObject.getString("usrFirstName"));
					try {
						// Without this inner try, a missing lbUserId would end the whole parse and
						// the friend list would never be attached.
						gamebean.setUsrId(gloabalInfoJsonObject.getString("lbUserId"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					gamebean.setUsrLastName(gloabalInfoJsonObject.getString("usrLastName"));
					if (gloabalInfoJsonObject.getString("isMine").equalsIgnoreCase("1")) {
						gamebean.setMine(true);
					} else {
						gamebean.setMine(false);
					}
					friendList.add(gamebean);
				}
				friendbean.setFriendBeans(friendList);
				final JSONArray globalUserInfoJsonArray = jsonObject.getJSONArray("usrRecord");
				for (int i = 0; i < globalUserInfoJsonArray.length(); i++) {
					final JSONObject gloabalUserInfoJsonObject = globalUserInfoJsonArray.getJSONObject(i);
					friendbean.setLbFinalScore(gloabalUserInfoJsonObject.getString("lbFinalScore"));
					friendbean.setUsrImage(gloabalUserInfoJsonObject.getString("usrImage"));
					friendbean.setRank(gloabalUserInfoJsonObject.getString("rank"));
					friendbean.setUsrFirstName(gloabalUserInfoJsonObject.getString("usrFirstName"));
					
					try {
						// Same tolerance for the user's own record: after a missing lbUserId, last
						// name and friendCount are still read.
						friendbean.setUsrId(gloabalUserInfoJsonObject.getString("lbUserId"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					friendbean.setUsrLastName(gloabalUserInfoJsonObject.getString("usrLastName"));
					friendbean.setGlobalCount(jsonObject.getString("friendCount"));

				}
			} else {
				friendbean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return friendbean;
	}

	/**
	 * Reads the same UserInfo object as parseLoginDetail but without errcode, playedCount,
	 * relationship status or competition date. rank and score are optional here.
	 */
	public UserDetail parseUserDetail(final String response) {
		final UserDetail userDetail = new UserDetail();
		try {
			final JSONObject jsonObject = new JSONObject(response);
			userDetail.setResponseString(jsonObject.getString("Response_String"));
			if (jsonObject.getString("result").equalsIgnoreCase("true")) {
				userDetail.setSuccess(true);
				final JSONObject userInfoJsonObject = jsonObject.getJSONObject("UserInfo");
				userDetail.setUserId(userInfoJsonObject.getString("usrId"));
				userDetail.setFirstname(userInfoJsonObject.getString("usrFirstName"));
				userDetail.setImage(userInfoJsonObject.getString("usrImage"));
				userDetail.setEmailaddress(userInfoJsonObject.getString("usrEmail"));
				userDetail.sethScore(userInfoJsonObject.getString("hScore"));
				userDetail.setmTime(userInfoJsonObject.getString("mTime"));
				userDetail.setPassword(userInfoJsonObject.getString("usrPassword"));
				userDetail.setLastname(userInfoJsonObject.getString("usrLastName"));
				userDetail.setNickName(userInfoJsonObject.getString("usrNickName"));
				userDetail.setBirthdate(userInfoJsonObject.getString("usrBirthDay"));
				userDetail.setTown(userInfoJsonObject.getString("usrTown"));
				userDetail.setCountry(userInfoJsonObject.getString("usrCountry"));
				userDetail.setLanguage(userInfoJsonObject.getString("usrLanguage"));
				userDetail.setTwitterId(userInfoJsonObject.getString("usrTwId"));
				userDetail.setFbId(userInfoJsonObject.getString("usrFbId"));
				userDetail.setGoogleId(userInfoJsonObject.getString("usrGplusId"));
				userDetail.setFavPhrase(userInfoJsonObject.getString("usrFavPhrase"));
				userDetail.setFavWord(userInfoJsonObject.getString("usrFavWord"));
				userDetail.setLevel(userInfoJsonObject.getString("usrLevel"));
				userDetail.setGender(userInfoJsonObject.getString("usrGender"));
				
				// rank and score share one try, so a missing rank also skips score, while a
				// missing score keeps rank; in both cases pausegameurl is still read afterwards.
				try {
					userDetail.setRank(userInfoJsonObject.getString("rank"));
					userDetail.setScore(userInfoJsonObject.getString(CrossWordConstant.SCORE));
				} catch (Exception e) {
					e.printStackTrace();
				}
				userDetail.setPauseGameUrl(userInfoJsonObject.getString("pausegameurl"));
			} else {
				userDetail.setSuccess(false);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return userDetail;
	}

	/**
	 * Keeps only friends whose fr_status is exactly the string "0"; entries with any other status
	 * are skipped rather than stored with their status.
	 */
	public InviteFriendBean parseInviteFriendDetail(final String response) {
		final InviteFriendBean bean = new InviteFriendBean();
		// Created outside the try but attached only on success, so a failed or non-true response
		// leaves the bean's friend list unassigned.
		final ArrayList<InviteFriendBean> listOfFriends = new ArrayList<InviteFriendBean>();
		try {
			final JSONObject jsonObject = new JSONObject(response);
			bean.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				bean.setSuccess(true);
				final JSONArray packInfoJsonArray = jsonObject
						.getJSONArray("friendStatus");

				for (int i = 0; i < packInfoJsonArray.length(); i++) {
					final JSONObject object = packInfoJsonArray
							.getJSONObject(i);
					// equals is used rather than equalsIgnoreCase, so the match is an exact string
					// comparison with "0".
					if (object.getString("fr_status").equals(
							"0")) {
						final InviteFriendBean frbean = new InviteFriendBean();
						frbean.setId(object.getString("id"));
						frbean.setName(object
								.getString("name"));
						frbean.setImgurL(object
								.getString("picture"));
						frbean.setFr_status(object
								.getString("fr_status"));
						listOfFriends.add(frbean);
					}

				}
				// Attached only when every entry parsed; a missing id, name or picture in any kept
				// entry leaves the bean without a list.
				bean.setFriendbean(listOfFriends);
			} else {
				bean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bean;
	}

	/**
	 * Reads a month of day entries from the calender array into DayDetail objects, in array order.
	 * Unlike most methods here, the catch sets success false, so a malformed day marks the whole
	 * response as failed even after success was set true.
	 */
	public GetMonthResponse parseGetMonthDetail(final String response) {
		GetMonthResponse getMonthResponse = new GetMonthResponse();

		try {
			JSONObject jsonObject = new JSONObject(response);
			getMonthResponse.setResponseString(jsonObject
					.getString("Response_String"));

			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				getMonthResponse.setSuccess(true);

				JSONArray calendarArray = jsonObject
						.getJSONArray("calender");
				ArrayList<DayDetail> dayDetails = new ArrayList<DayDetail>();
				DayDetail dayDetail;
				JSONObject dayJsonObject;

				for (int i = 0; i < calendarArray.length(); i++) {
					dayDetail = new DayDetail();
					dayJsonObject = calendarArray.getJSONObject(i);

					// getInt throws when the value cannot be read as a number, which lands in the
					// catch and turns the response into a failure.
					dayDetail.setProgress(dayJsonObject
							.getInt("progress"));
					dayDetail.setStatus(dayJsonObject
							.getInt("status"));

					// Only "1" ignoring case marks a subscription day; both this flag and
					// isCompetitionSubmitted are required keys for every day.
					if (dayJsonObject.getString("isSubscription").equalsIgnoreCase("1")) {
						dayDetail.setSubscription(true);
					} else {
						dayDetail.setSubscription(false);
					}
					if (dayJsonObject.getString("isCompetitionSubmitted").equalsIgnoreCase("1")){
						dayDetail.setCompetitionSubmitted(true);
					} else{
						dayDetail.setCompetitionSubmitted(false);	
					}
					// subStatus is read only for subscription days, so other entries may omit it
					// without failing the parse.
					if(dayDetail.isSubscription()){
						dayDetail.setSubStatus(dayJsonObject.getInt("subStatus"));
					}
					dayDetails.add(dayDetail);
				}
				getMonthResponse.setDayDetails(dayDetails);
			} else {
				getMonthResponse.setSuccess(false);
			}

		} catch (Exception e) {
			getMonthResponse.setSuccess(false);
		}
		return getMonthResponse;
	}

	/**
	 * On success copies rank and score from the top level and hScore and competitionLastDateTime
	 * from the nested userData object. As in parseGetMonthDetail, any exception sets success
	 * false.
	 */
	public GetScoreRank parseGetScoreRank(final String response) {
		GetScoreRank getScoreRank = new GetScoreRank();

		try {
			final JSONObject jsonObject = new JSONObject(response);
			getScoreRank.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				getScoreRank.setSuccess(true);
				getScoreRank.setRank(jsonObject
						.getString("rank"));
				getScoreRank.setScore(jsonObject
						.getString(CrossWordConstant.SCORE));

				// userData is required on success: a response without it becomes a failure through
				// the catch, even though rank and score were already copied.
				final JSONObject userJsonObject = jsonObject
						.getJSONObject("userData");
				getScoreRank.setQuickScore(userJsonObject
						.getString("hScore"));
				getScoreRank.setCompititionEndDate(userJsonObject
						.getString("competitionLastDateTime"));

			} else {
				getScoreRank.setSuccess(false);
			}

		} catch (Exception e) {
			getScoreRank.setSuccess(false);
		}

		return getScoreRank;
	}

	/**
	 * Reads a submission result with no result or Response_String check, so this method never sets
	 * a success flag. isCompetition chooses between two disjoint key sets.
	 */
	public GetSubmitData parseSubmiteData(final String response) {

		GetSubmitData getSubmitData = new GetSubmitData();

		try {
			JSONObject jsonObject = new JSONObject(response);

			// Only "1" ignoring case selects the competition branch; a missing isCompetition
			// throws and returns a bean with nothing set.
			if (jsonObject.getString("isCompetition").equalsIgnoreCase("1")) {
				getSubmitData.setComptition(true);
			} else {
				getSubmitData.setComptition(false);
			}
			if (getSubmitData.isComptition()) {
				getSubmitData.setComptitionDescription(jsonObject.getString("Comp_Description"));
				getSubmitData.setComptitionEndDate(jsonObject.getString("Comp_EndDate"));
				getSubmitData.setComptitionIcon(jsonObject.getString("Comp_Icon"));
				getSubmitData.setComptitionName(jsonObject.getString("Comp_Name"));
				getSubmitData.setComptitionPrize(jsonObject.getString("Comp_Prize"));
				getSubmitData.setComptitionStartDate(jsonObject.getString("Comp_StartDate"));
				getSubmitData.setComptitionTcLink(jsonObject.getString("Comp_TcLink"));
				getSubmitData.setCorrect(jsonObject.getString("correct"));
				getSubmitData.setGameId(jsonObject.getString("gameId"));
			} else {
				getSubmitData.setLbGameId(jsonObject.getString("lbGameId"));
				getSubmitData.setLbCorrectWord(jsonObject.getString("lbCorrectWord"));
				getSubmitData.setLbPlayStartTime(jsonObject.getString("lbPlayStartTime"));
				getSubmitData.setLbPlayEndTime(jsonObject.getString("lbPlayEndTime"));
				getSubmitData.setLbPlayDate(jsonObject.getString("lbPlayDate"));
				getSubmitData.setLbViewSolution(jsonObject.getString("lbViewSolution"));
				getSubmitData.setLbWordCheck(jsonObject.getString("lbWordCheck"));
				getSubmitData.setLbCellCheck(jsonObject.getString("lbCellCheck"));
				getSubmitData.setLbRevealWord(jsonObject.getString("lbRevealWord"));
				getSubmitData.setLbRevealCell(jsonObject.getString("lbRevealCell"));
				getSubmitData.setLbClearWord(jsonObject.getString("lbClearWord"));
				getSubmitData.setLbClearCell(jsonObject.getString("lbClearCell"));
				getSubmitData.setLbGameProgress(jsonObject.getString("lbGameProgress"));
				getSubmitData.setLbGameScore(jsonObject.getString("lbGameScore"));
				getSubmitData.setLbSubmitStatus(jsonObject.getString("lbSubmitStatus"));
				getSubmitData.setLbSubmitKey(jsonObject.getString("lbSubmitKey"));
				getSubmitData.setLbTimeRecord(jsonObject.getString("lbTimeRecord"));
				getSubmitData.setLbFinalScore(jsonObject.getString("lbFinalScore"));
				getSubmitData.setLbCheckPuzzle(jsonObject.getString("lbCheckPuzzle"));
				// lbGameScore and lbTimeRecord are copied a second time into the plain score and
				// time fields.
				getSubmitData.setScore(jsonObject.getString("lbGameScore"));
				getSubmitData.setTime(jsonObject.getString("lbTimeRecord"));
				// isExpire is read last, so the expiry flag stays unset if any earlier lb key is
				// missing.
				if (jsonObject.getString("isExpire").equalsIgnoreCase("1")) {
					getSubmitData.setExpire(true);
				} else {
					getSubmitData.setExpire(false);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
		return getSubmitData;
	}

	/**
	 * Builds full GameDetail records, including play statistics and cheat fields, from gameInfo.
	 * Unlike the other list parsers it reads no Response_String, and on a non-true result only
	 * success false is set.
	 */
	public GameLinkResponse getZipInfos(String response) {
		GameLinkResponse gameLinkResponse = new GameLinkResponse();

		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gameLinkResponse.setSuccess(true);
				ArrayList<GameDetail> gameZipInfos = new ArrayList<GameDetail>();
				JSONArray gameZipInfoArray = jsonObject
						.getJSONArray("gameInfo");
				JSONObject gameDetailJsonObject;
				GameDetail gameDetail;
				// Each element becomes one GameDetail in array order.
				for (int i = 0; i < gameZipInfoArray.length(); i++) {
					gameDetail = new GameDetail();
					gameDetailJsonObject = gameZipInfoArray.getJSONObject(i);
					gameDetail
							.setGameDescription(gameDetailJsonObject
									.getString("gameDescription"));
					gameDetail.setGameEndTime(gameDetailJsonObject
							.getString("gameEndTime"));
					gameDetail.setGameEndDate(gameDetailJsonObject
							.getString("gameEndDate"));
					gameDetail.setGameInsertTime(gameDetailJsonObject
							.getString("gameInsertTime"));
					gameDetail.setGameLevel(gameDetailJsonObject
							.getString("gameLevel"));
					gameDetail.setGameName(gameDetailJsonObject
							.getString("gameName"));
					gameDetail.setGamePackId(gameDetailJsonObject
							.getString("gamePackId"));
					gameDetail.setGamePath(gameDetailJsonObject
							.getString("gamePath"));
					// This value from gameSolutionKey is overwritten further down by the
					// lbViewSolution key, so the stored field ends up holding lbViewSolution.
					gameDetail
							.setLbViewSolution(gameDetailJsonObject
									.getString("gameSolutionKey"));
					gameDetail
							.setGameStartDate(gameDetailJsonObject
									.getString("gameStartDate"));
					gameDetail
							.setGameStartTime(gameDetailJsonObject
									.getString("gameStartTime"));
					gameDetail
							.setGameStatus(gameDetailJsonObject
									.getString("gameStatus"));
					gameDetail.setGameType(gameDetailJsonObject
							.getString("gameType"));
					gameDetail.setGameUnlockDate(gameDetailJsonObject
							.getString("gameUnlockDate"));
					gameDetail.setGameUrl(gameDetailJsonObject
							.getString("gameUrlForOffline"));
					gameDetail
							.setGameUserName(gameDetailJsonObject
									.getString("gameUserName"));
					gameDetail.setLbGameId(gameDetailJsonObject
							.getString("lbGameId"));
					// isCurrent is read as an int, so a value that cannot be read as a number
					// aborts the parse.
					gameDetail.setIsCurrent(gameDetailJsonObject
							.getInt("isCurrent"));
					gameDetail.setLbSubmitKey(gameDetailJsonObject
							.getString("lbSubmitKey"));
					// gamePackId and gameUserName are each read twice from the same key, so the
					// second read stores the same value.
					gameDetail.setGamePackId(gameDetailJsonObject
							.getString("gamePackId"));
					// Same offline submit rule as getGameByPack: a present key keeps "1" or
					// becomes "0"; an absent key keeps a "1" already in the bean and otherwise
					// sets "0".
					if (gameDetailJsonObject
							.has("gameSubmitStausForOffline")) {
						if (gameDetailJsonObject
								.getString(
										"gameSubmitStausForOffline")
								.equalsIgnoreCase("1")) {
							gameDetail
									.setCheckSubmit(gameDetailJsonObject
											.getString("gameSubmitStausForOffline"));
						} else {
							gameDetail.setCheckSubmit("0");
						}
					} else {
						if (!gameDetail.getCheckSubmit().equalsIgnoreCase("1")) {
							gameDetail.setCheckSubmit("0");
						}
					}
					gameDetail
							.setGameUserName(gameDetailJsonObject
									.getString("gameUserName"));
					gameDetail.setLbCellCheck(gameDetailJsonObject
							.getString("lbCellCheck"));
					gameDetail.setLbCheat(gameDetailJsonObject
							.getString("lbCheat"));
					gameDetail.setLbCheatRate(gameDetailJsonObject
							.getString("lbCheatRate"));
					gameDetail.setLbCheckPuzzle(gameDetailJsonObject
							.getString("lbCheckPuzzle"));
					gameDetail.setLbClearCell(gameDetailJsonObject
							.getString("lbClearCell"));
					gameDetail.setLbClearWord(gameDetailJsonObject
							.getString("lbClearWord"));
					gameDetail.setLbCorrectWord(gameDetailJsonObject
							.getString("lbCorrectWord"));
					gameDetail.setLbFinalScore(gameDetailJsonObject
							.getString("lbFinalScore"));
					gameDetail.setLbGameProgress(gameDetailJsonObject
							.getString("lbGameProgress"));
					gameDetail.setLbGameScore(gameDetailJsonObject
							.getString("lbGameScore"));
					gameDetail.setLbSubmitStatus(gameDetailJsonObject
							.getString("lbSubmitStatus"));
					// Runs after the earlier gameSolutionKey assignment, so this key decides the
					// final value of the solution-view field.
					gameDetail.setLbViewSolution(gameDetailJsonObject
							.getString("lbViewSolution"));
					gameDetail.setLbWordCheck(gameDetailJsonObject
							.getString("lbWordCheck"));
					gameDetail.setIsPuzzleSyc_Status(true);

					gameZipInfos.add(gameDetail);
				}
				// Attached only after every entry parsed; one missing key drops the whole list
				// while success stays true.
				gameLinkResponse.setGameDetails(gameZipInfos);

			} else {
				gameLinkResponse.setSuccess(false);
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
		return gameLinkResponse;
	}

	/**
	 * Reads purchased packs, each with a nested gameList parsed with the same key mapping as
	 * getGameByPack. packCount, cost and currency are not read here.
	 */
	public GamePackResponse parsePurchasedPackBean(final String response) {
		// The full raw response is written to the verbose log before parsing.
		Log.v("GamePackResponse:::" + response);
		final GamePackResponse gamePackBean = new GamePackResponse();
		try {
			final JSONObject jsonObject = new JSONObject(response);

			gamePackBean.setGameResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gamePackBean.setSuccess(true);
				final ArrayList<GamePackBean> packList = new ArrayList<GamePackBean>();
				final JSONArray packInfoJsonArray = jsonObject
						.getJSONArray("pack");

				for (int i = 0; i < packInfoJsonArray.length(); i++) {
					final JSONObject packInfoJsonObject = packInfoJsonArray
							.getJSONObject(i);
					final GamePackBean packBean = new GamePackBean();

					packBean.setPackId(packInfoJsonObject
							.getString("packId"));
					packBean.setPackName(packInfoJsonObject
							.getString("packName"));
					packBean.setPackLevel(packInfoJsonObject
							.getString("packLevel"));
					packBean.setPackGameType(packInfoJsonObject
							.getString("packGameType"));

					// Set without reading any key; setPurchaseStatus is not called here, so the
					// status code keeps the bean's initial value.
					packBean.setPurchaged(true);

					JSONArray gameJsonArray = packInfoJsonObject
							.getJSONArray("gameList");
					final ArrayList<GameDetail> gameDetails = new ArrayList<GameDetail>();

					// A missing key in any nested game throws out of both loops, so no pack list
					// is attached, even for packs parsed earlier.
					for (int j = 0; j < gameJsonArray.length(); j++) {
						JSONObject gameJsonObject = gameJsonArray
								.getJSONObject(j);
						GameDetail gameDetail = new GameDetail();
						gameDetail.setLbGameId(gameJsonObject
								.getString("gameid"));
						gameDetail
								.setGameName(gameJsonObject
										.getString("gameName"));
						gameDetail.setGamePath(gameJsonObject
								.getString("gamePath"));
						gameDetail.setGameUserName(gameJsonObject
								.getString("gameUserName"));
						gameDetail.setGameStartDate(gameJsonObject
								.getString("gameStartDate"));
						gameDetail
								.setGameUnlockDate(gameJsonObject
										.getString("gameUnlockDate"));
						gameDetail.setGameStartTime(gameJsonObject
								.getString("gameStartTime"));
						gameDetail
								.setGameEndTime(gameJsonObject
										.getString("gameEndTime"));
						gameDetail
								.setGameUrl(gameJsonObject
										.getString("gameUrlForOffline"));

						if (gameJsonObject
								.has("gameSubmitStausForOffline")) {
							if (gameJsonObject
									.getString(
											"gameSubmitStausForOffline")
									.equalsIgnoreCase("1")) {
								gameDetail
										.setCheckSubmit(gameJsonObject
												.getString("gameSubmitStausForOffline"));
							} else {
								gameDetail.setCheckSubmit("0");
							}
						} else {
							if (!gameDetail.getCheckSubmit().equalsIgnoreCase(
									"1")) {
								gameDetail.setCheckSubmit("0");
							}
						}

						gameDetail
								.setGameInsertTime(gameJsonObject
										.getString("gameInsertTime"));
						gameDetail
								.setGameType(gameJsonObject
										.getString("gameType"));
						gameDetail
								.setGameLevel(gameJsonObject
										.getString("gameLevel"));
						gameDetail
								.setLbViewSolution(gameJsonObject
										.getString("gameSolutionKey"));
						gameDetail
								.setGameDescription(gameJsonObject
										.getString("gameDescription"));
						gameDetail
								.setGamePackId(gameJsonObject
										.getString("gamePackId"));
						gameDetail
								.setIsPlayed(gameJsonObject
										.getString("isPlayed"));
						gameDetail
								.setLbSubmitStatus(gameJsonObject
										.getString("lbSubmitStatus"));

						gameDetail.setIsPuzzleSyc_Status(true);

						gameDetails.add(gameDetail);
					}

					// Each pack owns its own game list, built fresh per pack, so games never leak
					// from one pack into the next.
					packBean.setGameDetails(gameDetails);
					packList.add(packBean);
				}

				gamePackBean.setPackBean(packList);
			} else {
				gamePackBean.setSuccess(false);
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}
		return gamePackBean;
	}

	/**
	 * Collects the submitgame array as plain strings. There is no else branch, so a non-true
	 * result sets nothing beyond Response_String and leaves success at the bean's initial value.
	 */
	public UpdateGameResponse parseUpdateGameResponse(String response) {
		UpdateGameResponse gameResponse = new UpdateGameResponse();
		try {
			JSONObject jsonObject = new JSONObject(response);
			gameResponse.setResponseString(jsonObject.getString("Response_String"));
			if (jsonObject.getString("result").equalsIgnoreCase("true")) {
				gameResponse.setSuccess(true);
				JSONArray jsonArray = jsonObject.getJSONArray("submitgame");
				ArrayList<String> updateGames = new ArrayList<String>();
				for (int i = 0; i < jsonArray.length(); i++) {
					// Strings are kept in array order with duplicates included; an empty array
					// yields an empty list.
					updateGames.add(jsonArray.getString(i));
				}
				gameResponse.setUpdateGameList(updateGames);
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return gameResponse;
	}

	/**
	 * Builds one Subscription per element of subscribe, in array order; isPurchased "1" ignoring
	 * case marks it purchased and any other value does not.
	 */
	public GetSubscriptionResponse parseAllSubscriptionDetails(
			final String response) {
		GetSubscriptionResponse getSubscriptionResponse = new GetSubscriptionResponse();

		try {
			JSONObject jsonObject = new JSONObject(response);
			getSubscriptionResponse.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				getSubscriptionResponse.setSuccess(true);
				JSONArray subscribeJsonArray = jsonObject
						.getJSONArray("subscribe");
				ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();
				Subscription subscription;
				JSONObject subscriptionJsonObject;
				for (int i = 0; i < subscribeJsonArray.length(); i++) {
					subscriptionJsonObject = subscribeJsonArray
							.getJSONObject(i);
					subscription = new Subscription();

					subscription.setSubscriptionCost(subscriptionJsonObject
							.getString("subcost"));
					subscription.setSubscriptionId(subscriptionJsonObject
							.getString("subprod_id"));
					subscription.setSubscriptionName(subscriptionJsonObject
							.getString("subprod_name"));
					subscription.setSubscriptionType(subscriptionJsonObject
							.getString("subProductType"));
					subscription.setCurrency(subscriptionJsonObject
							.getString("currency"));
					if (subscriptionJsonObject
							.getString("isPurchased")
							.equalsIgnoreCase("1")) {
						subscription.setPurchased(true);
					} else {
						subscription.setPurchased(false);
					}

					subscriptions.add(subscription);
				}

				// Attached only when every element parsed; a missing cost, id, name, type or
				// currency drops the whole list.
				getSubscriptionResponse.setSubscriptions(subscriptions);
			} else {
				getSubscriptionResponse.setSuccess(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return getSubscriptionResponse;
	}

	/**
	 * Reads subscription games from gameInfo with lock, expiry, reset and submit flags. Every
	 * entry is marked not downloaded and synced.
	 */
	public GetSubscriptionGameResponse parseGetSubscriptionGamesResponse(
			final String response) {
		// The full raw response is written to the verbose log before parsing.
		Log.v("GetSubscriptionGameResponse :" + response);
		GetSubscriptionGameResponse getSubscriptionGameResponse = new GetSubscriptionGameResponse();

		try {
			JSONObject jsonObject = new JSONObject(response);
			getSubscriptionGameResponse.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				getSubscriptionGameResponse.setSuccess(true);
				ArrayList<GameDetail> gameDetails = new ArrayList<GameDetail>();
				JSONArray subscribeJsonArray = jsonObject
						.getJSONArray("gameInfo");
				for (int i = 0; i < subscribeJsonArray.length(); i++) {
					GameDetail gameDetail = new GameDetail();
					JSONObject gameJsonObject = subscribeJsonArray
							.getJSONObject(i);

					gameDetail.setLbGameId(gameJsonObject
							.getString("gameid"));
					gameDetail.setGameName(gameJsonObject
							.getString("gameName"));
					gameDetail.setGameType(gameJsonObject
							.getString("gameType"));
					gameDetail.setGameUrl(gameJsonObject
							.getString("gameUrlForOffline"));
					gameDetail.setGamePath(gameJsonObject
							.getString("gamePath"));
					gameDetail.setGameLevel(gameJsonObject
							.getString("gameLevel"));

					// The value this block sets is replaced further down by the checkSubmit key,
					// so the field the bean finally holds comes from checkSubmit alone.
					if (gameJsonObject
							.has("gameSubmitStausForOffline")) {
						if (gameJsonObject
								.getString(
										"gameSubmitStausForOffline")
								.equalsIgnoreCase("1")) {
							gameDetail
									.setCheckSubmit(gameJsonObject
											.getString("gameSubmitStausForOffline"));
						} else {
							gameDetail.setCheckSubmit("0");
						}
					} else {
						if (!gameDetail.getCheckSubmit().equalsIgnoreCase("1")) {
							gameDetail.setCheckSubmit("0");
						}
					}

					gameDetail.setLbIsLock(gameJsonObject
							.getString("lbIsLock"));

					gameDetail
							.setGameUnlockDate(gameJsonObject
									.getString("gameUnlockDate"));
					gameDetail
							.setGameStartTime(gameJsonObject
									.getString("gameStartTime"));
					gameDetail
							.setGameEndTime(gameJsonObject
									.getString("gameEndTime"));
					gameDetail
							.setGameStartDate(gameJsonObject
									.getString("gameStartDate"));
					gameDetail
							.setGameEndDate(gameJsonObject
									.getString("gameEndDate"));
					gameDetail
							.setGameUserName(gameJsonObject
									.getString("gameUserName"));

					gameDetail
							.setGameInsertTime(gameJsonObject
									.getString("gameInsertTime"));

					if (gameJsonObject.getString("isExpire").equalsIgnoreCase("1")) {
						gameDetail.setExpire(true);
					} else {
						gameDetail.setExpire(false);
					}
					// Only "1" ignoring case is copied; any other isReset value is stored as "0",
					// so "2" becomes "0".
					if (gameJsonObject.getString("isReset").equalsIgnoreCase("1")) {
						gameDetail.setIsReset(gameJsonObject.getString("isReset"));	
					} else{
						gameDetail.setIsReset("0");	
					}
					
					
					// checkSubmit is required: a missing key throws and drops the whole game list.
					if (gameJsonObject.getString("checkSubmit").equalsIgnoreCase("1")) {
						gameDetail.setCheckSubmit(gameJsonObject.getString("checkSubmit"));	
					} else{
						gameDetail.setCheckSubmit("0");	
					}
					
					// Both flags are fixed here rather than read from the response.
					gameDetail.setIsDownloadPuzzleStatus(false);
					gameDetail.setIsPuzzleSyc_Status(true);

					gameDetails.add(gameDetail);
				}

				getSubscriptionGameResponse.setGameDetails(gameDetails);
			} else {
				getSubscriptionGameResponse.setSuccess(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return getSubscriptionGameResponse;
	}

	/**
	 * Reads one game from the first gameInfo entry. gamePackId and lbSubmitStatus are read only
	 * when present, while isPlayed and isExpire are required.
	 */
	public GameDetailByIdResponse parseGameDetailById(final String response) {

		Log.v("GameDetailByIdResponse :" + response);

		GameDetailByIdResponse detailByIdResponse = new GameDetailByIdResponse();

		try {
			JSONObject jsonObject = new JSONObject(response);
			GameDetail gameDetail;
			detailByIdResponse.setResponseString(jsonObject
					.getString("Response_String"));
			if (jsonObject.getString("result")
					.equalsIgnoreCase("true")) {
				gameDetail = new GameDetail();
				JSONArray gameJsonArray = jsonObject
						.getJSONArray("gameInfo");

				// getJSONObject(0) runs before success is set, so an empty gameInfo array leaves
				// success unassigned and no game detail attached.
				JSONObject gameJsonObject = gameJsonArray.getJSONObject(0);
				detailByIdResponse.setSuccess(true);

				gameDetail.setLbGameId(gameJsonObject
						.getString("gameid"));
				gameDetail.setGameName(gameJsonObject
						.getString("gameName"));
				gameDetail.setGameType(gameJsonObject
						.getString("gameType"));
				gameDetail.setGameUrl(gameJsonObject
						.getString("gameUrlForOffline"));
				gameDetail.setGamePath(gameJsonObject
						.getString("gamePath"));
				gameDetail.setGameLevel(gameJsonObject
						.getString("gameLevel"));

				gameDetail
						.setGameUnlockDate(gameJsonObject
								.getString("gameUnlockDate"));
				gameDetail.setGameStartTime(gameJsonObject
						.getString("gameStartTime"));
				gameDetail.setGameEndTime(gameJsonObject
						.getString("gameEndTime"));
				gameDetail.setGameStartDate(gameJsonObject
						.getString("gameStartDate"));
				gameDetail.setGameEndDate(gameJsonObject
						.getString("gameEndDate"));
				gameDetail
						.setGameUserName(gameJsonObject
								.getString("gameUserName"));

				// The has check lets responses without a pack id still parse; the field then keeps
				// the bean's initial value.
				if (gameJsonObject
						.has("gamePackId")) {
					gameDetail
							.setGamePackId(gameJsonObject
									.getString("gamePackId"));
				}
				gameDetail.setIsPlayed(gameJsonObject
						.getString("isPlayed"));
				if (gameJsonObject.has("lbSubmitStatus")) {
					gameDetail
							.setLbSubmitStatus(gameJsonObject
									.getString("lbSubmitStatus"));
				}
				if (gameJsonObject.getString("isExpire").equalsIgnoreCase("1")) {
					gameDetail.setExpire(true);
				} else {
					gameDetail.setExpire(false);
				}

				// Same offline submit rule as the list parsers: a present key keeps "1" or becomes
				// "0"; an absent key keeps an existing "1" and otherwise sets "0".
				if (gameJsonObject
						.has("gameSubmitStausForOffline")) {
					if (gameJsonObject
							.getString(
									"gameSubmitStausForOffline")
							.equalsIgnoreCase("1")) {
						gameDetail
								.setCheckSubmit(gameJsonObject
										.getString("gameSubmitStausForOffline"));
					} else {
						gameDetail.setCheckSubmit("0");
					}
				} else {
					if (!gameDetail.getCheckSubmit().equalsIgnoreCase("1")) {
						gameDetail.setCheckSubmit("0");
					}
				}

				gameDetail.setIsDownloadPuzzleStatus(false);
				gameDetail.setIsPuzzleSyc_Status(true);
				// The detail is attached only after every required key is read. On a non-true
				// result nothing beyond Response_String is set, since there is no else branch.
				detailByIdResponse.setGameDetail(gameDetail);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return detailByIdResponse;
	}

}
