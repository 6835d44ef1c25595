/*
 * Holds a zip path and a target folder. unzip streams each entry into a matching path under the
 * folder, creating parent folders as it goes. delete removes a file tree depth-first.
 */
package com.Helper;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip file into a target folder, keeping the folders that the zip holds.
 */
public class Decompress {

	private String mZipFile;
	private String mLocation;

	public Decompress(String zipFile, String location) {
		mZipFile = zipFile;
		mLocation = location;
	}

	/**
	 * Deletes a file, or a folder with all that it holds.
	 */
	public static void delete(File file) {
		// listFiles gives null for a plain file, which ends the recursion. Children go first
		// because a folder must be empty before File.delete can remove it, and failed deletes are
		// ignored.
		File[] files = file.listFiles();
		if (files != null) {
			for (File child : files) {
				delete(child);
			}
		}
		file.delete();
	}

	/**
	 * Extracts every entry. Returns false when the zip could not be read or a file not written.
	 */
	public boolean unzip(Context context) {
		try {
			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(mZipFile));
			// Each entry is copied through a 4096-byte buffer; read returns -1 at the end of the
			// current entry, not of the whole zip.
			byte[] buffer = new byte[4096];
			ZipEntry zipEntry;
			while ((zipEntry = zipInputStream.getNextEntry()) != null) {
				File file = new File(mLocation, zipEntry.getName());
				if (zipEntry.isDirectory()) {
					file.mkdirs();
				} else {
					// Parents are made for every file because a zip need not list a folder entry
					// before the files inside it.
					file.getParentFile().mkdirs();
					FileOutputStream fileOutputStream = new FileOutputStream(file);
					int count;
					while ((count = zipInputStream.read(buffer)) != -1) {
						fileOutputStream.write(buffer, 0, count);
					}
					fileOutputStream.close();
				}
				zipInputStream.closeEntry();
			}
			zipInputStream.close();
			return true;
		} catch (Exception e) {
			// On failure it returns false, and files already written stay in place.
			e.printStackTrace();
			return false;
		}
	}
}
