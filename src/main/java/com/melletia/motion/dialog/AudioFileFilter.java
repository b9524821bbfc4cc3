/*
 * File-chooser filter that accepts every directory and any file whose lowercased extension is in
 * the panel's audioExtensions set. Its description is that set joined with ", " in the set's
 * iteration order.
 */
package com.melletia.motion.dialog;

import java.io.File;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

final class AudioFileFilter extends FileFilter{

    private AudioEditorPanel panel;

    AudioFileFilter(AudioEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        }

        String s = file.getName().toLowerCase();
        int i;
        String extension = "bad";
        
        // A dot at index 0 (".wav") or as the last character ("clip.") yields no extension, so
        // "bad" is looked up instead; "Song.MP3" yields "mp3".
        if (((i = s.lastIndexOf('.')) > 0) && (i < s.length() - 1)) {
            extension = s.substring(i + 1);
        }
        return panel.audioExtensions.contains(extension);
    }

    @Override
    public final String getDescription() {
        StringBuilder zDescBuffer;
		zDescBuffer = new StringBuilder(32);
        boolean first = true;

        for (String string : (Set<String>) panel.audioExtensions) {
            if (first) {
                first = false;
            } else {
                zDescBuffer.append(", ");
            }
            zDescBuffer.append(string);
        }
        return zDescBuffer.toString();
    }
}
