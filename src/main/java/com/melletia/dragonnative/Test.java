/*
 * Hand-run check: requires exactly one argument, which is otherwise unused, shows a small
 * undecorated dialog, then calls removeDropShadow.
 */
package com.melletia.dragonnative;

import java.awt.Dialog;
import java.awt.Frame;

public class Test {
	public static void main(String[] args) throws Exception {

		if (args.length != 1) {
			System.out.println("Expected 1 input");
			return;
		}

		DragonNative dn = DragonNative.getInstance();
		dn.initialSetup();

		Dialog dialog = new Dialog((Frame) null);
		dialog.setUndecorated(true);
		dialog.setTitle("HELLO");
		dialog.setLocation(20, 20);
		dialog.setSize(200, 200);
		dialog.setVisible(true);
		// Pauses 100 ms after showing the dialog, before the native call.
		Thread.sleep(100);

		dn.removeDropShadow("HLLO");
	}
}
