/*
 * Checks Decompress.unzip against archives built in a temporary folder. A zip with a directory
 * entry, a file and an empty directory must come out under the target path with the file's bytes
 * intact and the empty folder created. A path to no file must make unzip return false rather than
 * throw.
 */
package com.Helper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DecompressTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void extractsFilesAndFolders() throws Exception {
		File zip = folder.newFile("game.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		// Directory entries end in a slash; game/empty/ has no file under it, so only its own
		// entry can make that folder exist after unzipping.
		out.putNextEntry(new ZipEntry("game/"));
		out.putNextEntry(new ZipEntry("game/index.html"));
		out.write("<html>puzzle</html>".getBytes("UTF-8"));
		out.putNextEntry(new ZipEntry("game/empty/"));
		out.close();
		File target = new File(folder.getRoot(), "out");

		assertTrue(new Decompress(zip.getPath(), target.getPath() + "/")
				.unzip(RuntimeEnvironment.getApplication()));

		assertEquals("<html>puzzle</html>",
				new String(Files.readAllBytes(new File(target, "game/index.html").toPath()), "UTF-8"));
		assertTrue(new File(target, "game/empty").isDirectory());
	}

	@Test
	public void reportsAZipThatCannotBeRead() throws Exception {
		// missing.zip is never created, so reading it must fail and unzip must answer false.
		assertFalse(new Decompress(new File(folder.getRoot(), "missing.zip").getPath(),
				folder.getRoot().getPath()).unzip(RuntimeEnvironment.getApplication()));
	}
}
