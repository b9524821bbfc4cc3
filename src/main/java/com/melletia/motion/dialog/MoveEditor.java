/*
 * Builds the text fields that edit one move of an axis (start and end frame, ease in and out,
 * start and end position) and writes them back into the move. Every keystroke in a frame or ease
 * field tries to commit all four formatted fields, and each commit that changes a value fires a
 * "value" change that runs applyChanges. Position fields apply only on Enter or focus loss.
 * applyChanges clamps the frame and ease values, stores them with the parsed positions, raises the
 * scene end frame to cover every move and asks the axis graph to recompute.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Take;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MoveType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/************************************* move editor ***************************************/

public final class MoveEditor implements ActionListener, FocusListener, PropertyChangeListener, DocumentListener{
	
	/**************************** common **********************************/
	
	private AxisType axis;
	private MoveType move;
	private Take scene;
	private AxisDeltaGraph updateListener;
	/**
	 * Scene end frame when the editor opened; applyChanges never sets the end below it, but can
	 * lower the end back toward it after a move is shortened.
	 */
	private int sceneEndFrame;
	
	/**************************** components ******************************/
	
	JFormattedTextField startFrameField;
	JFormattedTextField endFrameField;
	JFormattedTextField easeInField;
	JFormattedTextField easeOutField;
	JTextField startPositionField;
	JTextField endPositionField;
	
	public MoveEditor (AxisPanel axisDialog, AxisType theAxis, MoveType theMove, AxisDeltaGraph component) {
		axis = theAxis;
		move = theMove;
		updateListener = component;
		scene = axisDialog.project.getSceneSession();
		sceneEndFrame = scene.getScene().getEndFrame();
		// scans for the edited axis; the position found is not used
		for (int i = 0; i < scene.getScene().sizeOfAxisArray(); i++) {
			if (axis == scene.getScene().getAxisArray(i)) {
				break;
			}
		}
		
		startFrameField = new JFormattedTextField();
		startFrameField.setValue(new Integer(move.getStartFrame()));
		startFrameField.setColumns(5);
		startFrameField.addPropertyChangeListener("value", this);
		startFrameField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);			
		startFrameField.getDocument().addDocumentListener(this);
			
		endFrameField = new JFormattedTextField();
		endFrameField.setValue(new Integer(move.getEndFrame()));
		endFrameField.setColumns(5);
		endFrameField.addPropertyChangeListener("value", this);
		endFrameField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		endFrameField.getDocument().addDocumentListener(this);
			
		easeInField = new JFormattedTextField();
		easeInField.setValue(new Integer(move.getEaseIn()));
		easeInField.setColumns(3);
		easeInField.addPropertyChangeListener("value", this);
		easeInField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		easeInField.getDocument().addDocumentListener(this);

		easeOutField = new JFormattedTextField();
		easeOutField.setValue(new Integer(move.getEaseOut()));
		easeOutField.setColumns(3);
		easeOutField.addPropertyChangeListener("value", this);		
		easeOutField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		easeOutField.getDocument().addDocumentListener(this);

		
		startPositionField = new JTextField();
		// Shown through formatPosition, so with a nonzero base the user sees and types the "a-b"
		// form; the cast drops any fraction.
		startPositionField.setText(formatPosition((int) move.getStartPosition()));
		startPositionField.setColumns(5);
		startPositionField.addActionListener(this);
		startPositionField.addFocusListener(this);

		endPositionField = new JTextField();
		endPositionField.setText(formatPosition((int) move.getEndPosition()));
		endPositionField.setColumns(5);
		endPositionField.addActionListener(this);
		endPositionField.addFocusListener(this);
	}
	
	/************************** events ********************************************/
	
	public final void actionPerformed(ActionEvent e) {
		
		Logger.global.info("UPDATED! " + e.getSource());
		
		applyChanges();
	}
	
	private int parsePosition(String s) {
		// Base 0 means plain integers. With base 12, "2-2" gives 2*12 + (2-1) = 25; text without a
		// dash makes substring throw, and non-digits throw NumberFormatException.
		if (axis.getBase() == 0) return Integer.parseInt(s);
		int dash = s.indexOf('-');
		String part1 = s.substring(0, dash);
		String part2 = s.substring(dash+1);
		int pos1 = Integer.parseInt(part1);
		int pos2 = Integer.parseInt(part2) - 1;
		int pos = (pos1 * axis.getBase()) + pos2;
		return pos;
	}
	
	private String formatPosition(int position) {
		if (axis.getBase() == 0) return Integer.toString(position);
		int pos1 = position / axis.getBase();
		// Inverse of parsePosition: 25 with base 12 gives "2-2", the second part counted from 1.
		int pos2 = 1 + (position % axis.getBase());
		String append = "" + pos1 + "-" + pos2; 
		return append;
	}
	
	private void applyChanges() {
		
		int start = ((Number) startFrameField.getValue()).intValue();
		int end = ((Number) endFrameField.getValue()).intValue();
		// End wins over start: 10 to 10 becomes 9 to 10, and an end of 0 leaves start at 0 with
		// zero frames.
		if (start >= end) {
			start = Math.max(0, end - 1);
		}
		
		int frames = end - start;

		int easeIn = ((Number) easeInField.getValue()).intValue();
		int easeOut = ((Number) easeOutField.getValue()).intValue();
		
		// Ease in is cut first, then ease out: with 1 frame, 3 in and 2 out become 0 in (1-2
		// floored to 0) and then 1 out.
		if ((easeIn + easeOut) > frames) {
			easeIn = Math.max(0, frames - easeOut);
		}
		
		if ((easeIn + easeOut) > frames) {
			easeOut = Math.max(0, frames - easeIn);
		}
		
		// Parsed before any setter runs, so a parse exception here leaves the move unchanged.
		int startPosition = parsePosition(startPositionField.getText());
		int endPosition = parsePosition(endPositionField.getText());
		
		move.setStartFrame(start);
		move.setEndFrame(((Number) endFrameField.getValue()).intValue());
		move.setEaseIn(easeIn);
		move.setEaseOut(easeOut);
		
		move.setStartPosition(startPosition);
		move.setEndPosition(endPosition);
		
		// update end frame
		int animationEnd = sceneEndFrame;
		// The loop's move shadows the field; the edited move is still counted because its new end
		// frame is already stored.
		for (AxisType anAxis: scene.getScene().getAxisArray()) {
			for (MoveType move: anAxis.getMoveArray()) {
				if (move.getEndFrame() > animationEnd) animationEnd = move.getEndFrame();
			}
		}
		scene.getScene().setEndFrame(animationEnd);

		// Runs last so the graph reads the values just stored.
		updateListener.computeDeltas();
	}
	
	public final void propertyChange(PropertyChangeEvent evt) {
		applyChanges();
	}

	public final void focusGained(FocusEvent e) {
	}

	public final void focusLost(FocusEvent e) {
		applyChanges();
	}

	public final void changedUpdate(DocumentEvent e) {
		commitAllEdits();
	}

	public final void insertUpdate(DocumentEvent e) {
		commitAllEdits();
	}

	public final void removeUpdate(DocumentEvent e) {
		commitAllEdits();
	}
	
	/**
	 * Each commit is tried separately, so a field with unparsable text, such as half-typed input,
	 * is skipped without blocking the others; a field whose value changes fires its "value"
	 * listener, which runs applyChanges.
	 */
	private void commitAllEdits() {
		
		try {
			startFrameField.commitEdit();
		} catch (Exception e) {}
		
		try {
			endFrameField.commitEdit();
		} catch (Exception e) {} 
		
		try {
			easeInField.commitEdit();
		} catch (Exception e) {}
		
		try {
			easeOutField.commitEdit();
		} catch (Exception e) {}
	}

	/** The move this editor edits (001's AddMoveAction copies its frames). */
	public final MoveType getCurrentMove() {
		return move;
	}

	/** Recomputes the axis graph after the axis's moves changed. */
	public final void refresh() {
		updateListener.computeDeltas();
	}
}
