package com.melletia.motion;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A text field with a button that edits one value. Typing applies the text at once when
 * autoApply is set (AutoApplyDocumentListener) or refreshes the display when autoRefresh is set
 * (ChangeRefreshListener); Enter activates the field (TriggerListener); the button runs its action
 * and commits (ButtonClickHandler) and reports being held down and let go (PressStateListener).
 * While focused the field shows its edit text on the focus background (EditorFocusListener).
 * Each editor says what applying, committing and stepping mean for its value.
 */
abstract class EditorField extends JPanel
{
	/** Background of the text field while it has the focus. */
	Color focusBackground;

	/**
	 * Shows the display text, or the edit text while focused.
	 */
	JTextField textField;
	AbstractButton button;

	/** Run when the button is clicked, before the value is committed. */
	ActionListener action;

	/**
	 * Applies on every keystroke, while autoRefresh only shows the value again.
	 */
	boolean autoApply;
	boolean autoRefresh;
	/**
	 * True between focus gained and focus lost; kept by EditorFocusListener.
	 */
	boolean focused;

	/** Applies the text of the field to the value. */
	abstract void apply();

	/** Shows the current value again. */
	abstract void refresh();

	/** Makes the applied value final. */
	abstract void commit();

	/** Enter was pressed in the field. */
	abstract void activate();

	/** The button is held down; steps the value by the given amount. */
	abstract void press(int step);

	/** The button is let go. */
	abstract void release();

	/** The text shown for editing while the field has the focus. */
	abstract String getEditText();
}
