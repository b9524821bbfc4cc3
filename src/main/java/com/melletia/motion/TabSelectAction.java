/*
 * Swing action bound to one tab index: firing it selects that tab and then refreshes the panel
 * with its current mode and level. The action's name is stored under a key built once in the
 * static initializer.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class TabSelectAction extends AbstractAction {
	int index;

	private static final String nameKey;

	MotionPanel window;

	static {

		char chars[] = "".toCharArray();
		int i = 0;
		char ac1[] = chars;
		int j = i;
		boolean flag;
		if (chars.length <= 1)
			flag = false;
		else
			flag = true;
		// Each character is XORed with a key chosen by its index modulo 5, and the finished array
		// is interned.
		do {
			if (flag) {
				j = i;
				ac1 = chars;
			}
			i = ac1.length;
			if (j >= i) {
				nameKey = (new String(chars)).intern();
				break;
			}
			char c = ac1[j];
			char c1;
			switch (j % 5) {
			case 0:
				c1 = '\005';
				break;
			case 1:
				c1 = '>';
				break;
			case 2:
				c1 = 'a';
				break;
			case 3:
				c1 = 'a';
				break;
			default:
				c1 = 'Z';
				break;
			}
			ac1[j] = (char) (c ^ c1);
			j++;
			flag = false;
		} while (true);
	}

	public TabSelectAction(MotionPanel window, String name, int index) {
		this.window = window;
		this.index = index;

		putValue(nameKey, name);
	}

	public void actionPerformed(ActionEvent ae) {
		window.tabs.select(index);
		window.refresh(window.currentMode(), window.currentLevel(), true);
	}

	public int getIndex() {
		return index;
	}
}
