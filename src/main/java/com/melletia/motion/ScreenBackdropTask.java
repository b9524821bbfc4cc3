/*
 * Shows the given dialog as an undecorated window without root pane decorations at the screen's
 * top-left corner, holding a focusable null-layout panel. Its background takes the color of the
 * screen pixel at (0, 0), sampled with a Robot.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

class ScreenBackdropTask implements Runnable {

	public void run() {
		dialog.setUndecorated(true);
		dialog.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		SwingRunner.configureWindow((Window) dialog);
        final JPanel gui = new JPanel(null);
        dialog.setContentPane(gui);
        gui.setFocusable(true);
        
        dialog.setLocation(0, 0);

        // sample color
        Color backdropColor = Theme.gray(0x80);
        // If the Robot cannot be created or read, for example in a headless environment, the
        // Theme.gray(0x80) color is kept.
        try {
        		backdropColor = new Robot(GraphicsEnvironment.
        				getLocalGraphicsEnvironment().getDefaultScreenDevice()).
        				getPixelColor(0, 0);
    	} catch (Exception e) {
    	}
        dialog.setBackground(backdropColor);

        // The dialog is packed only after its content pane and background are set, and just before
        // it is made visible.
        dialog.pack();
        dialog.setVisible(true);
	}

	ScreenBackdropTask(Component panel, JDialog d) {
		owner = panel;
		dialog = d;
	}
	
	/*
	 * panel & dialog
	 */
	final Component owner;
	final JDialog dialog;
}
