package com.melletia.motion;

import javax.swing.JLabel;

/**
 * Written for TimelineCellRenderer: the cell of a note column of the sheet (ControlPanel2) at a
 * frame. It shows the take's note of that column's track at the frame, as the sheet's table model
 * (FrameTableModel) gives it. The program does not create one.
 */
@SuppressWarnings("serial")
class NoteCell extends JLabel
{
	final ControlPanel2 owner;
	/** The frame and the (view) column of the cell. */
	int frame;
	int column;

	NoteCell(ControlPanel2 owner)
	{
		this.owner = owner;
		setOpaque(true);
	}

	@Override
	public String getText()
	{
		// Until the editor has a take and a table model, the label's own text is shown.
		if (owner == null || owner.take == null || owner.table == null || owner.table.model == null)
		{
			return super.getText();
		}
		// The view column is mapped to the model column first, so moved columns still show their
		// own track's note.
		int track = owner.table.model.columns.get(owner.table.convertColumnIndexToModel(column)).track;
		return owner.take.getNote(track, frame);
	}
}
