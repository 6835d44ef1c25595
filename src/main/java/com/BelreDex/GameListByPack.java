/*
 * Fetches the pack's games from the server and keeps them in mGames, showing each as its name plus
 * a state. Positions in the list index mGames directly. A tap on an unsubmitted game opens it by
 * id; a submitted one offers Summary or Reset in a dialog. If the reply fails or has no list,
 * mGames falls back to the database's games for the same pack. A successful reset reloads the
 * whole list from the server.
 */
package com.BelreDex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Bean.GameByPackResponse;
import com.Bean.GameDetail;
import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.PackGameListAsynctask;
import com.SoldeLia.ResetAsyncTask;
import com.database.AppDatabase;

import java.util.ArrayList;

/**
 * Lists the games of a bought pack (extra "packId") with their state. A game plays; a submitted
 * one offers its summary and a reset.
 */
public class GameListByPack extends Activity {

	/**
	 * Starts empty and is replaced by each reply; row i of the list is game i here, which
	 * onItemClick relies on.
	 */
	private ArrayList<GameDetail> mGames = new ArrayList<GameDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openGame(mGames.get(position));
			}
		});
		loadGames();
	}

	private void loadGames() {
		RequestBean requestBean = GameWebView.request(this, CrossWordConstant.PACK_GAMES, null);
		try {
			// A missing packId extra is null, which JSONObject.put drops from the body.
			requestBean.getJsonObject().put("packId", getIntent().getStringExtra("packId"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		new PackGameListAsynctask(requestBean).execute();
	}

	private void openGame(final GameDetail game) {
		// Only the string "1" counts as submitted; any other value, null included, opens the game.
		if (!"1".equals(game.getLbSubmitStatus())) {
			startActivity(new Intent(this, GameWebView.class).putExtra("gameId", game.getLbGameId()));
			return;
		}
		new AlertDialog.Builder(this).setTitle(game.getGameName()).setItems(
				new String[] { getString(R.string.summary), getString(R.string.reset) },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the index into the items array: 0 for Summary, 1 for Reset.
						if (which == 0) {
							startActivity(new Intent(GameListByPack.this, GameSummary.class).putExtra("gameId",
									game.getLbGameId()));
						} else {
							// GameListByPack.this is needed because inside the listener, this is
							// the anonymous class.
							new ResetAsyncTask(GameWebView.request(GameListByPack.this, CrossWordConstant.RESET_GAME,
									game.getLbGameId())).execute();
						}
					}
				}).show();
	}

	/** Lists the server's games of the pack; when they can't be fetched, those that the database holds. */
	public void setGetGamePackListResponse(GameByPackResponse gameByPackResponse) {
		// The server's list is taken first, so a success that carries a null list still falls back
		// below.
		mGames = gameByPackResponse.getGameDetails();
		if (!gameByPackResponse.isSuccess() || mGames == null) {
			Toast.makeText(this, gameByPackResponse.getResponseString(), Toast.LENGTH_LONG).show();
			// Copied into a new ArrayList, so mGames stays an ArrayList whatever collection the
			// database returns.
			mGames = new ArrayList<GameDetail>(AppDatabase.getInstance(this).getAllGameByPack(
					getIntent().getStringExtra("packId")));
		}
		ArrayList<String> rows = new ArrayList<String>();
		for (GameDetail game : mGames) {
			// Submitted wins over played: a game whose submit status and played flag are both "1"
			// shows as submitted, and any value other than "1" reads as not played.
			int state = "1".equals(game.getLbSubmitStatus()) ? R.string.submitted
					: "1".equals(game.getIsPlayed()) ? R.string.played : R.string.not_played;
			rows.add(getString(R.string.pack_game_row, game.getGameName(), getString(state)));
		}
		((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}

	public void setResetResponse(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		// Only a successful reset reloads; a failure leaves the list as it was.
		if (simpleBean.isSuccess()) {
			loadGames();
		}
	}
}
