/*
 * Click handler that appends a new move to its axis with the editor's current start and end
 * frames. It splits that span into equal ease-in and ease-out halves, sets the end position to
 * 1.0, and refreshes the editor.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.MoveEditor;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MoveType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddMoveAction
    implements ActionListener
{
    private final AxisType axis;
    final MoveEditor owner;

    private AddMoveAction(MoveEditor editor, AxisType axis)
    {
        this.owner = editor;
        this.axis = axis;
    }

    public void actionPerformed(ActionEvent event)
    {
        MoveType move = this.axis.addNewMove();
        move.setStartFrame(this.owner.getCurrentMove().getStartFrame());
        move.setEndFrame(this.owner.getCurrentMove().getEndFrame());
        // Integer halving drops the remainder, so a span of 25 frames gives an ease-in and
        // ease-out of 12 each.
        int i = this.owner.getCurrentMove().getEndFrame() - this.owner.getCurrentMove().getStartFrame();
        move.setEaseIn(i / 2);
        move.setEaseOut(i / 2);
        move.setEndPosition(1.0D);
        this.owner.refresh();
    }

    /**
     * The extra argument is ignored; construction is delegated to the private constructor.
     */
    AddMoveAction(MoveEditor editor, AxisType axis, Object listener)
    {
        this(editor, axis);
    }
}
