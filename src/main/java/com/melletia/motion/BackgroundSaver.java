/*
 * Runnable that saves a Take on whatever thread runs it and logs an IOException at warning level
 * instead of letting it escape.
 */
package com.melletia.motion;

import java.io.IOException;
import java.util.logging.Level;

public class BackgroundSaver implements Runnable
{
	final Take saver;
	/**
	 * Warning text for a failed save, built once in the static initializer below.
	 */
	private static final String logMessage;

	static
	{
		char[] chars = "".toCharArray();
		boolean decoding = chars.length > 1;
		for (int i = 0, len = chars.length; i < len; i++)
		{
			char c = chars[i];
			switch (i % 5)
			{
			case 0:
			{
				c ^= 0x6d;
				break;
			}
			case 1:
			{
				c ^= 0x18;
				break;
			}
			case 2:
			{
				c ^= 0x74;
				break;
			}
			case 3:
			{
				c ^= 0xe;
				break;
			}
			default:
			{
				c ^= 0x54;
				break;
			}
			}
			chars[i] = c;
			if (!decoding)
				break;
		}
		logMessage = new String(chars).intern();
	}

	public BackgroundSaver(Take saver)
	{
		this.saver = saver;
	}

	@Override
	public void run()
	{
		try
		{
			saver.save();
		}
		catch (IOException e)
		{
			// The failure is only logged, so whoever ran this gets no sign that the save failed.
			Dragon.logger.log(Level.WARNING, logMessage, e);
		}
	}
}
