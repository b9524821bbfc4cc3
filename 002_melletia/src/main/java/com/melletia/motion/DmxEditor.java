package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoManager;

import org.apache.xmlbeans.XmlObject;

/**
 * The DMX lighting editor of a scene: the program list, the program being edited, and the undo
 * of its changes.
 */
class DmxEditor extends JPanel implements ChangeListener {

	static boolean stateFlag;
	static boolean flowFlag;
	static boolean singlePass;
	static boolean loopGuard;
	static boolean flag;
	static boolean breakLoops;

	final Dmx3Type setup;
	final DmxProgramStore programs;
	final UndoManager undoManager = new UndoManager();
	final TreeView programList;
	int selectedProgram;

	public DmxEditor(Dmx3Type dmx) {
		super(new BorderLayout());
		this.setup = dmx;
		programs = new DmxProgramStore(dmx);
		programs.addChangeListener(this);
		programList = new TreeView(this);
		programList.dropIndex = -1;
		programList.selectedIndex = -1;
		programList.setPreferredSize(new Dimension(200, 300));
		add(programList, BorderLayout.CENTER);
	}

	public void stateChanged(ChangeEvent e) {
		repaint();
	}

	public boolean isEditable() {
		return !setup.getLocked();
	}

	public void selectProgram(int index) {
		selectedProgram = index;
		repaint();
	}

	/** Records the DMX setup as it is now, so the change that follows can be undone. */
	public void beginEdit(String name) {
		undoManager.addEdit(new ProgramsEdit(name));
	}

	public void recordAction(String name) {
		beginEdit(name);
	}

	public void setStatus(String name) {
		beginEdit(name);
	}

	public void prepareEdit() {
		beginEdit("");
	}

	public void update() {
		programs.refresh();
		repaint();
	}

	/** Shows the program menu on a popup click; true when the click was used. */
	public boolean handleMouseEvent(MouseEvent e, int program) {
		if (!e.isPopupTrigger())
			return false;
		JPopupMenu menu = new JPopupMenu();
		menu.add(new CopyProgramAction(this, program));
		menu.show(e.getComponent(), e.getX(), e.getY());
		return true;
	}

	/** Swaps the DMX setup with the copy taken when the edit began. */
	class ProgramsEdit extends AbstractUndoableEdit {
		final String name;
		XmlObject saved;

		ProgramsEdit(String name) {
			this.name = name;
			saved = setup.copy();
		}

		@Override
		public void undo() {
			super.undo();
			swap();
		}

		@Override
		public void redo() {
			super.redo();
			swap();
		}

		void swap() {
			XmlObject current = setup.copy();
			setup.set(saved);
			saved = current;
			if (programs.getProgram(selectedProgram) == null)
				selectedProgram = 0;
			programs.fireChanged();
		}

		@Override
		public String getPresentationName() {
			return name;
		}
	}
}
