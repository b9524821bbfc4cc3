/*
 * Builds a modal dialog with a title header, a word-wrapping text area and Cancel and OK buttons.
 * Once the modal show returns, the caller reads text. OK copies the area's content into text,
 * while Cancel or closing the window leaves it null. The text passed to the constructor only fills
 * the area and is never copied into the field.
 */
package com.melletia.motion.preview;

import com.melletia.motion.Theme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Modal editor for one text of the take (camera operator or camera notes). After it closes,
 * text holds the edited text, or null when it was cancelled.
 */
final class ColorNoteDialog extends JDialog implements ActionListener {

    /** The edited text; null until OK is pressed. */
    String text;

    private JTextArea textArea;

    /**
     * Passing true makes the dialog modal, so showing it blocks the caller until actionPerformed
     * hides it.
     */
    ColorNoteDialog(PreviewFrame window, String title, String text) {
        super(window, title, true);

        JPanel panel = new JPanel(new BorderLayout());
        setContentPane(panel);

        Box header = new Box(BoxLayout.Y_AXIS);
        header.setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
        JLabel label = new JLabel(title);
        label.setFont(Theme.altFont15);
        header.add(label);
        panel.add("North", header);

        // A null starting text shows as an empty area. The area has 6 rows and 30 columns and
        // wraps at word boundaries.
        textArea = new JTextArea(text == null ? "" : text, 6, 30);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        JScrollPane scroller = new JScrollPane(textArea);
        // The scroller's preferred size, not the area's rows and columns, sets how much room the
        // centre takes in the layout.
        scroller.setPreferredSize(new Dimension(300, 120));
        JPanel center = new JPanel(new BorderLayout());
        center.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        center.add(scroller);
        panel.add("Center", center);

        Box buttons = new Box(BoxLayout.X_AXIS);
        buttons.setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
        buttons.add(Box.createHorizontalGlue());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(this);
        buttons.add(cancel);
        buttons.add(Box.createHorizontalStrut(10));
        JButton ok = new JButton("OK");
        ok.addActionListener(this);
        buttons.add(ok);
        // OK is the root pane's default button, so the look and feel can trigger it from the
        // keyboard.
        getRootPane().setDefaultButton(ok);
        panel.add("South", buttons);
    }

    /** OK keeps the edited text; either button closes the dialog, ending its modal show. */
    public final void actionPerformed(ActionEvent event) {
        // Both buttons share this listener and are told apart by their action command, which is
        // the button label by default. If the OK label changes, this check no longer matches, so
        // text is never set.
        if ("OK".equals(event.getActionCommand())) {
            text = textArea.getText();
        }
        // Hiding the dialog ends the blocking modal show, so the caller can go on and read text.
        setVisible(false);
    }
}
