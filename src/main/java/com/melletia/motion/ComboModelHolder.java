/*
 * Lists the entry names of a zip archive in a combo box model and unpacks a chosen entry to a
 * path. The constructor reads the names once. Each apply call reopens the archive and copies
 * either the single file entry or every entry under a folder's prefix, through copy. The archive
 * is closed in finally on every path, including failures.
 */
package com.melletia.motion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.DefaultComboBoxModel;

/**
 * A zip archive whose entries fill a combo box model; an entry (a file, or a folder with all it
 * holds) is unpacked to a path.
 */
class ComboModelHolder
{
	final File archive;
	final DefaultComboBoxModel model = new DefaultComboBoxModel();

	ComboModelHolder(File archive) throws IOException
	{
		this.archive = archive;
		// The archive is opened here only to read names; apply opens it again, so the model keeps
		// the names found at construction.
		ZipFile zip = new ZipFile(archive);
		try {
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();)
				model.addElement(e.nextElement().getName());
		} finally {
			zip.close();
		}
	}

	/** Unpacks an entry to a path; a folder entry is unpacked with its contents. */
	void apply(String entryName, String targetPath) throws IOException
	{
		ZipFile zip = new ZipFile(archive);
		try {
			ZipEntry entry = zip.getEntry(entryName);
			if (entry == null)
				throw new FileNotFoundException(entryName);
			if (!entry.isDirectory()) {
				copy(zip, entry, new File(targetPath));
				return;
			}
			// A folder name given without its slash still matches: "fx" becomes "fx/", so
			// "fx/a.png" unpacks to targetPath/a.png.
			String prefix = entryName.endsWith("/") ? entryName : entryName + "/";
			java.nio.file.Path base = new File(targetPath).toPath().toAbsolutePath().normalize();
			for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
				ZipEntry inner = e.nextElement();
				if (!inner.getName().startsWith(prefix))
					continue;
				File target = new File(targetPath, inner.getName().substring(prefix.length()));
				// Any entry whose normalized path leaves the target folder, such as "fx/../../x",
				// stops the unpacking with IOException; files already copied stay in place.
				if (!target.toPath().toAbsolutePath().normalize().startsWith(base))
					throw new IOException("Entry outside target folder: " + inner.getName());
				// The folder entry itself leaves an empty rest, so its target is targetPath, which
				// gets created.
				if (inner.isDirectory())
					target.mkdirs();
				else
					copy(zip, inner, target);
			}
		} finally {
			zip.close();
		}
	}

	/** The last part of an entry's path. */
	String fileName(String entryName)
	{
		// The trailing slash is dropped so "fx/sub/" gives "sub"; a name without '/' comes back
		// whole, since lastIndexOf returns -1.
		String name = entryName.endsWith("/") ? entryName.substring(0, entryName.length() - 1) : entryName;
		return name.substring(name.lastIndexOf('/') + 1);
	}

	private static void copy(ZipFile zip, ZipEntry entry, File target) throws IOException
	{
		// Parents are created so files of folders that have no entry of their own can still be
		// written.
		if (target.getParentFile() != null)
			target.getParentFile().mkdirs();
		InputStream in = zip.getInputStream(entry);
		try {
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
