/*
 * Builds a competition entry by adding the trimmed name, email and phone to the request that
 * GameWebView.request returns for the intent's game id. EntryCompetitionFormAsynctask sends it.
 * setEntrySubmitResponse shows the server's message and closes the screen on success.
 */
package com.BelreDex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Bean.RequestBean;
import com.Bean.SimpleBean;
import com.CrossWordConstant.CrossWordConstant;
import com.SoldeLia.EntryCompetitionFormAsynctask;

/**
 * Enters the signed-in user in the competition whose game id the intent carries.
 */
public class CompetitionEntryFormActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.competition_entry_form);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitEntry();
			}
		});
	}

	private String text(int id) {
		// Trimming means a field of only spaces is sent as an empty string.
		return ((EditText) findViewById(id)).getText().toString().trim();
	}

	private void submitEntry() {
		try {
			RequestBean requestBean = GameWebView.request(this, CrossWordConstant.ENTER_COMPETITION,
					getIntent().getStringExtra("gameId"));
			// JSONObject.put returns the same object, so the three puts chain onto one body.
			requestBean.getJsonObject().put("name", text(R.id.et_name)).put("email", text(R.id.et_email))
					.put("phone", text(R.id.et_phone));
			new EntryCompetitionFormAsynctask(requestBean).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setEntrySubmitResponse(SimpleBean simpleBean) {
		Toast.makeText(this, simpleBean.getResponseString(), Toast.LENGTH_LONG).show();
		if (simpleBean.isSuccess()) {
			finish();
		}
	}
}
