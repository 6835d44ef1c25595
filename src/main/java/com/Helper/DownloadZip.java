/*
 * Downloads a list of games' zip archives to external storage in parallel, unpacks each into a
 * folder named after its game id, and records the first .html page and the download status in
 * AppDatabase. Up to 15 worker threads take positions from mDownloadsStatus, where a game goes
 * from "no" to "waiting" when claimed and to "yes" when finished or failed. The thread whose
 * setDownloaded call leaves no "no" or "waiting" entry clears the CrossWordSharedPreference flag
 * for that game's type. If the other two type flags are also clear, it messages mHandler, which
 * dismisses the shared progress dialog and calls onDownloadComplete on the starting screen.
 */
package com.Helper;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.Bean.GameDetail;
import com.BelreDex.HomeScreen;
import com.BelreDex.ManageSubscriptionActivity;
import com.Sharedpreference.CrossWordSharedPreference;
import com.database.AppDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadZip
{
	/**
	 * Shared with the worker threads; checkAllDirectory writes the found page paths into these
	 * entries.
	 */
	private ArrayList<GameDetail> mGameDetails;
	private Context mContext;
	/**
	 * One status per game, at the same index as in mGameDetails; its own monitor guards claiming
	 * and finishing.
	 */
	private ArrayList<String> mDownloadsStatus = new ArrayList<String>();
	/**
	 * The Handler is bound to the looper of the thread that constructs this object, so the
	 * completion callback runs on that thread, normally the main one.
	 */
	private Handler mHandler = new Handler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			CustomProgressDialog.getInstance(mContext).dissmissProgressDialog();
			if (mContext instanceof HomeScreen)
			{
				((HomeScreen) mContext).onDownloadComplete();
			}
			if (mContext instanceof ManageSubscriptionActivity)
			{
				((ManageSubscriptionActivity) mContext).onDownloadComplete();
			}
			return false;
		}
	});

	private void initializeDirectory()
	{
		// All archives and unpacked folders live under belredex_offline at the external storage
		// root; only that one level is created.
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline");
		if (!folder.isDirectory())
		{
			folder.mkdir();
		}
	}

	public void downloadAllZips(ArrayList<GameDetail> arrayList, Context context)
	{
		initializeDirectory();
		mGameDetails = arrayList;
		mContext = context;
		int total = 0;
		// Every game starts as "no", meaning not yet claimed.
		for (int i = 0; i < arrayList.size(); i++)
		{
			mDownloadsStatus.add("no");
		}
		// The thread count is the game count capped at 15: 40 games start 15 threads that share
		// the work, 4 games start 4, and an empty list starts none and so never sends the
		// completion message.
		if (mGameDetails.size() > 15)
		{
			total = 15;
		}
		else
		{
			total = mGameDetails.size();
		}
		for (int i = 0; i < total; i++)
		{
			try
			{
				downloadGameInThread();
			}
			catch (Exception e)
			{
				Log.e("Error", e.toString());
			}
		}
	}

	private void downloadGameInThread() throws Exception
	{
		new Thread()
		{
			public void run()
			{
				// This unlocked check only decides whether to keep looping; the real claim is
				// repeated under the lock below.
				while (mDownloadsStatus.indexOf("no") != -1)
				{
					int lastPos;
					// The threads claim games under one lock, so that no two take the same game
					synchronized (mDownloadsStatus)
					{
						lastPos = mDownloadsStatus.indexOf("no");
						// Another thread may have claimed the last "no" between the loop check and
						// taking the lock.
						if (lastPos == -1)
						{
							break;
						}
						Log.e("no position", String.valueOf(lastPos) + "...");
						// "waiting" keeps the game counted as unfinished in setDownloaded while
						// its download runs outside the lock.
						mDownloadsStatus.set(lastPos, "waiting");
					}
					Log.e("no position game ", String.valueOf(lastPos) + "...");
					try
					{
						downloadGame(lastPos);
					}
					catch (Exception e)
					{
						mDownloadsStatus.set(lastPos, "yes");
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

	private void downloadGame(int lastPos) throws Exception
	{
		// A game the database already marks as downloaded is not fetched again, only marked done.
		boolean isDownloaded = checkIsDownloaded(mGameDetails.get(lastPos).getLbGameId(), mContext);
		if (isDownloaded == false)
		{
			Log.e("no position game download", String.valueOf(lastPos) + "...");
			initializeFile(mGameDetails.get(lastPos).getLbGameId());
			downloadFile(lastPos);
		}
		else
		{
			// Only the thread that finishes the batch gets here; the same per-type block appears
			// in downloadFile's catch and in extractZip.
			if (setDownloaded(lastPos))
			{
				CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(mContext);
				// "Weekly" and "subscription" (case ignored) clear their own flags, and any other
				// type counts as regular games. The completion message goes out only when the
				// other two flags are already false, so the last type to finish triggers it.
				if ((mGameDetails.get(lastPos).getGameType()).equalsIgnoreCase("Weekly"))
				{
					preference.setWeeklyPuzzleDownloading(false);
					if (!preference.isGamesDownloading() && !preference.isSubscribtionGameDowloading())
					{
						mHandler.sendMessage(Message.obtain());
					}
				}
				else
					if ((mGameDetails.get(lastPos).getGameType()).equalsIgnoreCase("subscription"))
					{
						preference.setSubscribtionGameDowloading(false);
						if (!preference.isGamesDownloading() && !preference.isWeeklyPuzzleDownloading())
						{
							mHandler.sendMessage(Message.obtain());
						}
					}
					else
					{
						preference.setGamesDownloading(false);
						if (!preference.isWeeklyPuzzleDownloading() && !preference.isSubscribtionGameDowloading())
						{
							mHandler.sendMessage(Message.obtain());
						}
					}

			}
		}
	}

	private void downloadFile(int lastPos)
	{
		try
		{
			GameDetail gameDetail = mGameDetails.get(lastPos);
			URL url = new URL(gameDetail.getGameUrl());
			URLConnection conexion = url.openConnection();
			conexion.connect();
			// The length is only logged; the copy below reads until the end of the stream
			// regardless.
			int lenghtOfFile = conexion.getContentLength();
			Log.e("ANDRO_ASYNC  " + lastPos, "Lenght of file: " + lenghtOfFile);
			// url.openStream opens a second connection for the data; the one above served only the
			// length.
			InputStream input = new BufferedInputStream(url.openStream());
			// Any existing zip with this id is overwritten.
			OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline/" + gameDetail.getLbGameId() + ".zip");
			try
			{
				byte data[] = new byte[1024];
				int count;
				while ((count = input.read(data)) != -1)
				{
					output.write(data, 0, count);
				}
				output.flush();
			}
			finally
			{
				// Both streams are closed even when the copy throws, and the exception then
				// reaches the outer catch.
				output.close();
				input.close();
			}
			Log.v("lastPos", "download...." + lastPos);
			extractZip(lastPos);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A failed download still counts as done, so the batch can reach its end and dismiss
			// the dialog.
			if (setDownloaded(lastPos))
			{
				CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(mContext);
				if ((mGameDetails.get(lastPos).getGameType()).equalsIgnoreCase("Weekly"))
				{
					preference.setWeeklyPuzzleDownloading(false);
					if (!preference.isGamesDownloading() && !preference.isSubscribtionGameDowloading())
					{
						mHandler.sendMessage(Message.obtain());
					}
				}
				else
					if ((mGameDetails.get(lastPos).getGameType()).equalsIgnoreCase("subscription"))
					{
						preference.setSubscribtionGameDowloading(false);
						if (!preference.isGamesDownloading() && !preference.isWeeklyPuzzleDownloading())
						{
							mHandler.sendMessage(Message.obtain());
						}
					}
					else
					{
						preference.setGamesDownloading(false);
						if (!preference.isWeeklyPuzzleDownloading() && !preference.isSubscribtionGameDowloading())
						{
							mHandler.sendMessage(Message.obtain());
						}
					}

			}
		}
	}

	private void extractZip(int lastPos) throws Exception
	{
		GameDetail gameDetail = mGameDetails.get(lastPos);
		File oldZipFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline/" + gameDetail.getLbGameId() + ".zip");
		File oldFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline/" + gameDetail.getLbGameId());
		if (oldFile.exists())
		{
			// A previous unpack of the same game is removed first, so no stale files remain beside
			// the new ones.
			Decompress.delete(oldFile);
		}
		oldFile.mkdir();
		boolean isUnZip = new Decompress(oldZipFile.getAbsolutePath(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline/" + gameDetail.getLbGameId() + "/").unzip(mContext);
		// Must run before the database write, because it fills the html paths on gameDetail that
		// are stored next.
		checkAllDirectory(oldFile, lastPos);
		Log.v("lastPos", "unzip........" + lastPos);
		try
		{
			// The result from Decompress is stored as the download status; a database failure is
			// only logged, and the game is still marked done.
			AppDatabase.getInstance(mContext).setGameDownloadStatusHtmlPath(gameDetail.getLbGameId(), isUnZip, gameDetail.getHtmlFilePath(), gameDetail.getHtmlFileParentPath());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		boolean isLast = setDownloaded(lastPos);
		CrossWordSharedPreference preference = CrossWordSharedPreference.getInstance(mContext);
		if ((gameDetail.getGameType()).equalsIgnoreCase("Weekly"))
		{
			if (isLast)
			{
				preference.setWeeklyPuzzleDownloading(false);
				if (!preference.isGamesDownloading() && !preference.isSubscribtionGameDowloading())
				{
					mHandler.sendMessage(Message.obtain());
				}
			}
		}
		else
			if (gameDetail.getGameType().equalsIgnoreCase("subscription"))
			{
				if (isLast)
				{
					preference.setSubscribtionGameDowloading(false);
					if (!preference.isGamesDownloading() && !preference.isWeeklyPuzzleDownloading())
					{
						mHandler.sendMessage(Message.obtain());
					}
				}
			}
			else
			{
				if (isLast)
				{
					preference.setGamesDownloading(false);
					if (!preference.isWeeklyPuzzleDownloading() && !preference.isSubscribtionGameDowloading())
					{
						mHandler.sendMessage(Message.obtain());
					}
				}
			}
	}

	// Marks a game done and tells whether it was the last one, under the claims' lock, so that only
	// one thread sees the whole list done
	private boolean setDownloaded(int lastPos)
	{
		synchronized (mDownloadsStatus)
		{
			mDownloadsStatus.set(lastPos, "yes");
			// Example with three games: statuses yes, waiting, yes give false; when the thread
			// holding index 1 sets it to yes, no "no" or "waiting" remains and that one call
			// returns true.
			return (mDownloadsStatus.indexOf("no") == -1) && (mDownloadsStatus.indexOf("waiting") == -1);
		}
	}

	public void checkAllDirectory(File f, int lastPos)
	{
		try
		{
			// listFiles returns null when f is not a readable directory; the loop then throws, and
			// the catch leaves the paths unset.
			File rootFiles[] = f.listFiles();
			for (int i = 0; i < rootFiles.length; i++)
			{
				// Skips the metadata folder that macOS archivers add.
				if (rootFiles[i].getName().equalsIgnoreCase("__MACOSX"))
				{
					continue;
				}
				// a page at the top of the archive
				if (rootFiles[i].getName().endsWith(".html"))
				{
					mGameDetails.get(lastPos).setHtmlFilePath("file:///" + rootFiles[i].getAbsolutePath());
					// The parent path is the folder the page sits in, here the game folder itself.
					mGameDetails.get(lastPos).setHtmlFileParentPath("file:///" + f.getAbsolutePath());
					break;
				}
				// Otherwise the entry is searched in depth; the first page found, in listing
				// order, ends the scan.
				boolean isFound = checkDirectory(rootFiles[i], lastPos);
				if (isFound)
				{
					break;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Depth-first search: an earlier-listed subfolder is searched before later files in this
	 * folder are checked, so a page inside it wins over a page listed after it. A plain file has
	 * no listing and returns false.
	 */
	private boolean checkDirectory(File f, int lastPos)
	{
		File tempFiles[] = f.listFiles();
		if (tempFiles != null)
		{
			for (int j = 0; j < tempFiles.length; j++)
			{
				if (tempFiles[j].isDirectory())
				{
					boolean b = checkDirectory(tempFiles[j], lastPos);
					if (b)
					{
						return true;
					}
				}
				if (tempFiles[j].getName().endsWith(".html"))
				{
					File htmlFile = tempFiles[j];
					GameDetail gameDetail = mGameDetails.get(lastPos);
					gameDetail.setHtmlFilePath("file:///" + htmlFile.getAbsolutePath());
					// The parent path is the directory holding the page, not the game root.
					gameDetail.setHtmlFileParentPath("file:///" + f.getAbsolutePath());
					return true;
				}
			}
		}
		return false;
	}

	private boolean checkIsDownloaded(String lbGameId, Context context)
	{
		AppDatabase helper = AppDatabase.getInstance(context);
		GameDetail gameDetail = helper.getGameById(lbGameId);
		// A game missing from the database counts as not downloaded.
		return (gameDetail != null) ? gameDetail.getIsDownloadPuzzleStatus() : false;
	}

	private void initializeFile(String s)
	{
		Log.e("game name", " s bs  bdsb " + s);
		// Only builds a File object for the zip path and logs the id; nothing is created on disk
		// here.
		new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belredex_offline/" + s + ".zip");
	}
}
