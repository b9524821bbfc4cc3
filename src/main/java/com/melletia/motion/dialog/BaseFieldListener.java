/*
 * Keeps an axis base value in step with a formatted text field and rebuilds the axis's move rows
 * when the value changes. The constructor registers the listener both for document edits and for
 * the field's "value" property. Every event of either kind goes through applyBase, which commits
 * the text and, only for a changed value of 0 or more, stores it and rebuilds the move rows.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.AxisType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JFormattedTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class BaseFieldListener implements PropertyChangeListener, DocumentListener
{
    private int index;
    private AxisType axis;
    private JFormattedTextField field;
    private AxisDeltaGraph moveHandler;
    private AxisPanel panel;

    public BaseFieldListener(AxisPanel axisPanel, int position, AxisType axisType, JFormattedTextField textField, AxisDeltaGraph handler)
    {
        panel = axisPanel;
        index = position;
        axis = axisType;
        field = textField;
        moveHandler = handler;

        field.getDocument().addDocumentListener(this);
        field.addPropertyChangeListener("value", this);
    }

    private void applyBase()
    {
        // Move rows for this axis sit in the Box at this position of panel.moveBoxes.
        Box movesBox = (Box)panel.moveBoxes.get(index);
        
        // A failed commit is ignored, so getValue still returns the last valid value and no change
        // is applied.
        try { field.commitEdit(); } catch(Exception exc) {}

        int newBase = ((Number)field.getValue()).intValue();


        // Negative values and values equal to the current base are ignored, which also stops
        // repeated events from rebuilding the rows again.
        if(newBase >= 0 && newBase != axis.getBase())
        {
            axis.setBase(((Number)field.getValue()).intValue());

            int num_components = movesBox.getComponentCount();

            // remove every move row, keeping the trailing glue
            for(int deletepos=0; deletepos<num_components-1;deletepos++)
                movesBox.remove(movesBox.getComponent(0));

            for(int movepos=0; movepos<axis.sizeOfMoveArray(); movepos++)
                movesBox.add(panel.createMoveRow(axis, movepos, axis.getMoveArray(movepos), moveHandler));

            movesBox.add(Box.createVerticalGlue());

            // Relays out the panel so the replaced rows are shown.
            panel.validate();
        }
    }

    public void changedUpdate(DocumentEvent e)
    {
        applyBase();
    }

    public void insertUpdate(DocumentEvent e)
    {
        applyBase();
    }

    public void removeUpdate(DocumentEvent e)
    {
        applyBase();
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        applyBase();
    }
}
