package com.melletia.motion;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * An editor panel of the preview's settings: a check box, a text entry whose edits apply as they
 * are typed, and a pressed-state button (CheckBoxListener2, DocumentChangeListener2,
 * FieldChangeListener, PressedStateListener, RefreshActionListener3). Changes are shown
 * through its view.
 */
class EditorPanel extends JPanel {

	/** Background of a text field whose edits take effect at once. */
	static final Color activeBackground = Color.WHITE;

	final JCheckBox checkBox = new JCheckBox();
	final JButton button = new JButton();
	/** The view that shows what the panel edits. */
	ViewModelListener view;
	/** True while the text edits are followed (off while the panel fills the field itself). */
	boolean trackChanges = true;
	boolean modified;
	int selected = -1;

	void refresh() {
		if (view != null) {
			view.refresh();
		}
		repaint();
	}

	void textChanged() {
		modified = true;
		refresh();
	}

	void select(int index) {
		selected = index;
	}

	void update() {
		if (view != null) {
			view.update();
		}
	}
}
