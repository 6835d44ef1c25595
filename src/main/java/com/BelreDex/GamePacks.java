/*
 * Fetches the packs of one game type through GamePackAsynctask, whose answer arrives in
 * setGetGamePackResponse; when that fetch fails, the stored packs are used instead. The beans are
 * kept in mPacks in the same order as the list rows, so a tapped position maps straight to its
 * pack. The tap then opens either the pack's games or its purchase page, passing the pack id.
 */
package com.BelreDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Bean.GamePackBean;
import com.Bean.GamePackResponse;
import com.Bean.RequestBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.GamePackAsynctask;
import com.database.AppDatabase;

import java.util.ArrayList;

/**
 * Lists the packs of one game type (extra "selection": true for type 1, false for type 2) with
 * their cost and whether the user bought them. A bought pack opens its games; any other opens its
 * purchase page.
 */
public class GamePacks extends Activity {

	/**
	 * Packs in row order, replaced by each response; it must stay in step with the adapter,
	 * because taps index it by position.
	 */
	private ArrayList<GamePackBean> mPacks = new ArrayList<GamePackBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				GamePackBean pack = mPacks.get(position);
				startActivity(new Intent(GamePacks.this, pack.isPurchaged() ? GameListByPack.class
						: GamePackPurchageWebView.class).putExtra("packId", pack.getPackId()));
			}
		});
		// The shared request already carries the user id, and the game type is added to its JSON
		// body before the task starts.
		RequestBean requestBean = GameWebView.request(this, CrossWordConstant.GAME_PACKS, null);
		try {
			requestBean.getJsonObject().put("packGameType", packGameType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		new GamePackAsynctask(requestBean).execute();
	}

	/** The game type whose packs are listed: "1" or "2", as the extra selection says. */
	private String packGameType() {
		return getIntent().getBooleanExtra("selection", true) ? "1" : "2";
	}

	/** Lists the server's packs; when they can't be fetched, the bought packs that the database holds. */
	public void setGetGamePackResponse(GamePackResponse gamePackResponse) {
		mPacks = gamePackResponse.getPackBean();
		// A failed answer, or one without a pack list, shows the server's message and rebuilds the
		// list from the stored packs of the same type. For example, a type-2 screen keeps only the
		// packs whose type is "2".
		if (!gamePackResponse.isSuccess() || mPacks == null) {
			Toast.makeText(this, gamePackResponse.getGameResponseString(), Toast.LENGTH_LONG).show();
			mPacks = new ArrayList<GamePackBean>();
			for (GamePackBean pack : AppDatabase.getInstance(this).getAllGamesPackDetail()) {
				if (pack.getPackGameType().equals(packGameType())) {
					mPacks.add(pack);
				}
			}
		}
		ArrayList<String> rows = new ArrayList<String>();
		for (GamePackBean pack : mPacks) {
			// The purchase state decides both the row text and what a tap on that row opens.
			String state = getString(pack.isPurchaged() ? R.string.purchased : R.string.not_purchased);
			// A pack without a cost uses the shorter row format, which leaves out the price and
			// currency.
			rows.add(pack.getPackCost() == null ? getString(R.string.pack_game_row, pack.getPackName(), state)
					: getString(R.string.pack_row, pack.getPackName(), pack.getPackCost(), pack.getCurrency(), state));
		}
		((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}
}
