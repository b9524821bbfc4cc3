package com.melletia.motion;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

import com.melletia.motion.scene.DrawingType;

/**
 * The tool bar of the drawing layer: stroke-width buttons (StrokeWidthListener), tool tabs of
 * which two take turns (TabSwitchListener, TabSwitchListener2), a filter check box
 * (FilterActionListener) and refresh/update buttons. Stroke changes are undoable.
 */
class ActionHost3 extends JPanel {

	/** The drawing as it was before a change; undoing the change puts it back. */
	class DrawingEdit extends AbstractUndoableEdit {
		final String name;
		final DrawingType before;

		DrawingEdit(String name, DrawingType before) {
			this.name = name;
			this.before = before;
		}

		/**
		 * Undo only: once undone, the edit cannot be redone.
		 */
		@Override
		public boolean canRedo() {
			return false;
		}

		@Override
		public void undo() throws CannotUndoException {
			// super.undo() throws CannotUndoException if the edit cannot be undone, so the drawing
			// is restored only on a valid undo.
			super.undo();
			scene.setDrawing(before);
			refresh();
		}

		@Override
		public String getPresentationName() {
			return name;
		}
	}

	final DrawingMouseHandler scene;
	final UndoManager undoManager = new UndoManager();
	/** The stroke widths the stroke buttons offer. */
	float[] strokeWidths = { 1f, 2f, 3f, 5f, 8f };
	AbstractButton[] tabs = new AbstractButton[0];
	AbstractButton[] buttons = new AbstractButton[0];
	final JCheckBox checkBox = new JCheckBox();

	ActionHost3(DrawingMouseHandler scene) {
		this.scene = scene;
	}

	DrawingMouseHandler getScene() {
		return scene;
	}

	/** Records the drawing as it is now, so the change that follows can be undone. */
	void beginEdit(String name) {
		// Call this before changing the drawing. The snapshot taken here is what undo restores.
		undoManager.addEdit(new DrawingEdit(name, scene.toDrawing()));
	}

	void refresh() {
		scene.repaint();
		repaint();
	}

	/** Lays the bar out again for the tools it shows and redraws. */
	void update() {
		// Layout is redone first, then the drawing and the bar repaint.
		revalidate();
		refresh();
	}
}
