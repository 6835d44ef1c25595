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
import com.Sharedpreference.CrossWordSharedPreference;

import org.json.JSONObject;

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
		return ((EditText) findViewById(id)).getText().toString().trim();
	}

	private void submitEntry() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("userId", CrossWordSharedPreference.getInstance(this).getUserId());
			jsonObject.put("gameId", getIntent().getStringExtra("gameId"));
			jsonObject.put("name", text(R.id.et_name));
			jsonObject.put("email", text(R.id.et_email));
			jsonObject.put("phone", text(R.id.et_phone));
			RequestBean requestBean = new RequestBean();
			requestBean.setURL(CrossWordConstant.BASE_URL + CrossWordConstant.ENTER_COMPETITION);
			requestBean.setJsonObject(jsonObject);
			requestBean.setLoader(true);
			requestBean.setActivity(this);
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
