/*
 * Supplies the cells of the axis table by reading everything live from the owning AxisTablePanel,
 * with no copy of scene data kept here. Each row is turned into a frame number by the panel, each
 * column into a ColumnType, and the value is then looked up in the scene for that frame. Only note
 * cells can be edited, and setValueAt writes straight into the scene's note array. After any edit
 * it queues a FocusRequestTask on BackgroundTasks.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.NoteType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.widget.BackgroundTasks;

import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

final class AxisTableModel extends AbstractTableModel
{
    /**
     * Panel that holds the frame range, print flag, column mapping and scene this model reads
     * from.
     */
    final AxisTablePanel owner;

    AxisTableModel(AxisTablePanel axisTablePanel)
    {
        owner = axisTablePanel;
    }
    
    public final int getColumnCount()
    {
        // Five fixed columns come first, then one column per axis.
        return 5 + owner.axisCount;
    }

    public final int getRowCount()
    {
        // includes 200 blank lines at the end if printing
        if(owner.printing)
            return 200+(owner.frameCount-owner.startFrame)/owner.frameStep;
        
        // One row per step from startFrame to frameCount, inclusive of both ends. For example,
        // frameCount 10, startFrame 1 and frameStep 3 give 1+9/3 = 4 rows, or 203 when printing.
        return 1+(owner.frameCount-owner.startFrame)/owner.frameStep;
    }

    public final Object getValueAt(int row, int column)
    {
        // generates blank lines at the end if we're printing and
        // we're in the final 200 lines, of course

        if(owner.printing &&
                row > (getRowCount()-200))
        {
            // While printing, rowCount is 200+q, so rows 0..q return data and every higher row is
            // blank. In the 4-row example, rows 0..3 hold frames and rows 4..202 return null.
            return null;
        }

        if(row<getRowCount())
        {
            int frame = owner.getFrameNumber(row);

            ColumnType columntype = owner.getColumnType(column);

            if(columntype == ColumnType.DIALOG)
            {
                // Dialogue is always read with 0 as its first argument, whatever the column.
                return owner.scene.getDialogue(0, frame);
            }
            else if(columntype == ColumnType.FRAME)
            {
                return frame;
            }
            else if(columntype == ColumnType.AXIS)
            {
                return owner.scene.getFrameLabel(frame, owner.getAxisIndex(column));
            }
            else if(columntype == ColumnType.NOTE)
            {
                return owner.scene.getNote(frame);
            }
        }

        // Columns of type UNKNOWN and EXPOSURE, and rows past the end, show as empty cells.
        return null;
    }

    public final void setValueAt(Object aValue, int row, int column)
    {
        // The frame is worked out before the column check, but only NOTE columns use it.
        int frameNum = owner.getFrameNumber(row);

        if(owner.getColumnType(column) == ColumnType.NOTE)
        {
            // Null, empty or whitespace-only input counts as clearing the note.
            if(aValue == null || "".equals(aValue.toString().trim()))
            {
                // remove the note on this frame, if there is one
                SceneDocument.Scene sceneDoc = owner.scene.getScene();
                for(int i=0; i<sceneDoc.sizeOfNoteArray(); i++)
                {
                    if(sceneDoc.getNoteArray(i).getFrame() == frameNum)
                    {
                        sceneDoc.removeNote(i);
                        // Stops at the first note on this frame, so any later duplicate for the
                        // same frame is kept.
                        break;
                    }
                }
            }
            else
            {
                // look up the note on this frame if the frame is in range
                NoteType note = null;
                // The lookup runs only for frames 1..frameCount. For other frames note stays null
                // and the else branch adds a new note with that frame number.
                if(frameNum >= 1 && frameNum <= owner.scene.getScene().getFrameCount())
                {
                    SceneDocument.Scene sceneDoc = owner.scene.getScene();
                    for(int i=0; i<sceneDoc.sizeOfNoteArray(); i++)
                    {
                        NoteType candidate = sceneDoc.getNoteArray(i);
                        if(candidate.getFrame() == frameNum)
                        {
                            note = candidate;
                            break;
                        }
                    }
                }

                Logger.global.info("UPDATING NOTE:"+aValue+"");

                if(note != null)
                {
                    // An existing note keeps its frame, and only its message is replaced.
                    note.setMessage(aValue.toString());
                }
                else
                {
                    note = owner.scene.getScene().addNewNote();
                    note.setFrame(frameNum);
                    note.setMessage(aValue.toString());
                }

            }
        }

        // Queued for every call, including ones on columns that are not notes.
        BackgroundTasks.invokeLater(new FocusRequestTask(this));
    }

    public final String getColumnName(int column)
    {
        // Axis columns take their header from the axis name in the scene, and other columns from a
        // static lookup by type.
        ColumnType columntype = owner.getColumnType(column);

        if(columntype == ColumnType.AXIS)
            return owner.scene.getScene().getAxisArray(owner.getAxisIndex(column)).getName();
        else
            return AxisTablePanel.getColumnName(columntype);
    }

    public final boolean isCellEditable(int row, int column)
    {
        // Matches setValueAt, which stores values only for NOTE columns.
        if(owner.getColumnType(column) == ColumnType.NOTE)
            return true;

        return false;
    }
}
