/*
 * Scrolls a checkbox view by a fixed 20 pixels on the vertical axis each time the action fires,
 * after logging a fixed message held as a masked string. The direction flips when the owner's
 * preferences invert scrolling.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScrollListener implements ActionListener
{
	final CheckboxView view;
	final ViewContext owner;
	
	private static final String message = unmask("");

	ScrollListener(CheckboxView container, ViewContext owner)
	{
		this.view = container;
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		// A delta of 20 becomes -20 when scrolling is inverted; the horizontal offset is always 0.
		int delta = 20;
		if (owner.getPreferences().isScrollInverted())
			delta *= -1;

		Dragon.logger.info(message);
		view.scrollBy(0, delta);
	}

	// strings are kept XOR-masked with a five-step repeating key
	private static String unmask(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 64;
				break;
			case 1:
				key = 82;
				break;
			case 2:
				key = 95;
				break;
			case 3:
				key = 27;
				break;
			default:
				key = 43;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
