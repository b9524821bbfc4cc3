/*
 * An action bound to one index of the Settings2 dialog's selector: performing it selects that
 * index, then re-applies the dialog's current primary and secondary selections with the flag set
 * to true. The action's name is stored under a property key that the static block builds.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class IndexedAction2 extends AbstractAction {

	/**
	 * The dialog whose selector and selections this action drives.
	 */
	Settings2 dialog;

	/**
	 * The selector position chosen when the action runs; getIndex() returns it.
	 */
	int index;

	private static final String propertyKey;

	public IndexedAction2(Settings2 dialog, String name, int index) {
		this.dialog = dialog;	
		this.index = index;		
		this.putValue(propertyKey, name);
	}

	public void actionPerformed(ActionEvent event) {
		dialog.selector.setSelectedIndex(index);
		dialog.applySelection(dialog.getPrimarySelection(), dialog.getSecondarySelection(), true);
	}

	public int getIndex() {
		return index;
	}

	// decodes the string constant
	static {
		// Each char of the literal is XORed with a key chosen by its index modulo 5 from five
		// values, and the interned result becomes propertyKey.
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		int limit = length;
		char[] buffer = chars;
		int state;
		if(length <= 1)
			state = 0;
		else
			state = 1;
		while(true) {
			if(state == 0) {
				char[] target = buffer;
				int position = index;
				while(true) {
					char ch = target[position];
					int key;

					switch(index % 5) {
						case 0 :
							key = 75;
							break;
						case 1 :
							key = 53;
							break;
						case 2 :
							key = 101;
							break;
						case 3 :
							key = 124;
							break;
						default :
							key = 18;
							break;
					}
					target[position] = (char)(ch ^ key);
					index++;
					if((limit = limit) != 0)
						break;
					target = buffer;
					position = limit;
				}
				state = 1;
				continue;
			}
			if((limit = limit) <= index) {
				String decoded = new String(buffer).intern();
				int position = limit;
				propertyKey = decoded;
				break;
			}
			state = 0;
		}
	}
}
