/*
 * Shows the current scene's camera operator and notes in a fixed-size dark panel, filled from the
 * document's scene session by refresh. One mouse listener is attached to the operator row and
 * another to the notes area. editOperator and editNotes open a note dialog beside the panel, write
 * its result into the scene, save the session and refresh. Children are placed by absolute
 * coordinates, and paintComponent draws black bands over the edges and between the two rows.
 */
package com.melletia.motion.preview;

import com.melletia.motion.DragonScrollBarUI;
import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class CameraInfoPanel extends JPanel {

    private PreviewFrame window;
    private StopMotionApp document;
    private JLabel operatorLabel;
    private JTextArea notesArea;

    public CameraInfoPanel(PreviewFrame frame) {
        super();
        window = frame;
        document = frame.session;

        setBorder(BorderFactory.createLineBorder(Theme.grayColor(75)));
        setBackground(Theme.grayColor(25));
        // With no layout manager, each child is placed by its own setLocation and setSize calls
        // below. The panel itself is pinned to PANEL_WIDTH by 106.
        setLayout(null);
        setPreferredSize(new Dimension(PreviewFrame.PANEL_WIDTH, 106));
        setMaximumSize(getPreferredSize());
        setMinimumSize(getPreferredSize());
        setSize(getPreferredSize());

        Font font = new Font(Theme.altFontFamily, Font.BOLD, 9);

        // This local caption label is only added to the box. The field of the same name, set just
        // below, holds the operator value that refresh updates.
        JLabel operatorLabel = new JLabel("Camera Operator: ");
        operatorLabel.setFont(font);
        operatorLabel.setForeground(Theme.grayColor(103));
        operatorLabel.setBackground(Theme.grayColor(15));

        this.operatorLabel = new JLabel();
        this.operatorLabel.setFont(font);
        this.operatorLabel.setForeground(Theme.grayColor(103));
        this.operatorLabel.setBackground(getBackground());
        this.operatorLabel.setBorder(BorderFactory.createEmptyBorder());
        this.operatorLabel.setFocusable(false);

        notesArea = new JTextArea(3, 9);
        notesArea.setFont(font);
        notesArea.setLineWrap(true);
        notesArea.setWrapStyleWord(true);
        notesArea.setForeground(Theme.grayColor(103));
        notesArea.setBackground(getBackground());
        notesArea.setCaretColor(Theme.grayColor(110));
        // Read-only and unfocusable, so the notes text changes only through refresh.
        notesArea.setEditable(false);
        notesArea.addMouseListener(new ClickListener(this));
        notesArea.setFocusable(false);

        // layout
        Box box = new Box(BoxLayout.X_AXIS);
        box.setBackground(getBackground());
        box.add(operatorLabel);
        box.add(this.operatorLabel);
        box.addMouseListener(new EditOperatorListener(this));
        add(box);
        // The operator row spans y 7 to 20 and the notes scroller starts at y 24. That leaves the
        // gap that paintComponent fills with a black band.
        box.setLocation(10, 7);
        box.setSize(255, 14);

        JScrollPane scroller = new JScrollPane(notesArea);
        scroller.setBorder(BorderFactory.createEmptyBorder());
        scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Scrolls vertically only; long notes wrap at word boundaries instead of scrolling
        // sideways.
        scroller.getVerticalScrollBar().setUI(new DragonScrollBarUI(false));

        add(scroller);
        scroller.setLocation(10, 24);
        scroller.setSize(259, 75);

        // Fills both values once at construction; later scene changes need another refresh call.
        refresh();
    }

    /** Reloads data from the document. */
    public final void refresh() {
        Take take = document.getSceneSession();
        // Without a scene session, both labels keep whatever text they already had.
        if (take == null) return;

        String text = take.getScene().getCameraOperator();
        if (text == null) text = "";
        operatorLabel.setText(text);

        text = take.getScene().getCameraNotes();
        if (text == null) text = "";
        // Null or empty notes still show the heading, e.g. null gives just the line "Notes:".
        text = "Notes:\n" + text;
        notesArea.setText(text);
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);

        g.setColor(Color.BLACK);
        /* top edge */ g.fillRect(0, 0, getWidth() - 1, 6);
        /* bottom edge */ g.fillRect(0, getHeight() - 7, getWidth() - 1, 6);
        // Divider band at y 21 and 22, between the operator row and the notes.
        g.fillRect(0, 21, getWidth() - 1, 2);
        /* left edge */ g.fillRect(0, 0, 5, getHeight() - 1);
        /* right edge */ g.fillRect(getWidth() - 6, 0, 5, getHeight() - 1);
    }

    /** Shows an editor for the camera notes. */
    protected final void editNotes() {
        String value = showEditor("Camera Notes", document.getSceneSession().getScene().getCameraNotes());
        // A null result from the dialog leaves the scene untouched, and nothing is saved.
        if (value == null) return;

        // Any failure in setting or saving is reported in a message dialog, and the panel is not
        // refreshed then.
        try {
            document.getSceneSession().getScene().setCameraNotes(value);
            document.getSceneSession().save();
            refresh();
        } catch (Exception ex) {
            ErrorDialogs.showError(this, ex, "Camera Notes", "Could not save the camera notes.");
        }
    }

    /** Shows an editor for the camera operator. */
    protected final void editOperator() {
        String value = showEditor("Camera Operator", document.getSceneSession().getScene().getCameraOperator());
        if (value == null) return;

        // Same order as in editNotes: set the value, save the session, then refresh. A failure
        // skips the refresh and shows a message dialog.
        try {
            document.getSceneSession().getScene().setCameraOperator(value);
            document.getSceneSession().save();
            refresh();
        } catch (Exception ex) {
            ErrorDialogs.showError(this, ex, "Camera Operator", "Could not save the camera operator.");
        }
    }

    // shows a custom dialog
    private String showEditor(String title, String text) {
        ColorNoteDialog dialog = new ColorNoteDialog(window, title, text);
        dialog.pack();
        Point p = getLocationOnScreen();
        // Puts the dialog left of the panel with a 10-pixel gap and bottom edges aligned. For
        // example, a panel at screen (800, 300) that is 106 high, with a 200 by 120 dialog, gives
        // (590, 286).
        dialog.setLocation(p.x - dialog.getWidth() - 10, p.y + getHeight() - dialog.getHeight());
        dialog.setResizable(false);
        dialog.setVisible(true);
        dialog.dispose();
        // The dialog's text field is read after dispose; a null value here means no change is
        // made.
        return dialog.text;
    }
}
