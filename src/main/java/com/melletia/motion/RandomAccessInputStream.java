/*
 * InputStream adapter over a RandomAccessFile. Reads, skips and close go straight to the file, and
 * mark and reset remember a file-pointer position and seek back to it, so the stream can be
 * rewound any distance. The constructor and available() write info log lines.
 */
package com.melletia.motion;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Implements streaming on top of a {@link RandomAccessFile} object.
 */
public class RandomAccessInputStream extends InputStream
{

    /**
     * Internal file.
     */
    RandomAccessFile file;
    
    /**
     * Keeps track of the position in the file when a mark was made.
     */
    long markPosition;
    /**
     * Two interned strings from the static block, used as prefixes for the log lines in
     * available() and the constructor.
     */
    private static final String[] strings;
    
    static {
        String[] decoded = new String[2];
        char[] string = "".toCharArray();
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 109; break;
                case 1: string[i] ^= 17; break;
                case 2: string[i] ^= 100; break;
                case 3: string[i] ^= 60; break;
                default: string[i] ^= 62;
            }
        }
        decoded[0] = new String(string).intern();
        string = "".toCharArray();
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 109; break;
                case 1: string[i] ^= 17; break;
                case 2: string[i] ^= 100; break;
                case 3: string[i] ^= 60; break;
                default: string[i] ^= 62;
            }
        }
        decoded[1] = new String(string).intern();
        strings = decoded;
    }

    /**
     * Creates a new instance.
     */
    public RandomAccessInputStream(File input) throws IOException {
        file = new RandomAccessFile(input, "");
        Dragon.log.info(strings[1] + file);
    }

    /**
     * {@inheritDoc}
     */
    public int read() throws IOException {
        return file.read();
    }

    public int available() throws IOException {
        // Bytes left between the file pointer and the end of the file; a length of 1000 with the
        // pointer at 250 gives 750.
        int result = (int) (file.length() - file.getFilePointer());
        Dragon.log.info(strings[0] + result);
        return result;
    }

    public void close() throws IOException {
        file.close();
    }

    /**
     * readlimit is ignored: the whole file stays reachable, so reset works however far the stream
     * has read since the mark.
     */
    public synchronized void mark(int readlimit) {
        try {
            // If reading the pointer throws IOException, the earlier mark is kept.
            markPosition = file.getFilePointer();
        } catch (IOException e) {
            // No way to indicate when an error has occurred.
            return;
        }
    }

    /**
     * Always true, because reset is only a seek.
     */
    public boolean markSupported() {
        return true;
    }

    public int read(byte[] bytes, int offset, int length) throws IOException {
        // Returns -1 at end of file, as RandomAccessFile.read does.
        return file.read(bytes, offset, length);
    }

    public int read(byte[] bytes) throws IOException {
        return file.read(bytes);
    }

    public synchronized void reset() throws IOException {
        // With no earlier mark, markPosition is 0, so reset rewinds to the start of the file.
        file.seek(markPosition);
    }

    public long skip(long numbytes) throws IOException {
        // skipBytes stops at end of file and returns the count actually skipped, which can be less
        // than asked.
        return file.skipBytes((int) numbytes);
    }

}
