/*
 * Fetches two boards at once, the friends' and the global one, either for the last submitted game
 * or overall. setBoard stores each answer in mFriendBoard or mGlobalBoard, and then showBoard
 * redraws. mShowGlobal picks which stored board is drawn, and the two buttons flip it. mRows keeps
 * the drawn rows, so a tapped position finds the user id whose profile GetUserProfileAsyncTask
 * fetches; setUserProfileResponse shows that profile.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Bean.GameDetailAfterSubmit;
import com.Bean.GlobalFriendBean;
import com.Bean.GlobalFriendBeanResponse;
import com.Bean.RequestBean;
import com.Bean.UserDetail;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.AllFriendAsynctask;
import com.SoldeLia.AllGlobalListAsynctask;
import com.SoldeLia.GetUserProfileAsyncTask;
import com.SoldeLia.LeaderboardFriendsAsynctask;
import com.SoldeLia.LeaderboardGlobalAsynctask;
import com.database.AppDatabase;


import java.util.ArrayList;

/**
 * A game's leaderboard, or without a game the overall one: the friends' and everyone's boards, one
 * shown at a time, with the user's own record. The extra flag, set after a submit, gives the game
 * submitted last. A tap on a row shows that user's profile.
 */
public class Leaderboard extends Activity {

	/**
	 * Each board stays null until its answer arrives; showBoard then draws an empty list and the
	 * no-record text.
	 */
	private GlobalFriendBeanResponse mFriendBoard;
	private GlobalFriendBeanResponse mGlobalBoard;
	/**
	 * Starts false, so the friends' board is drawn first.
	 */
	private boolean mShowGlobal;
	/**
	 * Rows of the board on screen, in list order; each showBoard replaces it, and taps index it.
	 */
	private ArrayList<GlobalFriendBean> mRows = new ArrayList<GlobalFriendBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leaderboard);
		// The per-game boards are asked for only with the flag set and a stored result present.
		// With no flag, or with no stored result, the overall boards are used.
		String gameId = getIntent().getBooleanExtra("flag", false) ? lastSubmittedGameId() : null;
		if (gameId != null) {
			new LeaderboardFriendsAsynctask(GameWebView.request(this, CrossWordConstant.LEADERBOARD_FRIENDS, gameId)).execute();
			new LeaderboardGlobalAsynctask(GameWebView.request(this, CrossWordConstant.LEADERBOARD_GLOBAL, gameId)).execute();
		} else {
			new AllFriendAsynctask(GameWebView.request(this, CrossWordConstant.OVERALL_FRIENDS, null)).execute();
			new AllGlobalListAsynctask(GameWebView.request(this, CrossWordConstant.OVERALL_GLOBAL, null)).execute();
		}
		findViewById(R.id.btn_friends).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mShowGlobal = false;
				showBoard();
			}
		});
		findViewById(R.id.btn_global).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mShowGlobal = true;
				showBoard();
			}
		});
		((ListView) findViewById(R.id.lv_board)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RequestBean requestBean = GameWebView.request(Leaderboard.this, CrossWordConstant.USER_PROFILE, null);
				try {
					// The tapped row's user id goes in as profileId, beside the viewer's own
					// userId that request adds.
					requestBean.getJsonObject().put("profileId", mRows.get(position).getUsrId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				new GetUserProfileAsyncTask(requestBean).execute();
			}
		});
	}

	/** The game of the result submitted last, found as GameResultActivity finds it. */
	private String lastSubmittedGameId() {
		try {
			GameDetailAfterSubmit result = AppDatabase.getInstance(this).getRunTimeExceptionGameDetailAfterSubmit()
					.queryBuilder().orderBy("lbInsertTime", false).queryForFirst();
			return result == null ? null : result.getLbGameId();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Lists the chosen board's rows and the user's own record on it. */
	private void showBoard() {
		GlobalFriendBeanResponse board = mShowGlobal ? mGlobalBoard : mFriendBoard;
		// A null board or a null row list gives an empty list, so neither the loop nor a later tap
		// meets a null.
		mRows = board != null && board.getFriendBeans() != null ? board.getFriendBeans()
				: new ArrayList<GlobalFriendBean>();
		ArrayList<String> lines = new ArrayList<String>();
		for (GlobalFriendBean row : mRows) {
			lines.add(getString(row.isMine() ? R.string.board_row_mine : R.string.board_row, row.getRank(),
					row.getUsrFirstName(), row.getUsrLastName(), row.getLbFinalScore()));
		}
		((ListView) findViewById(R.id.lv_board)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, lines));
		((TextView) findViewById(R.id.tv_own_record)).setText(board == null || board.getRank() == null
				? getString(R.string.no_own_record)
				: getString(R.string.own_record, board.getRank(), board.getGlobalCount(), board.getLbFinalScore()));
	}

	private void setBoard(GlobalFriendBeanResponse board, boolean global) {
		// A failed answer is still stored and drawn after its message, so a failed board without
		// rows shows as empty.
		if (!board.isSuccess()) {
			Toast.makeText(this, board.getResponseString(), Toast.LENGTH_LONG).show();
		}
		if (global) {
			mGlobalBoard = board;
		} else {
			mFriendBoard = board;
		}
		// Every answer redraws, even for the board not on screen, and the drawn board follows
		// mShowGlobal. So a global answer that arrives while friends are shown redraws the
		// friends' board.
		showBoard();
	}

	/**
	 * Overall and per-game answers share the same two board fields, because one screen asks for
	 * only one kind.
	 */
	public void setAllFriendResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
		setBoard(globalFriendBeanResponse, false);
	}

	public void setAllGlobalResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
		setBoard(globalFriendBeanResponse, true);
	}

	public void setFriendResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
		setBoard(globalFriendBeanResponse, false);
	}

	public void setGlobalResponse(GlobalFriendBeanResponse globalFriendBeanResponse) {
		setBoard(globalFriendBeanResponse, true);
	}

	public void setUserProfileResponse(UserDetail userDetail) {
		// A failed profile answer leaves the last shown profile in place and shows only the
		// server's message.
		if (userDetail.isSuccess()) {
			((TextView) findViewById(R.id.tv_user_profile)).setText(getString(R.string.user_profile,
					userDetail.getFirstname(), userDetail.getLastname(), userDetail.getNickName(),
					userDetail.getTown(), userDetail.getCountry(), userDetail.getRank(), userDetail.getScore(),
					userDetail.gethScore()));
		} else {
			Toast.makeText(this, userDetail.getResponseString(), Toast.LENGTH_LONG).show();
		}
	}
}
