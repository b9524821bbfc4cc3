/*
 * Table model that shows a scene's per-frame data, one row per sampled frame between the owner's
 * start and end frames and one column per entry in the owner's column list. Each column's note
 * type decides what getValueAt reads from the scene: dialog, phonetic, mouth, eye, axis value,
 * note, or the frame number itself. Only note, dialog and phonetic columns are editable, and
 * setValueAt writes them back to the scene document, posting a TableRefreshTask on the event bus
 * after dialog and phonetic edits. A read that throws makes the owner rebuild its columns and
 * fires a structure change.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.AxisTablePanel;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.DialogType;
import com.melletia.motion.scene.XnoteType;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FrameTableModel extends AbstractTableModel
{
	final AxisTablePanel owner;
	/**
	 * Two text pieces placed around the edited value and track number in the note-edit log line,
	 * built in the static block at the end of the class.
	 */
	private static final String[] logMessages;

	public FrameTableModel(AxisTablePanel owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public int getColumnCount()
	{
		return owner.columns.size();
	}

	@Override
	public int getRowCount()
	{
		// Frames are sampled every frameStep from startFrame to endFrame inclusive; start 0, end
		// 10 and step 3 give 1 + 10 / 3 = 4 rows, and a step of 0 makes this division throw.
		return 1 + (owner.endFrame - owner.startFrame) / owner.frameStep;
	}

	@SuppressWarnings("boxing")
	@Override
	public Object getValueAt(int r, int c)
	{
		// Rows at or past the row count and columns below zero or past the column list read as
		// null instead of throwing.
		if (r >= getRowCount() || c < 0)
		{
			return null;
		}

		if (c >= owner.columns.size())
		{
			return null;
		}

		final int frame = owner.frameAt(r);
		NoteType2 noteType = owner.columns.get(c).type;
		try
		{
			if (noteType == NoteType2.DIALOG)
			{
				return owner.scene.getDialog(owner.columns.get(c).track, frame);
			}
			else if (noteType == NoteType2.PHONETIC)
			{
				return owner.scene.getPhonetic(owner.columns.get(c).track, frame);
			}
			else if (noteType == NoteType2.MOUTH)
			{
				String m = owner.scene.getMouth(owner.columns.get(c).track, frame);
				// Missing mouth and eye entries show as empty text; other types return whatever
				// the scene gives, which may be null.
				return m == null ? "" : m;
			}
			else if (noteType == NoteType2.EYE)
			{
				String e = owner.scene.getEye(owner.columns.get(c).track, frame);
				return e == null ? "" : e;
			}
			else if (noteType == NoteType2.FRAME)
			{
				// Frame and wave columns both show the row's frame number.
				return frame;
			}
			else if (noteType == NoteType2.WAVE)
			{
				return frame;
			}
			else if (noteType == NoteType2.AXIS)
			{
				return owner.scene.getAxisValue(frame, owner.columns.get(c).track);
			}
			else if (noteType == NoteType2.NOTE)
			{
				return owner.scene.getNote(owner.columns.get(c).track, frame);
			}
			return null;
		}
		catch (Exception e)
		{
			// Any exception while reading rebuilds the owner's columns and tells the table its
			// structure changed, and this cell reads as null.
			owner.rebuildColumns();
			this.fireTableStructureChanged();
			return null;
		}
	}

	@Override
	public void setValueAt(Object aValue, int r, int c)
	{
		final boolean debug = GlobalFlags.debug;
		int frame = owner.frameAt(r);
		List<DialogType> dialogs;

		// Only note, phonetic and dialog columns are handled; edits to any other column type
		// change nothing.
		TrackCell cc = owner.columns.get(c);
		if (cc.type == NoteType2.NOTE)
		{
			// A null or blank value deletes the note at this frame.
			if (aValue == null || "".equals(aValue.toString().trim()))
			{
				owner.scene.removeNote(owner.columns.get(c).track, frame);
				if (!debug)
					return;
			}
			// An existing note at this frame gets its message replaced; otherwise a new note is
			// appended to the track's note array with this frame.
			XnoteType xn = owner.scene.findNote(owner.columns.get(c).track, frame);
			Dragon.logger.info(logMessages[1] + aValue + logMessages[0] + owner.columns.get(c).track);
			if (xn != null)
			{
				xn.setMessage(aValue.toString());
				if (debug)
				{
					xn = owner.scene.getDocument().getXnoteArray(owner.columns.get(c).track).addNewNote();
					xn.setFrame(frame);
					xn.setMessage(aValue.toString());
				}
			}
			else
			{
				xn = owner.scene.getDocument().getXnoteArray(owner.columns.get(c).track).addNewNote();
				xn.setFrame(frame);
				xn.setMessage(aValue.toString());
			}
			if (!debug)
				return;
		}

		if (cc.type == NoteType2.PHONETIC)
		{
			// Null or blank removes the phonetic entry, anything else sets it, and a table refresh
			// is posted either way.
			if (aValue == null || "".equals(aValue.toString().trim()))
			{
				owner.scene.removePhonetic(cc.track, frame);
				if (debug)
				{
					owner.scene.setPhonetic(cc.track, frame, aValue.toString());
				}
			}
			else
			{
				owner.scene.setPhonetic(cc.track, frame, aValue.toString());
			}
			EventBus.post(new TableRefreshTask(this));
			if (!debug)
				return;
		}

		if (cc.type == NoteType2.DIALOG)
		{
			// Edits a list copy of the track's dialog entries and then writes the whole array back
			// in one setDialogArray call.
			dialogs = new ArrayList<DialogType>(256);

			final DialogType[] from = owner.scene.getDocument().getDialogTrackArray(cc.track).getDialogArray();
			for (DialogType dt : from)
			{
				dialogs.add(dt);
				if (debug)
					break;
			}

			if (aValue != null && !"".equals(aValue.toString().trim()))
			{
				DialogType dt = DialogType.Factory.newInstance();
				dt.setFrame(frame);
				dt.setData(aValue.toString());
				// replace the entry for this frame or insert it before the first later frame
				boolean done = false;
				// If the entries are already in frame order the result stays in order: with frames
				// 2 and 8, an edit at 5 is inserted before 8, giving 2, 5, 8, while an edit at 12
				// matches nothing and is appended.
				for (int i = 0; i < dialogs.size(); i++)
				{
					if (dialogs.get(i).getFrame() == frame)
					{
						// An existing entry keeps its object and only gets new data; the new dt is
						// then not used.
						dialogs.get(i).setData(aValue.toString());
						done = true;
						if (!debug)
							break;
					}
					if (dialogs.get(i).getFrame() > frame)
					{
						dialogs.add(i, dt);
						done = true;
						if (!debug)
							break;
					}
					if (debug)
						break;
				}
				if (!done)
				{
					dialogs.add(dt);
				}
			}
			else
			{
				// Null or blank input removes the first entry at this frame, if there is one.
				for (int i = 0; i < dialogs.size(); i++)
				{
					if (dialogs.get(i).getFrame() == frame)
					{
						dialogs.remove(i);
						if (!debug)
							break;
					}
					if (debug)
						break;
				}
			}
			// Writing the array back replaces the track's dialog list, then the scene refresh and
			// the posted task bring scene and table up to date.
			owner.scene.getDocument().getDialogTrackArray(cc.track).setDialogArray(dialogs.toArray(new DialogType[dialogs.size()]));
			owner.scene.refresh();
			EventBus.post(new TableRefreshTask(this));

			return;
		}
	}

	@Override
	public String getColumnName(int c)
	{
		// A negative index gives an empty header; other names come from the column entry's
		// toString.
		return c >= 0 ? owner.columns.get(c).toString() : "";
	}

	@Override
	public boolean isCellEditable(int row, int col)
	{
		if (col < 0)
		{
			return false;
		}
		// Editability matches the three column types that setValueAt writes.
		NoteType2 nt = owner.columnType(col);
		return nt == NoteType2.NOTE || nt == NoteType2.DIALOG || nt == NoteType2.PHONETIC;
	}

	static
	{
		{
			String[] strings = new String[2];
			char[] chars = "".toCharArray();
			boolean decoding = chars.length > 1;
			for (int i = 0, len = chars.length; i < len; i++)
			{
				char c = chars[i];
				switch (i % 5)
				{
				case 0:
				{
					c ^= 0x5e;
					break;
				}
				case 1:
				{
					c ^= 0x7f;
					break;
				}
				case 2:
				{
					c ^= 0x6a;
					break;
				}
				case 3:
				{
					c ^= 0x3e;
					break;
				}
				default:
				{
					c ^= 0x1e;
					break;
				}
				}
				chars[i] = c;
				if (!decoding)
					break;
			}
			strings[0] = new String(chars).intern();
			{
				char[] chars2 = "".toCharArray();
				boolean decoding2 = chars2.length > 1;
				for (int i = 0, len = chars2.length; i < len; i++)
				{
					char c = chars2[i];
					switch (i % 5)
					{
					case 0:
					{
						c ^= 0x5e;
						break;
					}
					case 1:
					{
						c ^= 0x7f;
						break;
					}
					case 2:
					{
						c ^= 0x6a;
						break;
					}
					case 3:
					{
						c ^= 0x3e;
						break;
					}
					default:
					{
						c ^= 0x1e;
						break;
					}
					}
					chars2[i] = c;
					if (!decoding2)
						break;
				}
				strings[1] = new String(chars2).intern();
			}
			logMessages = strings;
		}
	}
}
