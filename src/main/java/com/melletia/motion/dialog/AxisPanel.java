/*
 * Builds the scene dialog's axis editor, one row per axis in the scene, each holding the axis
 * settings, a delta graph and one line per move. createContent rebuilds the rows from the scene
 * model each time and reuses a single scroll pane, whose vertical scroll bar is detached so it can
 * be laid out outside the pane. The header's Add Axis button and each row's buttons edit the scene
 * through listener objects, and then the panel is refreshed. createHeader must run before
 * createContent, because createContent enables or disables the button that createHeader creates.
 * Axes are capped at six, both in that button state and in actionPerformed.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.Theme;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MoveType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public final class AxisPanel extends SceneDialogPanel {
	/**
	 * Created on the first createContent call and kept afterwards; later rebuilds only swap its
	 * viewport view.
	 */
	private JScrollPane scrollPane;
	/**
	 * The pane's vertical bar, removed from the pane in createContent so that another container
	 * can hold it.
	 */
	JScrollBar scrollBar;
	
	/**
	 * One vertical box of move rows per axis, added in axis order; it is replaced with a new list
	 * on each createContent.
	 */
	ArrayList moveBoxes;
	
	/**
	 * Set by createHeader; createContent reads it, so it is null until the header has been built.
	 */
	private AbstractButton addAxisButton;
	
	public AxisPanel(MainFrame host) {
		super(host);
	}
	
	/**
	 * Validates the detached scroll bar after the superclass refresh, since it no longer sits
	 * inside the scroll pane's component tree.
	 */
	@Override
	public void refreshContent() {
		super.refreshContent();
		scrollBar.validate();
	}
	
	@Override
	public JComponent createContent() {
		// Reset here so the indexes in this list match the axis indexes of the rows being built.
		moveBoxes = new ArrayList();
		
		Box allBox = new Box(BoxLayout.Y_AXIS);
		
		for(int i=0; i<getScene().sizeOfAxisArray(); i++) {
			Component c = createAxisRow(i, getScene().getAxisArray(i));
			// Every row after the first gets a 5-pixel gap and a one-pixel black line on top, so
			// the axes read as separate blocks.
			if(i > 0) {
				allBox.add(Box.createVerticalStrut(5));
				((JComponent)c).setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK));
			}
			
			allBox.add(c);
		}
		
		// At most six axes
		if(getScene().sizeOfAxisArray() >= 6)
			addAxisButton.setEnabled(false);
		else
			addAxisButton.setEnabled(true);
		
		// The glue takes up leftover height so the rows stay packed at the top.
		allBox.add(Box.createVerticalGlue());
		
		if(scrollPane == null) {
			scrollPane = new JScrollPane(allBox);
			scrollPane.setBorder(BorderFactory.createEmptyBorder());
			scrollPane.setOpaque(false);
			scrollPane.getViewport().setOpaque(false);
			
			// The bar is always shown, which keeps the detached bar visible even when the rows
			// fit.
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			
			// Detach the vertical scroll bar from the scroll pane
			scrollBar = scrollPane.getVerticalScrollBar();
			scrollBar.getParent().remove(scrollBar);
			scrollBar.setOpaque(false);
		} else {
			// On rebuilds the same pane and detached bar stay in place and only the content
			// changes.
			scrollPane.setViewportView(allBox);
		}
		
		return scrollPane;
	}
	
	/**
	 * Builds one axis block in a three-row grid: a settings line (name, numbering mode, base, Add
	 * Move and Delete), the delta graph, and the move rows. The index is passed to the delete and
	 * base listeners and to the graph, so it must match the axis's position in the scene.
	 */
	private JComponent createAxisRow(int index, AxisType axis) {
		
		// Start, settings (name, dial, base)
		
		Box rowBox = new Box(BoxLayout.X_AXIS);
		
		JFormattedTextField nameField = new JFormattedTextField();
		nameField.setColumns(10);
		nameField.setValue(axis.getName());
		nameField.setMaximumSize(new Dimension(100, 25));
		
		nameField.addPropertyChangeListener("value", new AxisNameListener(this, axis));
		
		DeleteAxisListener deleter = new DeleteAxisListener(this, index);
		AddMoveListener mover = new AddMoveListener(this, axis);
		
		rowBox.add(nameField);
		
		// A base above zero means dial numbering; for example, base 0 selects Continuous and
		// disables the base field, while base 12 selects Dial and enables it.
		boolean dial = axis.getBase() > 0;
		
		JLabel numLabel = new JLabel("Numbering:", JLabel.LEFT);
		numLabel.setFont(Theme.altFont11b);
		
		JRadioButton b1 = new JRadioButton("Continuous");
		b1.setFont(Theme.altFont11b);
		
		JRadioButton b2 = new JRadioButton("Dial");
		b2.setFont(Theme.altFont11b);
		
		ButtonGroup buttongroup = new ButtonGroup();
		buttongroup.add(b1);
		buttongroup.add(b2);
		
		b1.setSelected(!dial);
		b2.setSelected(dial);
		
		JFormattedTextField baseField = new JFormattedTextField();
		baseField.setValue(new Integer(axis.getBase()));
		baseField.setColumns(3);
		// When focus leaves, a parseable edit is committed; otherwise the field reverts to its
		// last valid value.
		baseField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		
		JLabel baseLabel = new JLabel("Base", JLabel.LEFT);
		baseLabel.setFont(Theme.altFont11b);
		baseField.setMaximumSize(new Dimension(20, 25));
		baseField.setFont(Theme.altFont11b);
		baseField.setEnabled(dial);
		
		rowBox.add(Box.createHorizontalStrut(10));
		rowBox.add(numLabel);
		rowBox.add(Box.createHorizontalStrut(4));
		rowBox.add(b1);
		rowBox.add(Box.createHorizontalStrut(4));
		rowBox.add(b2);
		
		rowBox.add(Box.createHorizontalStrut(10));
		rowBox.add(baseLabel);
		rowBox.add(Box.createHorizontalStrut(4));
		rowBox.add(baseField);
		
		rowBox.add(Box.createHorizontalGlue());
		rowBox.add(Theme.createButton("Add Move", mover));
		rowBox.add(Box.createHorizontalStrut(6));
		rowBox.add(Theme.createButton("Delete", deleter));
		
		// One toggler serves both radio buttons; it is given only the Continuous button and the
		// base field.
		RadioFieldToggler toggler = new RadioFieldToggler(this, b1, baseField);
		b1.addActionListener(toggler);
		b2.addActionListener(toggler);
		
		// End, settings (name, dial, base)
		
		// Start, graph
		
		AxisDeltaGraph graph = new AxisDeltaGraph(host.getApp().getSceneSession(), axis, index);
		
		graph.setPreferredSize(new Dimension(210, 100));
		
		JPanel graphPanel = new JPanel(new BorderLayout());
		graphPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
		graphPanel.add(graph);
		
		// End, graph
		
		// Start, moves
		
		Box movesBox = new Box(BoxLayout.Y_AXIS);
		
		// The same graph instance goes to every move editor, so move edits and the graph share one
		// view of the axis.
		for(int i=0; i<axis.sizeOfMoveArray(); i++) {
			Component move = createMoveRow(axis, i, axis.getMoveArray(i), graph);
			movesBox.add(move);
		}
		
		movesBox.add(Box.createVerticalGlue());
		
		moveBoxes.add(movesBox);
		
		// End, moves
		
		JPanel innerPanel = new JPanel();
		GridBagLayout gridlayout = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		innerPanel.setLayout(gridlayout);
		gc.gridy = 0;
		gc.gridx = 0;
		// All three grid rows share weights of 1, a north-west anchor and horizontal fill; only
		// the settings row gets an 8-pixel top inset, which is reset to 0 before the graph row.
		gc.weighty = gc.weightx = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets.top = 8;
		gridlayout.setConstraints(rowBox,gc);
		innerPanel.add(rowBox);
		gc.insets.top = 0;
		gc.gridy++;
		gridlayout.setConstraints(graphPanel,gc);
		innerPanel.add(graphPanel);
		gc.gridy++;
		gridlayout.setConstraints(movesBox,gc);
		innerPanel.add(movesBox);
		
		new BaseFieldListener(this, index, axis, baseField, graph);
		
		return innerPanel;
	}
	
	/**
	 * Lays out one move as a left-aligned line of labelled fields taken from a new MoveEditor,
	 * then adds a Delete button on the right.
	 */
	public JComponent createMoveRow(AxisType axis, int index, MoveType m, AxisDeltaGraph graph) {
		MoveEditor editor = new MoveEditor(this, axis, m, graph);
		
		JPanel headLine = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 4));
		headLine.add(new JLabel("Frame", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.startFrameField);
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(new JLabel("to", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.endFrameField);
		headLine.add(Box.createHorizontalStrut(15));
		headLine.add(new JLabel("Ease in", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.easeInField);
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(new JLabel("out", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.easeOutField);
		headLine.add(Box.createHorizontalStrut(15));
		headLine.add(new JLabel("Position", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.startPositionField);
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(new JLabel("to", JLabel.LEFT));
		headLine.add(Box.createHorizontalStrut(4));
		headLine.add(editor.endPositionField);
		
		// apply the small font to every component in the row
		for(Component c : headLine.getComponents())
			c.setFont(Theme.altFont11b);
		
		DeleteMoveListener deleter = new DeleteMoveListener(this, axis, index);
		
		Box outerBox = new Box(BoxLayout.X_AXIS);
		outerBox.add(headLine);
		outerBox.add(Box.createHorizontalStrut(6));
		
		outerBox.add(Box.createHorizontalGlue());
		// Delete is offered only when the axis has more than one move, so an axis can never be
		// left with none from this row.
		if(axis.sizeOfMoveArray() > 1)
			outerBox.add(Theme.createButton("Delete", deleter));
		
		return outerBox;
		
	}
	
	/**
	 * Creates the Add Axis button whose action command "ADD_AXIS" is handled in actionPerformed
	 * below.
	 */
	@Override
	public JComponent createHeader() {
		SectionHeader header = new SectionHeader("Axis");
		addAxisButton = Theme.createActionButton("  Add Axis  ", "ADD_AXIS", this);
		header.add(addAxisButton);
		return header;
	}
	
	@Override
	public void actionPerformed(ActionEvent ev) {
		super.actionPerformed(ev);
		String s = ev.getActionCommand();
		// The size check repeats the six-axis cap, so the command does nothing even if it arrives
		// while the scene already has six axes.
		if(s.equals("ADD_AXIS") && getScene().sizeOfAxisArray() < 6) {
			AxisType axis = getScene().addNewAxis();
			// The name uses the count after adding, so adding to a scene with two axes gives
			// "AX3".
			axis.setName("AX"+getScene().sizeOfAxisArray());
			
			// Runs the same listener type as a row's Add Move button, with a null event, so that a
			// new axis starts with one move.
			new AddMoveListener(this, axis).actionPerformed(null);
			
			// Rebuilds every row, which also re-applies the Add Axis button state.
			refreshContent();
		}
	}
	
	@Override
	public Dimension getDefaultSize() {
		return new Dimension(620, 300);
	}
}
