/*
 * Action bound to the platform menu-shortcut key plus J. When fired with a target present, it adds
 * a new ShortcutCommand for that target to the app's history. With no target it does nothing. Its
 * two action properties use a key and a label decoded from the strings at the bottom.
 */
package com.melletia.motion;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ShortcutAction extends ControlAction {
    public ShortcutAction(StopMotionApp context)
    {
        super(context);
        // The first property gets the translated second string. The third string is the key for
        // the accelerator below.
        putValue(encodedStrings[0], Localizer.translate(encodedStrings[1]));
        
        // getMenuShortcutKeyMask gives Ctrl on most systems and Command on macOS.
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_J, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
        putValue(encodedStrings[2], key);
    } 
    
    @Override
	public void actionPerformed(ActionEvent e) 
    {
    	// Unlike the other ControlAction subclasses here, this method does not check isStale.
    	ActionTarget target = app.getTarget();
    	if (target != null)
    	{
    		app.getHistory().add(new ShortcutCommand(this, target));
    	}
    }
    
	// XOR key, must be initialized before the strings below
	private static final char[] decodeChars = { 37, 121, 6, 71, 64 };
	
	/**
	 * Each of the three strings is XORed with decodeChars at key position i mod 5.
	 */
	private static final String[] encodedStrings = { 
		decodeString(""), 
		decodeString(""), 
		decodeString("") };

	private static String decodeString(String s) {

		char ac[] = s.toCharArray();
		for (int i = 0; i < ac.length; i++) {
			ac[i] = (char) (ac[i] ^ decodeChars[i % decodeChars.length]);
		}

		String s1 = new String(ac);
		return s1.intern();

	}
}
