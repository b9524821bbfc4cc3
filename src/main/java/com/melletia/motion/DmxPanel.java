package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.SceneDocument;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Scene settings that the General tab of the scene settings dialog lacks: the printed exposure
 * sheet's paper size and divisions, the GoMo preroll and the DMX relay hold. Each control writes
 * its value into the take's scene document as soon as it changes. The enable box, field and label
 * of EnableToggleListener are not created here.
 */
public class DmxPanel extends JPanel
{
	/** A session whose document has a selection (OpenDialogListener2 opens its properties). */
	interface Session
	{
		interface SessionDocument
		{
			Object getSelection();
		}

		SessionDocument getDocument();
	}

	final StopMotionApp app;
	final Take take;
	/** The frame its dialogs open over (OpenDialogListener). */
	final JFrame frame;
	/** The session whose selection the properties dialog edits; none is set in the program. */
	Session session;
	JComboBox paperSizeBox;
	JSpinner divisionsSpinner;
	JSpinner framesSpinner;
	JFormattedTextField prerollField;
	JFormattedTextField relayHoldField;
	/** The DMX output engine (LogicOutPulseListener); the program has none. */
	DmxEngine engine;
	/** An option whose field and label are usable only while its box is ticked (EnableToggleListener). */
	JCheckBox enableBox;
	JComponent optionsField;
	JLabel optionsLabel;

	public DmxPanel(StopMotionApp app, Take take)
	{
		this.app = app;
		this.take = take;
		this.frame = app.getMenuFrame();
		SceneDocument.Scene scene = take.getScene();

		// When the scene's width and height match no listed size, the box keeps its first entry
		// selected.
		paperSizeBox = new JComboBox(PaperSize.SIZES);
		PaperSize size = PaperSize.find(scene.getXsheetPaperWidth(), scene.getXsheetPaperHeight());
		if(size != null)
			paperSizeBox.setSelectedItem(size);
		// The listener is added only after the stored size is selected, so showing the scene's
		// value does not write it back into the document.
		paperSizeBox.addActionListener(new PaperSizeListener(this));

		// The spinner's minimum is 1, so a stored 0 or negative count is shown as 1.
		int divisions = Math.max(1, scene.getXsheetDivisionsPerSheet());
		// The maximum grows to fit a stored count above 100. For example, 150 gives a range of 1
		// to 150. A value outside the range would make SpinnerNumberModel throw.
		divisionsSpinner = new JSpinner(new SpinnerNumberModel(divisions, 1, Math.max(100, divisions), 1));
		// frames per sheet follow the divisions; they are shown, not edited
		framesSpinner = new JSpinner(new SpinnerNumberModel(Math.max(0, scene.getXsheetFramesPerDivision() * scene.getXsheetDivisionsPerSheet()), 0, Integer.MAX_VALUE, 1));
		framesSpinner.setEnabled(false);
		divisionsSpinner.addChangeListener(new XsheetDivisionsListener(this));

		// The preroll shows 0 when the scene has no moco setup. Holding a Double makes the
		// formatter edit the field as a number.
		prerollField = new JFormattedTextField(new Double(scene.isSetMocoSetup() ? scene.getMocoSetup().getGomoPreroll() : 0.0));
		prerollField.setColumns(5);
		// The "value" property changes only when an edit is committed, not on every keystroke.
		prerollField.addPropertyChangeListener("value", new GomoPrerollListener(this));

		// Reading here creates no DMX setup. One is added only when a value is written through
		// getDmx.
		relayHoldField = new JFormattedTextField(new Double(scene.getDmx3Setup() != null ? scene.getDmx3Setup().getRelayHold() : 0.0));
		relayHoldField.setColumns(5);
		relayHoldField.addPropertyChangeListener("value", new RelayHoldListener(this));

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = new GridBagConstraints();
		// Rows start at 0, and addRow moves to the next row after each pair.
		constraints.gridy = 0;
		addRow(layout, constraints, "X-Sheet Paper Size:", paperSizeBox);
		addRow(layout, constraints, "X-Sheet Divisions:", divisionsSpinner);
		addRow(layout, constraints, "Frames per Sheet:", framesSpinner);
		addRow(layout, constraints, "GoMo Preroll:", prerollField);
		addRow(layout, constraints, "Relay Hold:", relayHoldField);
	}

	/**
	 * GridBagLayout copies the constraints on setConstraints, so one object can be reused for
	 * every label and field.
	 */
	private void addRow(GridBagLayout layout, GridBagConstraints constraints, String text, JComponent field)
	{
		JLabel label = new JLabel(text);
		Theme.applyFirstColumn(constraints);
		layout.setConstraints(label, constraints);
		add(label);
		Theme.applySecondColumn(constraints);
		layout.setConstraints(field, constraints);
		add(field);
		constraints.gridy++;
	}

	/** The scene's DMX setup, created when the scene has none. */
	Dmx3Type getDmx()
	{
		SceneDocument.Scene scene = take.getScene();
		Dmx3Type dmx = scene.getDmx3Setup();
		// Calling this adds a setup to the scene when it has none. Code that only reads should use
		// getDmx3Setup.
		return dmx != null ? dmx : scene.addNewDmx3Setup();
	}
}
