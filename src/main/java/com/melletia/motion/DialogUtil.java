package com.melletia.motion;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Message and choice dialogs of the program (JOptionPane message types and option types).
 */
public class DialogUtil
{
	/**
	 * messageType is a JOptionPane message type; a null icon gives that type's default icon.
	 */
	public static void showMessage(Component parent, Object message, String title, int messageType, Icon icon)
	{
		JOptionPane.showMessageDialog(parent, message, title, messageType, icon);
	}

	/**
	 * This does the same as showMessage, as does showDialog below.
	 */
	public static void show(Component parent, Object message, String title, int messageType, Icon icon)
	{
		showMessage(parent, message, title, messageType, icon);
	}

	public static void showDialog(Component parent, Object message, String title, int messageType, Icon icon)
	{
		showMessage(parent, message, title, messageType, icon);
	}

	/** Asks a question; returns the option chosen (JOptionPane.YES_OPTION is 0). */
	public static int showChoice(Component parent, Object message, String title, int optionType, int messageType, Icon icon)
	{
		// Closing the dialog without a choice returns JOptionPane.CLOSED_OPTION (-1).
		return JOptionPane.showConfirmDialog(parent, message, title, optionType, messageType, icon);
	}
}
