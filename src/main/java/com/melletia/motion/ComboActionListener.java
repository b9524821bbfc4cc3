package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

class ComboActionListener extends ComboChangeAction {
	final ComboPanel owner2;

	public ComboActionListener(ComboPanel owner2, JComboBox combo) {
		super(owner2, combo);
		this.owner2 = owner2;
	}
	public void actionPerformed(ActionEvent e) {
		// Ignore events while suppressed or from an unnamed combo
		String commandName = combo.getName();
		if (owner2.updating
				|| commandName == null || commandName.equals("")) {
			return;
		}
		int selected = combo.getSelectedIndex();
		// If the last item is selected, call back to the owner.
		if (selected == combo.getItemCount() -1) {
			owner2.handleLastItem(false);
			if (!MotionPanel.altFlow) {
				return;
			}
		}
		super.actionPerformed(e);
	}
}
