package com.SoldeLia;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Bean.GameDetail;
import com.BelreDex.AppHarness;
import com.Helper.FinalExpandCollapseAnimation;
import com.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublicHelpersTest extends AppHarness {

	@Test
	public void downLoadZipAsynctaskDownloadsUnzipsAndStoresThePath() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Creates belredex_offline on external storage before the first download; every expected
		// page path lies under it.
		new File(Environment.getExternalStorageDirectory(), "belredex_offline").mkdir();
		GameDetail gameDetail = new GameDetail();
		gameDetail.setLbGameId("202");
		AppDatabase database = AppDatabase.getInstance(activity);
		// The record must exist before the download, because the test reads the download flag and
		// page path back from it.
		database.saveGameDetail(gameDetail);

		// get() blocks until the task finishes, so the checks below see its result.
		new DownLoadZipAsynctask(activity).execute(server.url() + "games/202.zip", "202").get();

		File page = new File(Environment.getExternalStorageDirectory(), "belredex_offline/202/202/index.html");
		assertTrue(page.isFile());
		assertTrue(database.getGameById("202").getIsDownloadPuzzleStatus());
		assertEquals("file:///" + page.getAbsolutePath(), database.getGameById("202").getHtmlFilePath());

		// The same GameDetail is saved again under id 999, which the server is expected to have no
		// zip for, so its download flag must stay false.
		gameDetail.setLbGameId("999");
		database.saveGameDetail(gameDetail);
		new DownLoadZipAsynctask(activity).execute(server.url() + "games/999.zip", "999").get();
		assertFalse(database.getGameById("999").getIsDownloadPuzzleStatus());

		// An archive whose page lies at its top.
		File archive = new File(Environment.getExternalStorageDirectory(), "303-source.zip");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
		zip.putNextEntry(new ZipEntry("index.html"));
		zip.write("<html></html>".getBytes());
		zip.close();
		gameDetail.setLbGameId("303");
		database.saveGameDetail(gameDetail);
		// archive.toURI() gives a file: address, so this download reads the local archive instead
		// of the server; the expected page is belredex_offline/303/index.html, one folder less
		// deep than for 202.
		new DownLoadZipAsynctask(activity).execute(archive.toURI().toString(), "303").get();
		assertEquals("file:///" + new File(Environment.getExternalStorageDirectory(), "belredex_offline/303/index.html")
				.getAbsolutePath(), database.getGameById("303").getHtmlFilePath());
	}

	@Test
	public void forGroundCheckAsyncTaskSeesTheAppInFront() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// get() blocks for the task's Boolean answer, which must be true for an activity that has
		// been set up.
		assertTrue(new ForGroundCheckAsyncTask().execute(activity).get());
	}

	@Test
	public void finalExpandCollapseAnimationExpandsAndCollapses() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View inLinear = new View(activity);
		// The view starts at height 0 in a LinearLayout; with a target of 200, half way through
		// the expansion its height must be 100 and the view visible.
		new LinearLayout(activity).addView(inLinear, new LinearLayout.LayoutParams(100, 0));
		TestAnimation expand = new TestAnimation(inLinear, FinalExpandCollapseAnimation.EXPAND, 200, "linear");
		expand.at(0.5f);
		assertEquals(100, inLinear.getLayoutParams().height);
		assertEquals(View.VISIBLE, inLinear.getVisibility());
		expand.at(1f);
		assertEquals(200, inLinear.getLayoutParams().height);

		View inRelative = new View(activity);
		new RelativeLayout(activity).addView(inRelative, new RelativeLayout.LayoutParams(100, 80));
		// Measured at 80 so that the collapse starts from that height: at a quarter of the run, 80
		// minus 20 gives 60, and at the end the height is 0 and the view gone.
		inRelative.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
		TestAnimation collapse = new TestAnimation(inRelative, FinalExpandCollapseAnimation.COLLAPSE, 0, "relative");
		collapse.at(0.25f);
		assertEquals(60, inRelative.getLayoutParams().height);
		collapse.at(1f);
		assertEquals(0, inRelative.getLayoutParams().height);
		assertEquals(View.GONE, inRelative.getVisibility());
	}

	/** Steps the animation to a point of its run, as the view's drawing does. */
	private static class TestAnimation extends FinalExpandCollapseAnimation {

		TestAnimation(View view, int type, int height, String layout) {
			super(view, type, height, layout, view.getContext());
		}

		void at(float interpolatedTime) {
			// Calls the protected applyTransformation directly with a new Transformation, so
			// heights can be checked at chosen points of the run without an animation clock.
			applyTransformation(interpolatedTime, new Transformation());
		}
	}
}
