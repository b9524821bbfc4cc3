/*
 * Streams the raw bytes of one time range of an audio clip's file. The constructor turns the start
 * and end seconds into frames, skips to the start and preloads one frame into a buffer. read()
 * hands out that buffer one byte at a time and refills a whole frame at a time until limit bytes
 * have been returned. close() closes the file stream underneath.
 */
package com.melletia.motion;

import com.melletia.motion.audio.StreamClip;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class SegmentInputStream extends InputStream
{
	final StreamClip owner;
	InputStream source;
	long position;
	long limit;
	long startOffset;
	
	//lookahead buffer
	byte[] buffer;
	int bufferPos;
	
	public SegmentInputStream(StreamClip audio, float startTime, float endTime) throws IOException
	{
		buffer = null;
		owner = audio;
		// Time in seconds is multiplied by the frame rate and truncated, so 1.5 s at 44100 frames
		// per second gives frame 66150.
		startOffset = (long)(audio.getFormat().getFrameRate() * startTime);
		long _endOffset = (long)(audio.getFormat().getFrameRate() * endTime);
		// The end is clamped to the clip's length, and the clip's own end frame is pulled in when
		// it lies past the segment's end.
		if (_endOffset > audio.getFrameLength())
		{
			_endOffset = audio.getFrameLength();
		}
		if (audio.getEndFrame() > _endOffset)
		{
			audio.setEndFrame(_endOffset);
		}
		position = 0;
		// limit counts bytes, not frames: frames 100 to 300 with 4-byte frames give 800 bytes.
		limit = (_endOffset - startOffset) * audio.getFormat().getFrameSize();
		source = new BufferedInputStream(new FileInputStream(audio.getFile()));
		if (startOffset > 0)
		{
			long offset = startOffset * audio.getFormat().getFrameSize();
			// skip may consume fewer bytes than asked for, so it repeats until the whole byte
			// offset is used up.
			while (offset > 0)
			{
				offset -= source.skip(offset);
			}
		}//end if startOffset > 0
		buffer = new byte[audio.getFormat().getFrameSize()];
		bufferPos = 0;
		int offset = 0;
		// Loading the first frame here lets read() start with a full buffer. End of file before
		// one frame is complete closes the stream and throws.
		while (offset < audio.getFormat().getFrameSize())
		{
			int result = source.read(buffer, offset, audio.getFormat().getFrameSize() - offset);
			if (result == -1)
			{
				source.close();
				throw new RuntimeException(message);
			}
			offset += result;
		}
	}//end SegmentInputStream()

	public int read() throws IOException
	{
		// position goes up before the check, so exactly limit bytes come back before -1.
		++position;
		if (position > limit)
		{
			return -1;
		}
		if (bufferPos >= buffer.length)
		{
			// A refill shorter than one frame ends the stream.
			if (source.read(buffer) < owner.getFormat().getFrameSize())
			{
				return -1;
			}
			else
			{
				bufferPos = 0;
			}
		}
		int b = buffer[bufferPos] & 0xFF;
		++bufferPos;
		return b;
	}

	public void close() throws IOException
	{
		source.close();
	}

	private static final String message;

	static
	{
		char[] cs = "".toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 88;
					break;
				case 1:
					key = 73;
					break;
				case 2:
					key = 33;
					break;
				case 3:
					key = 62;
					break;
				default:
					key = 30;
					break;
			}
			cs[i] = (char)(cs[i] ^ key);
		}
		message = new String(cs).intern();
	}
}//end class SegmentInputStream
