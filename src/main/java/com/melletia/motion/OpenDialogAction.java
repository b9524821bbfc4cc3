/*
 * Opens an ActionHandler dialog, centred and not resizable, and only when the app has a scene
 * session. The dialog is disposed once setVisible returns. Any throwable, including errors, is
 * logged as a warning and not passed on.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.util.logging.Level;

public class OpenDialogAction extends ControlAction
{
	private static final String[] strings;

	/**
	 * Fills the string table by XORing each character with a key chosen by its position modulo 5.
	 * The constructor uses entries 1 and 2, and the warning log uses entry 0.
	 */
	static
	{
		String[] encoded = { "", "", "" };
		String[] decoded = new String[encoded.length];
		for(int n = 0; n < encoded.length; ++n)
		{
			char[] cs = encoded[n].toCharArray();
			for(int i = 0; i < cs.length; ++i)
			{
				int key;
				switch(i % 5)
				{
					case 0:
						key = 59;
						break;
					case 1:
						key = 94;
						break;
					case 2:
						key = 45;
						break;
					case 3:
						key = 112;
						break;
					default:
						key = 68;
						break;
				}
				cs[i] = (char)(cs[i] ^ key);
			}
			decoded[n] = new String(cs).intern();
		}
		strings = decoded;
	}
	
    public OpenDialogAction(StopMotionApp h)
    {
        super(h);
        this.putValue(strings[2],
			Localizer.translate(strings[1]));
    }
    
    public void actionPerformed(ActionEvent ev)
    {
        try
        {
			if(app.getSceneSession() != null)
			{
				ActionHandler dlg = new ActionHandler(app);
				StopMotionApp.centerDialog(dlg, true);
				dlg.setResizable(false);
				dlg.setVisible(true);
				dlg.dispose();
			}
        }//end try
        catch(Throwable e)
        {
            Dragon.logger.log(
				Level.WARNING,
				Localizer.translate(strings[0]) + e, e);
        }//end catch
    }//end actionPerformed()
}
