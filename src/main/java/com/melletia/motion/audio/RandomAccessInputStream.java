package com.melletia.motion.audio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.logging.Logger;

/**
 * Provides an <code>InputStream</code> wrapper for an underlying <code>RandomAccessFile</code>, to allow
 * better efficiency for repeated re-reading and seeking of the same file.
 * @see <code>RandomAccessFile</code> and <code>RandomAccessFile#seek(long)</code>
 */

public final class RandomAccessInputStream extends InputStream {

    private RandomAccessFile file;
    /**
     * A file offset. reset() seeks back to it whatever readLimit was given, so any distance can be
     * rewound.
     */
    private long markPosition;
    
    public RandomAccessInputStream(File f) throws FileNotFoundException {
        file = new RandomAccessFile(f, "r");
        Logger.global.info("OPENED raf " + file);
    }

	/* (non-Javadoc)
	 * @see java.io.InputStream#read()
	 */
	public final int read() throws IOException {
		return file.read();
	}

	/* (non-Javadoc)
	 * @see java.io.InputStream#available()
	 */
	public final int available() throws IOException {
	    // Bytes left until the end of the file, cast to int.
	    int a = (int) (file.length() - file.getFilePointer());
	    Logger.global.info("available: "+a);
		return a; 
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#close()
	 */
	public final void close() throws IOException {
		file.close();
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#mark(int)
	 */
	public final synchronized void mark(int readLimit) {
	    try {
            markPosition = file.getFilePointer();
        } catch (IOException e) {
        }
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#markSupported()
	 */
	public final boolean markSupported() {
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#read(byte[], int, int)
	 */
	public final int read(byte[] b, int off, int len) throws IOException {
		return file.read(b, off, len);
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#read(byte[])
	 */
	public final int read(byte[] b) throws IOException {
		return file.read(b);
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#reset()
	 */
	public final synchronized void reset() throws IOException {
	    file.seek(markPosition);
	}
	
	/* (non-Javadoc)
	 * @see java.io.InputStream#skip(long)
	 */
	public final long skip(long arg0) throws IOException {
		// skipBytes takes an int and may skip fewer bytes than asked. Callers loop on the returned
		// count.
		return file.skipBytes((int)arg0);
	}
}
