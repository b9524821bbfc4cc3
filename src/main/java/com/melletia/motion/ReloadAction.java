package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ReloadAction extends GuardedAction {

	public ReloadAction(StopMotionApp c) {
		super(c);
		putValue(labels[1], Localizer.lookup(labels[0]));
	}

	public void actionPerformed(ActionEvent e) {
		if (isStale(e))
			return;
		app.getPlaybackController().restart();
	}

	/**
	 * The nest of panels the action sits in, each in the next (outer); the outermost holds the
	 * loader of the sources and the source chosen, which ChainedTask reloads and creates anew.
	 * Where the program makes the action, it sits in no nest (outer stays null).
	 */
	static class Owner {
		Owner outer;
		Loader loader;
		Selection selection;
	}

	/** Reads the sources again and creates the one an entry names. */
	interface Loader {
		void reload();

		Object createItem(NamedEntry key);
	}

	/** The source chosen: its entry, the item created for it, and that item as a media item. */
	static class Selection {
		NamedEntry itemKey;
		Object item;
		MediaItem media;
	}

	Owner outer;

	private static final String[] labels;
	static {
		String[] tmp = new String[2];
		tmp[0] = unmask("");
		tmp[1] = unmask("");
		labels = tmp;
	}

	/**
	 * Reverses the XOR masking of a stored string.
	 */
	private static String unmask(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 64;
				break;
			case 1:
				key = 40;
				break;
			case 2:
				key = 8;
				break;
			case 3:
				key = 101;
				break;
			default:
				key = 27;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
