package com.melletia.motion;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;

/**
 * Text patterns and file helpers.
 */
public class FileUtil
{
	/** Fills the {0}, {1}... places of a message pattern. */
	public static String format(String pattern, Object... args)
	{
		// A null pattern formats as empty text. MessageFormat quoting applies, so a single quote
		// must be doubled to appear.
		return MessageFormat.format(pattern == null ? "" : pattern, args);
	}

	/** Fills a page template with its values, as {@link #format}. */
	public static String fillTemplate(String template, Object... values)
	{
		return format(template, values);
	}

	/** Deletes a file; returns whether it is gone. */
	public static boolean delete(File file)
	{
		// Gives true for null, for a successful delete and for a file that no longer exists; false
		// only when the file is still there.
		return file == null || file.delete() || !file.exists();
	}

	public static boolean deleteFile(File file)
	{
		return delete(file);
	}

	/** Copies a file, replacing the target. */
	public static void copyFile(File source, File target) throws IOException
	{
		// The source must exist, or Files.copy throws.
		Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
