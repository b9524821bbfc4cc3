/*
 * Flips the app's view options between enabled and disabled and refreshes the app, skipping events
 * that isStale rejects. The action's property key and localized value come from masked strings
 * decoded when the class loads.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ToggleAction3 extends ControlAction
{
	private static final String[] labels = {
		unmask(""),
		unmask("")
	}; 
	
	public ToggleAction3(StopMotionApp controller)
	{
		super(controller);
		putValue(labels[0], Localizer.getString(labels[1]));
	}
	
	public void actionPerformed(ActionEvent e)
	{	
		if (isStale(e))
			return;
		try
		{
			ViewOptions u = app.getViewOptions();
			// If refresh throws, the flip has already been applied and stays, because the
			// exception is swallowed.
			u.setEnabled(!u.isEnabled());
			app.refresh();
		}
		catch (Exception e2)
		{
			// failures while toggling are ignored
		}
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
				key = 93;
				break;
			case 1:
				key = 38;
				break;
			case 2:
				key = 65;
				break;
			case 3:
				key = 35;
				break;
			default:
				key = 96;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
