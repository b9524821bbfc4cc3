/*
 * When triggered, opens an error message dialog over the stored option pane. The dialog shows the
 * stored details text under a bold heading, in a read-only scrolling text area 20 rows high.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

final class ExceptionDetailsListener implements ActionListener {

    private String details;

    private JOptionPane optionPane;

    ExceptionDetailsListener(String details, JOptionPane optionPane) {
        this.details = details;
        this.optionPane = optionPane;
    }

    public final void actionPerformed(ActionEvent e) {
        JScrollPane scrollPane;
        JTextArea detailsTextArea;

        detailsTextArea = new JTextArea();
        detailsTextArea.setEditable(false);
        detailsTextArea.setRows(20);
        detailsTextArea.setText(details);
        // Moving the caret to 0 keeps the scroll pane showing the start of the text rather than
        // wherever setText left the caret.
        detailsTextArea.setCaretPosition(0);
        scrollPane = new JScrollPane(detailsTextArea);
        JOptionPane.showMessageDialog(optionPane, new Object[] { "<HTML><B>Exception Details</B></HTML>", scrollPane },
                "Exception Details", JOptionPane.ERROR_MESSAGE);
    }
}
