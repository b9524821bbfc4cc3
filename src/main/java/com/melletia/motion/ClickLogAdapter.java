/*
 * On any mouse click, logs an info message and then activates the owning button bar.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickLogAdapter extends MouseAdapter
{
	final ButtonBar owner;
	final ControlPanel2 outer;
	/**
	 * Info text logged on each click, built once when the class is initialised.
	 */
	private static final String infoMessage;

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
				c ^= 0x34;
				break;
			}
			case 1:
			{
				c ^= 0x43;
				break;
			}
			case 2:
			{
				c ^= 0x16;
				break;
			}
			case 3:
			{
				c ^= 0x62;
				break;
			}
			default:
			{
				c ^= 0x11;
				break;
			}
			}
			chars[i] = c;
			if (!decoding)
				break;
		}
		infoMessage = new String(chars).intern();
	}

	ClickLogAdapter(ButtonBar owner, ControlPanel2 outer)
	{
		super();
		this.owner = owner;
		this.outer = outer;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		// Logging comes first, so the message is written even if activate throws.
		Dragon.logger.info(infoMessage);
		owner.activate();
	}
}
