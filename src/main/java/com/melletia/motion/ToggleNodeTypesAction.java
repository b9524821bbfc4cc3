/*
 * Shows a localized status, then reads the node model's node types with a false argument and
 * writes the same array back with true, applying the whole array in one call.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DrawingNodeType;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Sets all node types at the same time
 */

class ToggleNodeTypesAction extends AbstractAction {

	ToggleNodeTypesAction(DataTable d1) {
		this.table = d1;
	}

	public void actionPerformed(ActionEvent actionevent) {
		table.setStatus(Localizer.get(statusKey));
		DrawingNodeType types[] = table.nodeModel.getNodeTypes(false);
		table.nodeModel.setNodeTypes(types, true);
	}

	private static final String statusKey;
	final DataTable table;

	static {
		// statusKey is built by XORing each character with one of five values chosen by its index
		// mod 5, then interned.
		char ac[] = "".toCharArray();
		int i = ac.length;
		int j = 0;
		do {
			if(i <= j) {
				statusKey = (new String(ac)).intern();
				break;
			}
			switch(j % 5) {
			case 0: // '\0'
				ac[j] ^= 0x15;
				break;

			case 1: // '\001'
				ac[j] ^= 0x7e;
				break;

			case 2: // '\002'
				ac[j] ^= 0x4b;
				break;

			case 3: // '\003'
				ac[j] ^= 0x5e;
				break;

			default:
				ac[j] ^= 0x52;
				break;
			}
			j++;
		} while(true);
	}
}
