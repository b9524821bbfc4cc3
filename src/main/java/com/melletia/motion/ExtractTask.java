/*
 * Background job that applies an archive entry to a target path, deletes the entry's file from the
 * project directory, renames the project to the target path and refreshes it. Failures are logged
 * and shown in an error dialog, and the progress dialog is hidden either way.
 */
package com.melletia.motion;

import java.io.File;

class ExtractTask implements Runnable {
	final ProjectPanel project;
	final ComboModelHolder archive;
	final String entryName;
	final String targetPath;

	ExtractTask(ProjectPanel project, ComboModelHolder cmh, String entryName,
			String targetPath) {
		this.project = project;
		this.archive = cmh;
		this.entryName = entryName;
		this.targetPath = targetPath;
	}

	public void run() {
		try {
			archive.apply(entryName, targetPath);
			// The deletion runs only after apply succeeds, and if either step throws, the project
			// name is left unchanged.
			FileUtil.delete(new File(project.directory(), archive.fileName(entryName)));
			project.name = this.targetPath;
			project.refresh();
		} catch (Exception err) {
			Dragon.logger.info(strings[0] + err);
			ErrorDialogs.showMessage(project, Localizer
					.getString(strings[2]),
					Localizer.getString(strings[1]), err
							.getMessage());
		} finally {
			// In the finally block, so the progress dialog closes on success and failure alike.
			project.progressDialog.setVisible(false);
		}
	}

	private static final String[] strings;
	static {
		// message strings are stored XOR-encoded with a five-character key
		char[] key = { 1, 106, 35, 25, 115 };
		String[] s = new String[3];
		char[] c = "".toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key[i % 5];
		s[0] = new String(c).intern();

		c = "".toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key[i % 5];
		s[1] = new String(c).intern();

		c = "".toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key[i % 5];
		s[2] = new String(c).intern();
		strings = s;
	}
}
