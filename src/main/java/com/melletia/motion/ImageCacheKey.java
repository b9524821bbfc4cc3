/*
 * Identifies a frame image by timestamp and frame number and loads that image lazily. The
 * two-argument constructor makes an ordinary key. The three-argument one adds a variant and marks
 * the key custom, which switches resolveFile to the project's data directory and a per-extension
 * search. getImage first tries the project's image cache for ordinary keys, then falls back to
 * resolveFile and loadImage, and keeps the first non-null result. Equality, hashing and ordering
 * use only the timestamp and frame.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class ImageCacheKey implements Comparable<ImageCacheKey> {
    /**
     * Holds the cached result of getImage. It stays null after a failed load, so the next call
     * tries again.
     */
    BufferedImage image;
    long timestamp;
    int frame;
    int variant;
    boolean custom;
    private static final String[] texts;

    public ImageCacheKey(long timestamp, int frame) {
        this.timestamp = timestamp;
        this.frame = frame;
        this.custom = false;
    }

    public ImageCacheKey(long timestamp, int frame, int variant) {
        this.timestamp = timestamp;
        this.frame = frame;
        this.variant = variant;
        this.custom = true;
    }

    public int getFrame() {
        return frame;
    }

    public int getVariant() {
        return variant;
    }

    public boolean isCustom() {
        return custom;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public File resolveFile(AppController app, boolean useCache) {
        File result = null;

        if(!custom) {
            if(useCache) {
                // The cache is consulted only when asked. getImage passes false, so its fallback
                // goes straight to the built file name.
                result = app.getProject().getImageCache().find(1, frame);
            }
            if(result == null || !result.exists()) {
                String fileName = app.buildFileName(true, frame, 1, null);
                result = new File(app.getProject().getBaseDirectory(), fileName);
            }
        }
        else {
            if(useCache) {

                // Extensions are tried in list order and the first readable file wins. If none is
                // readable, result ends up null.
                for(String extension : ExtensionList.extensions) {
                    String fileName = app.buildFileName(false, frame, 1, variant, extension);
                    result = new File(app.getProject().getDataDirectory(), fileName);
                    if(result.canRead())
                        break;

                    result = null;
                }

                if(result != null) {
                    File nameRoot = app.getNameResolver().resolve(result);
                    // When a readable file was found, a file named by the third static text plus
                    // that file's resolved name root replaces it, but only if that alias can be
                    // read.
                    File aliasFile = new File(app.getProject().getDataDirectory(), texts[2] + nameRoot.getName());
                    if(aliasFile.canRead())
                        result = aliasFile;
                }
            }
            // This is the fallback for custom keys whose search found nothing, or found a file
            // that does not exist.
            if(result == null || !result.exists()) {
                String fileName = app.buildFileName(true, frame, 1, variant, null);
                result = new File(app.getProject().getDataDirectory(), fileName);
            }
        }

        // Every path assigns a file before this return, so the result is never null, though the
        // file may not exist.
        return result;
    }

    public BufferedImage getImage(AppController app) {
        if(image == null) {
            if(!custom) {
                try {
                    // An IOException from the cache is swallowed so the file-based load below can
                    // run.
                    image = app.getProject().getImageCache().load(1, frame);
                }
                catch(IOException e) {
                    // fall back to loading the file below
                }
            }
            if(image == null) {
                File resolved = resolveFile(app, false);

                image = loadImage(resolved);
            }
        }
        return image;
    }

    protected BufferedImage loadImage(File resolved) {
        if(resolved.canRead()) {
            BufferedImage image = null;
            try {
                image = ImageUtil.readImage(resolved);

                // Only a successfully read image is scaled. Any exception during reading or
                // scaling yields null.
                if(image != null)
                    image = ImageUtil.scale(image, -1, 52);
            }
            catch(Exception e) {
                image = null;
            }
            return image;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ImageCacheKey) {
            ImageCacheKey other = (ImageCacheKey) obj;
            // The variant and the custom flag are ignored, so an ordinary key and a custom key
            // with the same timestamp and frame are equal.
            return other.timestamp == timestamp && other.frame == frame;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high and low halves of the timestamp together. Keys that differ only in frame
        // share a hash, which keeps hashing consistent with equals.
        return ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        return texts[0] + frame + texts[1] + custom;
    }

    public int compareTo(ImageCacheKey other) {
        if(timestamp == other.timestamp) {
            // With the same timestamp, keys are ordered by frame. Frames 3 and 7 give 3 - 7 = -4,
            // placing the first key before the second.
            return frame - other.frame;
        }
        else if(timestamp < other.timestamp) {
            return -1;
        }
        else {
            return +1;
        }
    }

    // decodes the obfuscated string constants
    static {
        String[] sources = { "", "", "" };
        String[] decoded = new String[sources.length];
        // Each of the three entries is XORed with a five-key cycle by character position. texts[0]
        // and texts[1] feed toString, and texts[2] feeds the alias name in resolveFile.
        for (int n = 0; n < sources.length; n++) {
            char[] chars = sources[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 77;
                        break;
                    case 1:
                        key = 11;
                        break;
                    case 2:
                        key = 98;
                        break;
                    case 3:
                        key = 102;
                        break;
                    default:
                        key = 12;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        texts = decoded;
    }

}
