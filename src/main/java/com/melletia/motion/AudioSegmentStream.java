/*
 * Streams one time range of an audio clip's file as raw bytes. The constructor turns the start and
 * end values into frame offsets, clamps the end, skips the file stream to the start frame and
 * preloads one frame into a buffer. read() then serves bytes from that one-frame buffer and
 * refills it a frame at a time. It reports end of data once the computed byte count for the range
 * has been returned, or when a full frame can no longer be read.
 */
package com.melletia.motion;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.melletia.motion.audio.StreamClip;

/**
 * An input stream that reads a range of bytes from an audio source.
 */
class AudioSegmentStream extends InputStream {

	byte[] buffer = null;
	int bufferPos;
	long startOffset;
	long byteLimit;
	long bytesRead;
	InputStream stream;
	
	final StreamClip source;
	
	public AudioSegmentStream(StreamClip source, float startFraction, float endFraction) throws IOException {
		super();
		int count = GlobalFlags.mode;
		this.source = source;
		// The values are multiplied by the frame rate to give frame offsets; for example, 2.0 at
		// 44100 frames per second gives frame 88200.
		this.startOffset = (long) (source.getFormat().getFrameRate() * startFraction);
		long endOffset = (long) (source.getFormat().getFrameRate() * endFraction);
		
		// The end is clamped to the clip's length, so a range running past the clip ends at its
		// last frame.
		if (endOffset > source.getFrameLength()) {
			endOffset = source.getFrameLength();
		}
		
		// This changes the clip itself: its end frame is pulled back when it lies beyond the
		// segment end.
		if (source.getEndFrame() > endOffset) {
			source.setEndFrame(endOffset);
		}
		
		this.bytesRead = 0;
		// For example, frames 88200 to 132300 with 4-byte frames give a limit of 44100 * 4 =
		// 176400 bytes.
		this.byteLimit = (endOffset - startOffset) * source.getFormat()
				.getFrameSize();
		
		this.stream = new BufferedInputStream(new FileInputStream(source.getFile()));
		if (startOffset > 0) { // Skip to starting point in the stream
			long toSkip = startOffset * source.getFormat().getFrameSize();
			// skip may move past fewer bytes than requested, so the remaining count is reduced by
			// what was actually skipped.
			while (toSkip > 0) {
				long skipped = stream.skip(toSkip);
				toSkip -= skipped;
				
				if (count != 0) {
					break;
				}
			}
		}
		
		// The buffer holds exactly one frame and is filled here, so the first read() already has
		// data at position 0.
		this.buffer = new byte[source.getFormat().getFrameSize()];
		this.bufferPos = 0;
		for (int i = 0; i < source.getFormat().getFrameSize(); /*loop incremented in body*/) {
			int n = stream.read(buffer, i, source.getFormat().getFrameSize() - i);
			// Reaching the end of the file before a whole frame is read closes the stream and
			// fails the construction.
			if (n == -1) {
				stream.close();
				throw new RuntimeException(AudioSegmentStream.errorMessage);
			}
			
			i += n;
			
			if (count != 0) {
				break;
			}
		}
		
		if (GlobalFlags.flag) {
			GlobalFlags.mode = count + 1;
		}
	}
	
	@Override
	public int read() throws IOException {
		
		// Emulate size of stream
		this.bytesRead++;
		// The counter is raised before the check, so at most byteLimit bytes are returned and each
		// read after that returns -1.
		if (this.bytesRead > byteLimit) {
			return -1;
		}
		
		try {
			// When the buffer is used up the next frame is read into it, and any read shorter than
			// a full frame is treated as end of data.
			if (this.bufferPos >= buffer.length) { // Buffer next frame
				try {
					int read = stream.read(buffer);
					if (read < source.getFormat().getFrameSize()) {
						return -1;
					}
				}
				catch (IOException x) {
					throw x;
				}
				
				bufferPos = 0;
			}
		}
		catch (IOException x) {
			throw x;
		}
		
		// Masking with 0xFF maps the signed byte to 0..255, as InputStream requires, so -1 is left
		// to mean end of stream.
		int result = buffer[bufferPos] & 0xFF;
		bufferPos++;
		
		return result;
	}
	
	@Override
	public void close() throws IOException {
		stream.close();
	}
	
	private static final String errorMessage = decode("");
	
	// Reverses the XOR scrambling applied to the string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k;
			switch (i % 5) {
				case 0: k = 114; break;
				case 1: k = 90; break;
				case 2: k = 22; break;
				case 3: k = 28; break;
				default: k = 52; break;
			}
			chars[i] = (char) (chars[i] ^ k);
		}
		return new String(chars).intern();
	}
}
