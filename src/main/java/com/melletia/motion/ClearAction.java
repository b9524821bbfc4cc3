/*
 * Clears the file selection by passing null to select on the context's file list. It then fires
 * fireTableDataChanged, so the table's listeners redraw every row from the cleared state.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearAction implements ActionListener {
        final FileTableModel model;
        final FileSelectPanel owner;

        ClearAction(FileSelectPanel panel, FileTableModel g) {
            owner = panel;
            model = g;
        }

        @Override
        public void actionPerformed(ActionEvent actionevent) {
            owner.context.fileList().select(null);
            model.fireTableDataChanged();
        }
    }
