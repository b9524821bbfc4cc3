/*
 * File chooser filter that shows every directory, and each file whose lower-cased extension (the
 * text after the last dot) is in the preview frame's image or raw extension sets. Files with no
 * dot are rejected.
 */
package com.melletia.motion.preview;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class ExtensionFileFilter extends FileFilter {
	private PreviewFrame owner;

	ExtensionFileFilter(final PreviewFrame previewframe) {
		owner = previewframe;
	} // ExtensionFileFilter

	@Override
	public final boolean accept(final File file) {
		if (file.isDirectory())
			return true;
		final String s = file.getName().toLowerCase();
		final FolderImageCache folderImageCache = owner.frameCounter;
		int i = 0;
		int j;
		if ((j = s.lastIndexOf('.')) != -1) {
			final String s2 = s.substring(j + 1).toLowerCase();
			if (!(folderImageCache.imageExtensions.contains(s2) || folderImageCache.rawExtensions.contains(s2)))
				return false;
			i = 1;
		} // if
		return i != 0;
	} // accept

	@Override
	public final String getDescription() {
		return null;
	} // getDescription

}
