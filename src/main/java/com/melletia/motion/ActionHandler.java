package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The modal number dialog that 002's OpenDialogAction opens while a take is open: it asks for a
 * frame of the take and goes there. The field commits while typing (CommitOnEditListener2,
 * DocumentCommitListener); OK or Enter (ActionForwarder, ForwardingActionListener3) runs
 * handleAction(); a new value of the field (ProjectRefreshListener, PropertyRefreshListener)
 * updates the range label and the OK button.
 */
@SuppressWarnings("serial")
class ActionHandler extends JDialog
{
	final StopMotionApp app;
	final JFormattedTextField valueField;
	/** The same field, under the name some of its listeners use. */
	final JFormattedTextField input;
	final JLabel rangeLabel = new JLabel();
	final JButton okButton = new JButton("OK");

	ActionHandler(StopMotionApp app)
	{
		super(app.getMenuFrame(), "Go to Frame", true);
		this.app = app;
		NumberFormat format = NumberFormat.getIntegerInstance();
		// No grouping, so 1000 shows as 1000 rather than 1,000, and typed values need no
		// separators.
		format.setGroupingUsed(false);
		valueField = new JFormattedTextField(format);
		input = valueField;
		valueField.setColumns(6);
		// Starts at the current frame of the scene session.
		valueField.setValue(Integer.valueOf(app.getSceneSession().getCurrentFrame()));
		valueField.getDocument().addDocumentListener(new DocumentCommitListener(this));
		valueField.getDocument().addDocumentListener(new CommitOnEditListener2(this));
		// "value" fires when the field commits a number. "editValid" fires when the typed text
		// turns parseable or not.
		valueField.addPropertyChangeListener("value", new ProjectRefreshListener(this));
		valueField.addPropertyChangeListener("editValid", new PropertyRefreshListener(this));
		valueField.addActionListener(new ForwardingActionListener3(this));
		okButton.addActionListener(new ActionForwarder(this));

		JPanel content = new JPanel(new BorderLayout(8, 8));
		content.setBorder(new EmptyBorder(12, 12, 12, 12));
		content.add(valueField, BorderLayout.CENTER);
		content.add(rangeLabel, BorderLayout.NORTH);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		buttons.add(okButton);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		// Enter presses OK, and only while OK is enabled.
		getRootPane().setDefaultButton(okButton);
		// Sets the label and the OK state before the dialog is first shown.
		update();
	}

	/** The typed frame, or -1 when the field holds no number of the take. */
	int getFrame()
	{
		Object v = valueField.getValue();
		// An empty field or any non-number value gives -1.
		if(!(v instanceof Number))
			return -1;
		int frame = ((Number)v).intValue();
		// Both ends are allowed. With 120 frames, 0 to 120 pass and 121 gives -1.
		return frame < 0 || frame > app.getFrameCount() ? -1 : frame;
	}

	/** Goes to the typed frame and closes the dialog. */
	void handleAction()
	{
		int frame = getFrame();
		// Out of range, so the dialog stays open.
		if(frame < 0)
			return;
		app.gotoFrame(frame);
		setVisible(false);
	}

	/** Shows the frames of the take and whether the typed one is among them. */
	void update()
	{
		rangeLabel.setText("0 - " + app.getFrameCount());
		refresh();
	}

	/** OK is enabled only for a frame of the take. */
	void refresh()
	{
		// isEditValid checks the text being typed, and getFrame checks the last committed value.
		// Both must pass.
		okButton.setEnabled(valueField.isEditValid() && getFrame() >= 0);
	}
}
