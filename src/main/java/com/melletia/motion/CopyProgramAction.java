/*
 * Duplicates the program at a fixed list index, strips three optional values from the copy,
 * appends it under the program list's root, then saves and refreshes the editor. The action starts
 * enabled only if a program existed at that index when it was built.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxProgramType;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Creates a new Program from an existing Program in the list.
 */
class CopyProgramAction extends AbstractAction {

	public CopyProgramAction(DmxEditor c, int i) {
		owner = c;
		this.programIndex = i;
		// strings[1] is the localizer key; its text serves both as this value and as the status
		// message shown when copying.
		putValue(strings[0], Localizer.get(strings[1]));
		DmxProgramType program = c.programs.getProgram(i);
		setEnabled(program != null);
	}

	public void actionPerformed(ActionEvent actionevent) {
		// Bash, Exposure and Parent are unset only when present, so the appended copy carries none
		// of them.
		DmxProgramType copyprogram = (DmxProgramType) owner.programs.getProgram(programIndex).copy();
		if(copyprogram.isSetBash()) {
			copyprogram.unsetBash();
		}
		if(copyprogram.isSetExposure()) {
			copyprogram.unsetExposure();
		}
		if(copyprogram.isSetParent()) {
			copyprogram.unsetParent();
		}
		owner.setStatus(Localizer.get(strings[1]));
		owner.programs.getRoot().addNewPrograms().set(copyprogram);
		owner.programs.save();
		owner.repaint();
		owner.update();
	}

	final DmxEditor owner;
	int programIndex;
	private static final String strings[];
	static {
		String as[] = new String[2];
		char ac[] = "".toCharArray();
		int i = ac.length;
		int j = 0;
		do {
			if(i <= j) {
				as[0] = (new String(ac)).intern();
				char ac1[] = "".toCharArray();
				int j1 = ac1.length;
				int k1 = 0;
				do {
					if(j1 <= k1) {
						as[1] = (new String(ac1)).intern();
						strings = as;
						break;
					}
					switch(k1 % 5) {
					case 0: // '\0'
						ac1[k1] ^= 0x13;
						break;

					case 1: // '\001'
						ac1[k1] ^= 0x39;
						break;

					case 2: // '\002'
						ac1[k1] ^= 0x27;
						break;

					case 3: // '\003'
						ac1[k1] ^= 0x23;
						break;

					default:
						ac1[k1] ^= 0xd;
						break;
					}
					k1++;
				} while(true);
				break;
            }
			switch(j % 5) {
			case 0: // '\0'
				ac[j] ^= 0x13;
				break;

			case 1: // '\001'
				ac[j] ^= 0x39;
				break;

			case 2: // '\002'
				ac[j] ^= 0x27;
				break;

			case 3: // '\003'
				ac[j] ^= 0x23;
				break;

			default:
				ac[j] ^= 0xd;
				break;
			}
			j++;
		} while(true);
	}
}
