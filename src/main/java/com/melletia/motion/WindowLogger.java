/*
 * Window listener that logs an info line through Dragon.logger when a window opens or is closing,
 * joining a string from a static table with a description of the window. Frames are described by
 * their title and other windows by their component name. getInstance returns a new listener on
 * each call.
 */
package com.melletia.motion;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class WindowLogger extends WindowAdapter {
    public static WindowLogger getInstance() {
        return new WindowLogger();
    }
    
    protected WindowLogger() {}
    
    @Override
    public void windowOpened(WindowEvent e) {
        Dragon.logger.info(strings[1] + describeWindow(e.getWindow()));
    }
    
    @Override
    public void windowClosing(WindowEvent e) {
        Dragon.logger.info(strings[0] + describeWindow(e.getWindow()));
    }
    
    protected String describeWindow(Window w) {
        if (w instanceof JFrame)
            return ((JFrame)w).getTitle();
        else
            return w.getName();
    }
    
    private static final String[] strings;
    
    static {
        String baseString = "";
        
        strings = new String[] { baseString, baseString };
    }
}
