/*
 * Reacts to property changes that carry a new value by bringing the tool window and main frame
 * forward when that value is the app's main window or has the class name held in targetClassName.
 * It also stores in the owner's modalActive field whether the value is a modal JDialog. When the
 * event had no old value, it marks the live windows referenced from the owner's taskQueue as
 * always-on-top. An AlwaysOnTopSaver is scheduled 50 milliseconds later only when the new value is
 * null or GlobalFlags.altFlow is set.
 */
package com.melletia.motion;

import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;

class DialogFocusListener2 implements PropertyChangeListener {
	final StopMotionApp owner;

	DialogFocusListener2(final StopMotionApp context) {
		owner = context;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		boolean b = GlobalFlags.altFlow;

		if (evt.getNewValue() != null) {
			Object object = evt.getNewValue();
			String s = (object == null) ? "" : object.getClass().getName();

			if ((object == AppContext2.mainWindow) || targetClassName.equals(s)) {
				boolean raiseFrame = true;

				// With a tool window present, the frame is raised afterwards only if the flag read
				// into b is set.
				if (owner.toolWindow != null) {
					owner.toolWindow.getWindow().toFront();
					raiseFrame = b;
				}

				if (raiseFrame && (owner.frame != null)) {
					owner.frame.toFront();
				}
			}

			owner.modalActive = (evt.getNewValue() instanceof JDialog) && ((JDialog)evt.getNewValue()).isModal();

			// Entries whose window has already been collected are skipped but left in the list.
			if (evt.getOldValue() == null) {
				List<WeakReference<Window>> list = owner.taskQueue;

				if (list != null) {
					for (Iterator<WeakReference<Window>> it = list.iterator(); it.hasNext();) {
						WeakReference<Window> window = it.next();
						Window w = (Window)window.get();
						if (w != null) {
							w.setAlwaysOnTop(true);
						}
						if (b) {
							break;
						}
					}
				}
			}

			if (!b) {
				return;
			}
		}

		owner.scheduleSwing(new AlwaysOnTopSaver(owner), 50L);
	}


	/**
	 * Computed once at class load, interned, and compared with equals against the new value's
	 * class name.
	 */
	private static final String	targetClassName;

	static {
		char[] chars = "".toCharArray();

		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 82;
					break;
				case 1:
					key = 112;
					break;
				case 2:
					key = 103;
					break;
				case 3:
					key = 66;
					break;
				default:
					key = 108;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}

		targetClassName = new String(chars).intern();
	}
}
