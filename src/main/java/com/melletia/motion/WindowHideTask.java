package com.melletia.motion;

import javax.swing.JOptionPane;

/** Runnable that:
 *  1. sets the cursor back to the default 
 *  2. hides the splash window
 *  3. shows a message and hides the frame
*/
class WindowHideTask implements Runnable 
{
	
	final SplashHost owner;	

	WindowHideTask(SplashHost owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		// 1. set the cursor back to the default 
		owner.frame.setCursor(null);

		// 2. hide the splash window
		owner.splash.setVisible(false);

	    DialogUtil.showMessage(
			owner.frame
			,Localizer.translate(strings[1])
			,Localizer.translate(strings[0])
			,JOptionPane.WARNING_MESSAGE
    		,StopMotionApp.getAppIcon() );
						
		// 3. hide the frame instead of disposing it
		owner.frame.setVisible(false);
		
	}
	

	private static final String[] strings;
	static
	{
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		strings = decoded;
	}

	/** Reverses the XOR mask applied to the string constants. */
	private static String decode(String s)
	{
		char[] ach = s.toCharArray();
		for (int n = 0; n < ach.length; n++)
		{
			int key;
			switch (n % 5)
			{
				case 0:
					key = 104;
					break;
				case 1:
					key = 112;
					break;
				case 2:
					key = 28;
					break;
				case 3:
					key = 39;
					break;
				default:
					key = 94;
					break;
			}
			ach[n] = (char)(ach[n] ^ key);
		}
		return new String(ach).intern();
	}


}
