/*
 * A modal dialog that asks which frame to cut back to, prefilled with the scene's current frame,
 * and whether to delete the frames in between. OK parses the field and reads the checkbox, and
 * Cancel changes nothing. Both hide the dialog, so the caller's setVisible(true) returns and the
 * caller then reads getCutFrame and isDeleteIntermediate.
 */
package com.melletia.motion.dialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Theme;

/**
 * This class implements the "Cut Back" dialog box.
 */
public final class CutBackDialog extends JDialog implements ActionListener {

    private StopMotionApp editor;
    /**
     * Stays null until OK is pressed with integer text; Cancel does not reset it, so a reused
     * dialog reports the last accepted value.
     */
    private Integer cutFrame;
    private boolean deleteIntermediate;
    /**
     * Package-private, unlike the other fields; its text is parsed only when OK is pressed.
     */
    JTextField cutField;
    private JCheckBox deleteBox;

    public CutBackDialog(StopMotionApp ed) {
        setTitle("Cut Back");
        setModal(true);
        editor = ed;
        deleteIntermediate = false;

        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout());
        pane.setBorder(BorderFactory.createEmptyBorder());
        setContentPane(pane);

        // The prefill is taken once, when the dialog is built, so showing the same instance again
        // later does not refresh the frame.
        cutField = new JTextField("" + editor.getSceneSession().getCurrentFrame());
        cutField.setColumns(5);
        deleteBox = new JCheckBox("Delete intermediate frames");

        JPanel boxPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets.top = 10;
        boxPanel.setLayout(layout);

        // The label gets no extra width, so spare horizontal space goes to the text field in
        // column 1.
        constraints.weightx = 0.0;
        JLabel lab = new JLabel("Cut back to frame: ");
        constraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(lab, constraints);
        boxPanel.add(lab);

        constraints.gridx = 1;
        constraints.insets.left = 10;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(cutField, constraints);
        boxPanel.add(cutField);
        cutField.addFocusListener(new SelectAllOnFocus(this));

        constraints.gridy++;
        constraints.gridx = 0;
        // The checkbox and the tip below it span both grid columns, and the top inset is cleared
        // so they sit close under the field row.
        constraints.gridwidth = 2;
        constraints.insets.top = 0;
        constraints.insets.left = 10;
        constraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(deleteBox, constraints);
        boxPanel.add(deleteBox);
        deleteBox.addActionListener(new SelectAllActionListener(this));

        JLabel tip = new JLabel(
                "Deletes frames between current frame and the destination frame.");
        tip.setFont(Theme.altFont10);
        constraints.gridy++;
        layout.setConstraints(tip, constraints);
        boxPanel.add(tip);

        boxPanel.setBorder(BorderFactory.createEmptyBorder(20, 60, 20, 60));
        pane.add("Center", boxPanel);

        Box buttonPanel = new Box(BoxLayout.X_AXIS);
        buttonPanel.setBorder(new EmptyBorder(0, 12, 12, 12));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(createButton("Cancel", "CANCEL", this));
        buttonPanel.add(Box.createHorizontalStrut(10));
        JButton button = createButton("OK", "OK", this);
        button.setDefaultCapable(true);
        buttonPanel.add(button);
        // Registering OK as the root pane's default button lets Enter trigger OK.
        this.getRootPane().setDefaultButton(button);
        pane.add("South", buttonPanel);
    }

    private static JButton createButton(String text, String command,
            ActionListener listener) {
        JButton b = new JButton(text);
        b.setActionCommand(command);
        b.addActionListener(listener);
        return b;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equals("OK")) {
            try {
                // If the text is not an integer, the parse throws before the checkbox is read, so
                // both results keep their earlier values and the dialog still closes below.
                cutFrame = Integer.parseInt(cutField.getText());
                deleteIntermediate = deleteBox.isSelected();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (e.getActionCommand().equals("CANCEL")) {
            // Don't do anything.
            ;
        }
        // Hiding instead of disposing ends the caller's modal wait and keeps the instance alive
        // for the getters.
        setVisible(false);
    }

    public Integer getCutFrame() {
        return cutFrame;
    }

    public boolean isDeleteIntermediate() {
        return deleteIntermediate;
    }
}
