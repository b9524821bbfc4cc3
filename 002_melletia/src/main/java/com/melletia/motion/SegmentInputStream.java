package com.melletia.motion;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class SegmentInputStream extends InputStream
{
	final AudioSource owner;
	InputStream source;
	long position;
	long limit;
	long startOffset;
	
	//lookahead buffer
	byte[] buffer;
	int bufferPos;
	
	public SegmentInputStream(AudioSource audio, float startTime, float endTime) throws IOException
	{
		buffer = null;
		owner = audio;
		startOffset = (long)(audio.frameRate * startTime);
		long _endOffset = (long)(audio.frameRate * endTime);
		if (_endOffset > AudioSource.getFrameLength(audio))
		{
			_endOffset = AudioSource.getFrameLength(audio);
		}
		if (AudioSource.getEndFrame(audio) > _endOffset)
		{
			AudioSource.setEndFrame(audio, _endOffset);
		}
		position = 0;
		limit = (_endOffset - startOffset) * AudioSource.getFormat(audio).getFrameSize();
		source = new BufferedInputStream(new FileInputStream(AudioSource.getFile(audio)));
		if (startOffset > 0)
		{
			long offset = startOffset * AudioSource.getBytesPerFrame(audio);
			while (offset > 0)
			{
				offset -= source.skip(offset);
			}
		}//end if startOffset > 0
		buffer = new byte[AudioSource.getBytesPerFrame(audio)];
		bufferPos = 0;
		int offset = 0;
		while (offset < AudioSource.getBytesPerFrame(audio))
		{
			int result = source.read(buffer, offset, AudioSource.getBytesPerFrame(audio) - offset);
			if (result == -1)
			{
				throw new RuntimeException(message);
			}
			offset += result;
		}
	}//end SegmentInputStream()

	public int read() throws IOException
	{
		++position;
		if (position > limit)
		{
			return -1;
		}
		if (bufferPos >= buffer.length)
		{
			if (source.read(buffer) < AudioSource.getBytesPerFrame(owner))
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
