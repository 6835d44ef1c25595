/*
 * Fetches one game's details, downloads its zip archive into the belredex_offline folder on
 * external storage, unpacks it and records the outcome in AppDatabase before notifying the screen.
 * doInBackground chains the network call, the parse and downloadFile, which calls extractZip.
 * extractZip in turn calls checkAllDirectory to find the game's HTML entry page before the
 * database write, so the stored paths are the ones found in the unpacked files. Any exception
 * during the download makes the returned bean null, and onPostExecute always dismisses the dialog
 * before informing GameWebView, HomeScreen or CalendarActivity.
 */
package com.SoldeLia;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.Bean.GameDetail;
import com.Bean.GameDetailByIdResponse;
import com.Bean.RequestBean;
import com.BelreDex.CalendarActivity;
import com.BelreDex.GameWebView;
import com.BelreDex.HomeScreen;
import com.Helper.CustomProgressDialog;
import com.Helper.Decompress;
import com.Network.NetworkCall;
import com.Norbevik.CrosswordParser;
import com.database.AppDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class GetGameDetailByIdAsynctask extends AsyncTask<Void, Void, Object> {

	private RequestBean mRequestBean;

	public GetGameDetailByIdAsynctask(RequestBean requestBean) {
		this.mRequestBean = requestBean;
	}

	@Override
	// Base set-up for starting the transaction
	protected void onPreExecute() {
		super.onPreExecute();

		if (mRequestBean.isLoader()) {
			CustomProgressDialog.getInstance(mRequestBean.getActivity())
					.showProgressDialogWithMessage(mRequestBean.getActivity());
		}

	}

	@Override
	protected Object doInBackground(Void... params) {
		Log.e("request", "" + mRequestBean.getJsonObject());

		String response = NetworkCall.getInstance(mRequestBean.getActivity())
				.hitNetwork(mRequestBean.getURL(),
						mRequestBean.getJsonObject());

		Log.e("request", "" + response);

		GameDetailByIdResponse bean = CrosswordParser.getInstance(
				mRequestBean.getActivity()).parseGameDetailById(response);

		// Any failure here, including a null bean or game detail, replaces the result with null,
		// so receivers get no response instead of partial data.
		try {
			downloadFile(bean.getGameDetail());
		} catch (Exception e) {
			Log.e("GetGameDetailByIdAsynctask", "Exception do background"
					+ e.toString());

			bean = null;
		}

		return bean;
	}

	private void downloadFile(GameDetail gameDetail) throws Exception {

		int count;

		// The archive URL comes from the parsed game detail; this connection only supplies the
		// content length for logging, and the bytes come from a second openStream call below.
		URL url = new URL(gameDetail.getGameUrl());

		URLConnection conexion = url.openConnection();

		conexion.connect();

		int lenghtOfFile = conexion.getContentLength();

		Log.e("ANDRO_ASYNC  ", "Lenght of file: " + lenghtOfFile);

		// offlineFile throws IOException for an id whose resolved path leaves the offline folder;
		// for example "../x" canonicalises outside the base. The second call only runs that check
		// on the extraction folder name.
		File zipTarget = offlineFile(gameDetail.getLbGameId() + ".zip");
		offlineFile("" + gameDetail.getLbGameId());

		InputStream input = new BufferedInputStream(url.openStream());

		OutputStream output = new FileOutputStream(zipTarget);

		try {
			// Copies in 1 KB chunks until read returns -1, writing only count bytes each time
			// because the last chunk can be shorter than 1024.
			byte data[] = new byte[1024];

			while ((count = input.read(data)) != -1) {

				output.write(data, 0, count);
			}

			output.flush();
		} finally {
			// Closing in finally releases both streams even if a read or write throws; the
			// exception still propagates to doInBackground.
			output.close();
			input.close();
		}

		extractZip(gameDetail);
	}

	// Resolves a name inside the offline games folder
	private File offlineFile(String name) throws IOException {
		File baseDir = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/belredex_offline/");
		File file = new File(baseDir, name);
		// Appending the separator makes the prefix test exact, so a sibling folder such as
		// "belredex_offline2" does not count as inside the base.
		String basePath = baseDir.getCanonicalPath() + File.separator;
		if (!file.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid game id: " + name);
		}
		return file;
	}

	private void extractZip(GameDetail gameDetail) {

		File zipFile = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/belredex_offline/"
				+ gameDetail.getLbGameId() + ".zip");

		File newDirecory = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/belredex_offline/" + gameDetail.getLbGameId());

		// Deleting a previous extraction first means stale files from an older download cannot be
		// found as the HTML page.
		if (newDirecory.exists())
			Decompress.delete(newDirecory);

		newDirecory.mkdir();

		Decompress decompress = new Decompress(zipFile.getAbsolutePath(),
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/belredex_offline/"
						+ gameDetail.getLbGameId() + "/");

		// The unzip outcome is passed to the database as the download status, whether true or
		// false.
		boolean isUnZip = decompress.unzip(mRequestBean.getActivity());

		// This must run before the database update, because it fills in the gameDetail HTML paths
		// that are saved next.
		checkAllDirectory(newDirecory, gameDetail);

		// Update Database
		AppDatabase database = AppDatabase.getInstance(mRequestBean
				.getActivity());
		database.setGameDownloadStatusHtmlPath(gameDetail.getLbGameId(),
				isUnZip, gameDetail.getHtmlFilePath(),
				gameDetail.getHtmlFileParentPath());
	}

	// Scans the extracted files and folders (skipping __MACOSX) until an html file is found
	private void checkAllDirectory(File newDirecory, GameDetail gameDetail) {

		try {
			File[] parentFiles = newDirecory.listFiles();
			for (int i = 0; i < parentFiles.length; i++) {

				// The match ignores case, so "__macosx" is skipped too.
				if (parentFiles[i].getName().equalsIgnoreCase("__MACOSX")) {
					continue;
				}

				// a page at the top of the archive
				if (parentFiles[i].getName().endsWith(".html")) {
					gameDetail.setHtmlFilePath("file:///" + parentFiles[i].getAbsolutePath());
					gameDetail.setHtmlFileParentPath("file:///" + newDirecory.getAbsolutePath());
					break;
				}

				// Otherwise the entry is searched depth-first and the first HTML file found
				// beneath it ends the scan; for a plain file checkDirectory returns false.
				if (checkDirectory(parentFiles[i], gameDetail))
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each entry is handled in listing order: a subfolder is searched fully before later entries,
	 * so a page in an earlier-listed subfolder beats an HTML file further down the same folder.
	 * The saved parent path is the folder that directly holds the page.
	 */
	private boolean checkDirectory(File newDirectory, GameDetail gameDetail) {
		File[] tempFiles = newDirectory.listFiles();

		// listFiles gives null for a plain file or an unreadable folder, which ends that branch
		// with false.
		if (tempFiles != null) {
			for (int i = 0; i < tempFiles.length; i++) {

				if (tempFiles[i].isDirectory()
						&& checkDirectory(tempFiles[i], gameDetail)) {
					return true;
				}

				if (tempFiles[i].getName().endsWith(".html")) {

					File htmlFile = tempFiles[i];

					gameDetail.setHtmlFilePath("file:///"
							+ htmlFile.getAbsolutePath());

					gameDetail.setHtmlFileParentPath("file:///"
							+ newDirectory.getAbsolutePath());
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		CustomProgressDialog.getInstance(mRequestBean.getActivity())
				.dissmissProgressDialog();

		// The three checks are independent ifs; HomeScreen is only told the download finished and
		// gets no response object.
		if (mRequestBean.getActivity() instanceof GameWebView)
			((GameWebView) mRequestBean.getActivity())
					.setDownloadGameResponse((GameDetailByIdResponse) result);

		if (mRequestBean.getActivity() instanceof HomeScreen)
			((HomeScreen) mRequestBean.getActivity()).setDownloadGameResponse();

		if (mRequestBean.getActivity() instanceof CalendarActivity)
			((CalendarActivity) mRequestBean.getActivity())
					.setDownloadGameResponse((GameDetailByIdResponse) result);
	}
}
