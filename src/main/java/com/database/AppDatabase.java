/*
 * Keeps the app's game, game pack, submitted-game and subscription records in one SQLite file
 * through ORMLite, behind a single shared helper obtained from getInstance. Each public method
 * gets its table's RuntimeExceptionDao from a lazily filled cache, builds a QueryBuilder with a
 * Where on a column name, and then reads, inserts or updates rows. The checkAndSave methods are
 * upserts: they look a row up by its business id, insert it when absent, and otherwise copy only
 * selected fields onto the stored row. Most failures are caught and printed, so callers get an
 * empty list, null or an unchanged table rather than an exception.
 */
package com.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.Bean.GameDetail;
import com.Bean.GameDetailAfterSubmit;
import com.Bean.GamePackBean;
import com.Bean.Subscription;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase extends OrmLiteSqliteOpenHelper {

	/**
	 * The one helper returned by getInstance, created on the first call and reused afterwards.
	 */
	private static AppDatabase sDbhelper;

	/**
	 * Each DAO field starts null and is filled by its getter on first use, then reused. The query
	 * methods assign the getter's result back to the field, which leaves the same object in place.
	 */
	private RuntimeExceptionDao<GameDetail, Integer> mGameDetailDao = null;

	private RuntimeExceptionDao<GamePackBean, Integer> mGamePackDao = null;

	private RuntimeExceptionDao<GameDetailAfterSubmit, Integer> mGameDetailAfterSubmitDao = null;

	private RuntimeExceptionDao<Subscription, Integer> mSubscriptionDao = null;

	public AppDatabase(Context context) {
		super(context, DatabaseConstants.DATABASE_NAME, null,
				DatabaseConstants.DATABASE_VERSION);
	}

	/**
	 * Builds the helper once and opens the writable database at once, so onCreate creates the
	 * tables on the first run rather than on the first query. Later calls ignore the context and
	 * return the cached helper.
	 */
	public static AppDatabase getInstance(Context context) {
		if (sDbhelper == null) {
			sDbhelper = new AppDatabase(context);
			sDbhelper.getWritableDatabase();

		}
		return sDbhelper;
	}

	/**
	 * RuntimeExceptionDao wraps ORMLite's checked SQLException in a RuntimeException, which is why
	 * the callers below catch Exception instead of declaring SQL errors.
	 */
	public RuntimeExceptionDao<GameDetail, Integer> getRunTimeExceptionGameDetail() {
		if (mGameDetailDao == null) {
			mGameDetailDao = getRuntimeExceptionDao(GameDetail.class);
		}
		return mGameDetailDao;
	}

	public RuntimeExceptionDao<GamePackBean, Integer> getRunTimeExceptionPackDetail() {
		if (mGamePackDao == null) {
			mGamePackDao = getRuntimeExceptionDao(GamePackBean.class);
		}
		return mGamePackDao;
	}

	public RuntimeExceptionDao<GameDetailAfterSubmit, Integer> getRunTimeExceptionGameDetailAfterSubmit() {
		if (mGameDetailAfterSubmitDao == null) {
			mGameDetailAfterSubmitDao = getRuntimeExceptionDao(GameDetailAfterSubmit.class);
		}
		return mGameDetailAfterSubmitDao;
	}
	
	public RuntimeExceptionDao<Subscription, Integer> getRunTimeExceptionSubscription() {
		if (mSubscriptionDao == null) {
			mSubscriptionDao = getRuntimeExceptionDao(Subscription.class);
		}
		return mSubscriptionDao;
	}

	/**
	 * Runs only when the database file is first created, and creates one table per entity class.
	 */
	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource) {

		try {
			TableUtils.createTable(connectionSource, GameDetail.class);
			TableUtils.createTable(connectionSource, GamePackBean.class);
			TableUtils.createTable(connectionSource,
					GameDetailAfterSubmit.class);
			TableUtils.createTable(connectionSource,
					Subscription.class);
		} catch (android.database.SQLException e) {
			// An android.database.SQLException aborts table creation by being rethrown unchecked.
			throw new RuntimeException(e);
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {

	}

	/**
	 * Returns every GameDetail row; if the query fails, the empty list made at the start is
	 * returned.
	 */
	public List<GameDetail> getAllGamesZipDetail() {
		List<GameDetail> gamesDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gameDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			gamesDetails = gameDetailQuery.query();
		} catch (android.database.SQLException e) {
			e.printStackTrace();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return gamesDetails;
	}

	public List<GamePackBean> getAllGamesPackDetail() {
		List<GamePackBean> gamesDetails = new ArrayList<GamePackBean>();
		mGamePackDao = getRunTimeExceptionPackDetail();
		QueryBuilder<GamePackBean, Integer> gamePackQuery = mGamePackDao
				.queryBuilder();
		try {
			gamesDetails = gamePackQuery.query();
		} catch (android.database.SQLException e) {
			e.printStackTrace();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return gamesDetails;
	}

	/**
	 * Inserts every element with create and does no lookup, so unlike checkAndSaveAllPacksDetails
	 * it does not merge with stored rows. An exception from create is not caught on this path and
	 * stops the loop.
	 */
	public void saveAllPacksDetails(List<GamePackBean> gamePacksList) {
		for (int i = 0; i < gamePacksList.size(); i++) {
			GamePackBean gamePackBean = gamePacksList.get(i);
			savePackDetail(gamePackBean);
		}
	}

	private int savePackDetail(GamePackBean gamePackBean) {

		mGamePackDao = getRunTimeExceptionPackDetail();
		return mGamePackDao.create(gamePackBean);
	}

	/**
	 * Upserts each pack in list order through checkAndSavePackDetail.
	 */
	public void checkAndSaveAllPacksDetails(List<GamePackBean> gamePacksList) {
		for (int i = 0; i < gamePacksList.size(); i++) {
			GamePackBean gamePackBean = gamePacksList.get(i);
			checkAndSavePackDetail(gamePackBean);
		}
	}

	/**
	 * Looks the pack up by packId. With no match the whole incoming bean is inserted. With a
	 * match, only purchaseStatus is copied onto the first stored row and saved, so the incoming
	 * bean's other fields are dropped. For example, if pack 7 is stored unpurchased and pack 7
	 * arrives purchased with a new name, the row becomes purchased and keeps its old name.
	 */
	private void checkAndSavePackDetail(GamePackBean gamePackBean) {
		List<GamePackBean> gamesPacksDetails = new ArrayList<GamePackBean>();
		mGamePackDao = getRunTimeExceptionPackDetail();
		QueryBuilder<GamePackBean, Integer> gamePackDetailQuery = mGamePackDao
				.queryBuilder();
		try {
			Where<GamePackBean, Integer> where = gamePackDetailQuery.where();
			where.eq("packId", gamePackBean.getPackId());
			gamesPacksDetails = gamePackDetailQuery.query();
			if (gamesPacksDetails.size() == 0) {
				mGamePackDao.create(gamePackBean);
			} else {
				GamePackBean gamePackDetails = gamesPacksDetails.get(0);
				gamePackDetails.setPurchaseStatus(gamePackBean.getPurchaseStatus());
				mGamePackDao.update(gamePackDetails);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void saveAllGamesDetails(List<GameDetail> gameDetailList) {
		for (int i = 0; i < gameDetailList.size(); i++) {
			GameDetail gameDetail = gameDetailList.get(i);
			saveGameDetail(gameDetail);
		}

	}

	public void checkAndSaveAllGamesDetails(List<GameDetail> gameDetailList) {
		for (int i = 0; i < gameDetailList.size(); i++) {
			GameDetail gameDetail = gameDetailList.get(i);
			checkAndSaveGameDetail(gameDetail);

		}

	}

	/**
	 * Inserts the game only when no row has the same lbGameId; an existing row is left exactly as
	 * stored.
	 */
	public void checkAndSaveGameDetail(GameDetail gameDetail) {
		List<GameDetail> gamesPacksDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gamePackDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gamePackDetailQuery.where();
			where.eq("lbGameId", gameDetail.getLbGameId());
			gamesPacksDetails = gamePackDetailQuery.query();
			if (gamesPacksDetails.size() == 0) {
				mGameDetailDao.create(gameDetail);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Plain insert with no duplicate check; returns the count that create reports.
	 */
	public int saveGameDetail(GameDetail gameDetail) {

		mGameDetailDao = getRunTimeExceptionGameDetail();
		return mGameDetailDao.create(gameDetail);
	}

	/**
	 * Sets the download flag and both HTML paths on the first row whose lbGameId matches. When no
	 * row matches, get(0) throws, the catch prints the error and nothing is written.
	 */
	public void setGameDownloadStatusHtmlPath(String gameId, boolean status, String htmlFilePath, String htmlParentFilePath) {
		List<GameDetail> gamesPacksDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gamePackDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gamePackDetailQuery.where();
			where.eq("lbGameId", gameId);
			gamesPacksDetails = gamePackDetailQuery.query();
			GameDetail currentGameDetail = gamesPacksDetails.get(0);
			currentGameDetail.setIsDownloadPuzzleStatus(status);
			currentGameDetail.setHtmlFilePath(htmlFilePath);
			currentGameDetail.setHtmlFileParentPath(htmlParentFilePath);
			mGameDetailDao.update(currentGameDetail);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the first game with this lbGameId, or null when none matches or the query fails.
	 */
	public GameDetail getGameById(String gameId) {
		List<GameDetail> gamesDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gamePackDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gamePackDetailQuery.where();
			where.eq("lbGameId", gameId);
			gamesDetails = gamePackDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (gamesDetails.size() > 0) ? gamesDetails.get(0) : null;
	}

	/**
	 * Both conditions must hold: gameType "weekly" and isCurrent "1". The last row of the result
	 * is returned, for example the one at index 2 when there are three matches, and null when
	 * there are none.
	 */
	public GameDetail getWeeklyGame() {
		List<GameDetail> gamesDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gamePackDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gamePackDetailQuery.where();
			where.eq("gameType", "weekly").and().eq("isCurrent", "1");
			gamesDetails = gamePackDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (gamesDetails.size() > 0) ? gamesDetails.get(gamesDetails.size()-1) : null;
	}

	/**
	 * Both level and type must match; the list is empty when nothing matches or on error.
	 */
	public List<GamePackBean> getGamesPackDetailByLevelAndType(int level,
			String type) {
		List<GamePackBean> gamesPacksDetails = new ArrayList<GamePackBean>();
		mGamePackDao = getRunTimeExceptionPackDetail();
		QueryBuilder<GamePackBean, Integer> gamePackDetailQuery = mGamePackDao
				.queryBuilder();
		try {
			Where<GamePackBean, Integer> where = gamePackDetailQuery.where();
			where.eq("packLevel", level).and()
					.eq("packGameType", type);
			gamesPacksDetails = gamePackDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return gamesPacksDetails;
	}

	/**
	 * Matches rows whose gamePackId equals the argument taken as a whole.
	 */
	public List<GameDetail> getAllGameByPack(String gamePackIds) {
		List<GameDetail> gamesDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gameDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gameDetailQuery.where();
			where.eq("gamePackId", gamePackIds);
			gamesDetails = gameDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gamesDetails;

	}

	/**
	 * Selects games whose isPuzzleSycStatus is false.
	 */
	public List<GameDetail> getAllUnSyncedGamesDetails() {
		List<GameDetail> gamesDetails = new ArrayList<GameDetail>();
		mGameDetailDao = getRunTimeExceptionGameDetail();
		QueryBuilder<GameDetail, Integer> gameDetailQuery = mGameDetailDao
				.queryBuilder();
		try {
			Where<GameDetail, Integer> where = gameDetailQuery.where();
			where.eq("isPuzzleSycStatus", false);
			gamesDetails = gameDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gamesDetails;
	}

	/**
	 * createOrUpdate inserts the row, or overwrites it when a row with the same id already exists.
	 */
	public void saveGameSubmitDetail(GameDetailAfterSubmit gameDetailAfterSubmit) {
		try {
			mGameDetailAfterSubmitDao = getRunTimeExceptionGameDetailAfterSubmit();
			mGameDetailAfterSubmitDao.createOrUpdate(gameDetailAfterSubmit);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateGameDetail(GameDetail gameDetailAfterSubmit) {
		mGameDetailDao = getRunTimeExceptionGameDetail();
		try {
			mGameDetailDao.update(gameDetailAfterSubmit);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Selects submissions whose isGameSync is false.
	 */
	public List<GameDetailAfterSubmit> getAllUnsyncedSubmitGames() {
		List<GameDetailAfterSubmit> gamesDetails = new ArrayList<GameDetailAfterSubmit>();
		mGameDetailAfterSubmitDao = getRunTimeExceptionGameDetailAfterSubmit();
		QueryBuilder<GameDetailAfterSubmit, Integer> gameDetailQuery = mGameDetailAfterSubmitDao
				.queryBuilder();
		try {
			Where<GameDetailAfterSubmit, Integer> where = gameDetailQuery
					.where();
			where.eq("isGameSync", false);
			gamesDetails = gameDetailQuery.query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gamesDetails;
	}

	/**
	 * Considers only unsynced submissions, so a game already marked synced yields null.
	 */
	public GameDetailAfterSubmit getGameSubmitDataById(String lbGameId) {
		List<GameDetailAfterSubmit> gamesDetails = new ArrayList<GameDetailAfterSubmit>();
		mGameDetailAfterSubmitDao = getRunTimeExceptionGameDetailAfterSubmit();
		QueryBuilder<GameDetailAfterSubmit, Integer> gameDetailQuery = mGameDetailAfterSubmitDao
				.queryBuilder();
		try {
			Where<GameDetailAfterSubmit, Integer> where = gameDetailQuery
					.where();
			where.eq("isGameSync", false).and().eq("gameId", lbGameId);
			gamesDetails = gameDetailQuery.query();
			if (gamesDetails != null && gamesDetails.size() > 0) {
				return gamesDetails.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public void updateGameDetailAfterSubmit(GameDetailAfterSubmit gameDetail) {
		mGameDetailAfterSubmitDao = getRunTimeExceptionGameDetailAfterSubmit();
		try {
			mGameDetailAfterSubmitDao.update(gameDetail);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes all rows but keeps the tables. If one clear fails, the tables after it in this order
	 * are left uncleared.
	 */
	public void clearDatabase() {
		try {
			TableUtils.clearTable(connectionSource, GameDetail.class);
			TableUtils.clearTable(connectionSource,
					GameDetailAfterSubmit.class);
			TableUtils.clearTable(connectionSource, GamePackBean.class);
			TableUtils.clearTable(connectionSource, Subscription.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void checkAndSaveAllSubscription(
			List<Subscription> subscriptionList) {
		for (int i = 0; i < subscriptionList.size(); i++) {
			Subscription subscription = subscriptionList.get(i);
			checkAndSaveSubscription(subscription);
		}
	}

	/**
	 * Same upsert pattern as for packs, keyed on subscriptionId; only the purchased flag is copied
	 * onto an existing row.
	 */
	private void checkAndSaveSubscription(Subscription subscription) {

		mSubscriptionDao = getRunTimeExceptionSubscription();
		QueryBuilder<Subscription, Integer> gameDetailQuery = mSubscriptionDao
				.queryBuilder();
		try {
			Where<Subscription, Integer> where = gameDetailQuery
					.where();
			where.eq("subscriptionId", subscription.getSubscriptionId());
			List<Subscription> subscriptionList = gameDetailQuery.query();
			if (subscriptionList != null && subscriptionList.size() > 0) {
				Subscription subsc = subscriptionList.get(0);
				subsc.setPurchased(subscription.isPurchased());
				mSubscriptionDao.update(subsc);
			}else{
				mSubscriptionDao.create(subscription);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Inserts without checking for an existing subscriptionId.
	 */
	public void saveSubscription(
			Subscription subscriptionEntity) {
		mSubscriptionDao = getRunTimeExceptionSubscription();
		try{
			mSubscriptionDao.create(subscriptionEntity);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first match, or null when none matches or the query fails.
	 */
	public Subscription getSubscribtionById(String subscriptionId) {
		Subscription subscription=null;
		mSubscriptionDao = getRunTimeExceptionSubscription();
		QueryBuilder<Subscription, Integer> gameDetailQuery = mSubscriptionDao
				.queryBuilder();
		try {
			Where<Subscription, Integer> where = gameDetailQuery
					.where();
			where.eq("subscriptionId", subscriptionId);
			List<Subscription> subscriptionList = gameDetailQuery.query();
			if (subscriptionList != null && subscriptionList.size() > 0) {
				subscription = subscriptionList.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subscription;
	}

	public void updateSubcribtion(
			Subscription subscription) {
		mSubscriptionDao = getRunTimeExceptionSubscription();
		try {
			mSubscriptionDao.update(subscription);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Unlike the game queries, this starts from null, so a failed query returns null rather than
	 * an empty list.
	 */
	public List<Subscription> getAllSubscribtion() {
		mSubscriptionDao = getRunTimeExceptionSubscription();
		List<Subscription> subscriptionList=null;
		try{
			QueryBuilder<Subscription, Integer> subscriptionBuilder=mSubscriptionDao.queryBuilder();
			subscriptionList=subscriptionBuilder.query();
		}catch(Exception e){
			e.printStackTrace();
		}
		return subscriptionList;
	}

	/**
	 * Selects only purchased subscriptions, and like getAllSubscribtion returns null when the
	 * query fails.
	 */
	public List<Subscription> getAllSubscribedSubscribtion() {
		mSubscriptionDao = getRunTimeExceptionSubscription();
		List<Subscription> subscriptionList=null;
		try{
			QueryBuilder<Subscription, Integer> subscriptionBuilder=mSubscriptionDao.queryBuilder();
			Where<Subscription, Integer> where = subscriptionBuilder
					.where();
			where.eq("isPurchased",true);
			subscriptionList=subscriptionBuilder.query();
		}catch(Exception e){
			e.printStackTrace();
		}
		return subscriptionList;
	}

	/**
	 * Returns the first purchased subscription, or null if there is none.
	 */
	public Subscription getAllPayedSubscribtion() {
		Subscription subscribtion=null;
		mSubscriptionDao = getRunTimeExceptionSubscription();
		try{
			QueryBuilder<Subscription, Integer> subscriptionBuilder=mSubscriptionDao.queryBuilder();
			Where<Subscription, Integer> where = subscriptionBuilder
					.where();
			where.eq("isPurchased",true);
			// On an empty result, get(0) throws IndexOutOfBoundsException and the catch leaves
			// subscribtion null, which is how the null return arises.
			subscribtion=subscriptionBuilder.query().get(0);
		}catch(Exception e){
			e.printStackTrace();
		}
		return subscribtion;
	}

}
