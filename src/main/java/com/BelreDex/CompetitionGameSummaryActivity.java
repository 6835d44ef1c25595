/*
 * Hands the work to GameSummary's static helpers: open on create, reset for a reset reply and
 * showSummary for the summary reply. Only when showSummary returns true does it add the
 * competition details.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.Bean.GameStatusBean;
import com.Bean.SimpleBean;

/**
 * The summary of a competition game (extra "gameId"): the result as GameSummary shows it, and the
 * competition's correct word, dates, prize, terms and winners links.
 */
public class CompetitionGameSummaryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameSummary.open(this);
	}

	public void setResetResponse(SimpleBean simpleBean) {
		GameSummary.reset(this, simpleBean);
	}

	public void setSummaryResponse(GameStatusBean gameStatusBean) {
		if (GameSummary.showSummary(this, gameStatusBean)) {
			((TextView) findViewById(R.id.tv_summary)).append("\n" + getString(R.string.competition_summary,
					gameStatusBean.getCorrectWord(), gameStatusBean.getYourSubmissionDate(),
					gameStatusBean.getCompetitionStartDate(), gameStatusBean.getCompetitionEndDate(),
					gameStatusBean.getCompetitionPrize(), gameStatusBean.getTcLink(), gameStatusBean.getWinnersLink()));
		}
	}
}
