/*
 * Modal dialog that lists exposure names and reports the choice as a 1-based number. The first
 * entry is preselected when the list is not empty, and the stored choice starts at 1. The Choose
 * Exposure button is also the root pane's default button, so Enter presses it. Pressing it records
 * the selected index plus one and hides the dialog. Because the dialog is modal, the caller reads
 * getSelectedExposure after its setVisible(true) call returns.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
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
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Dialog that shows the user a list of available
 * exposures and allows the user to chose one.
 **/
public final class ExposureChooserDialog extends JDialog implements ActionListener {
    private int selectedExposure;
    private JList exposureList;

    public ExposureChooserDialog(StopMotionApp app, String[] exposures) {
        setTitle("Choose Exposure");
        setModal(true);
        exposureList = new JList(exposures);
        if (exposures.length > 0) {
            exposureList.setSelectedIndex(0);
        }
        // The value stays at 1 if the window is closed without pressing the button.
        selectedExposure = 1;

        JPanel panel;
        (panel = new JPanel()).setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder());
        setContentPane(panel); // will override existing content

        Box box;
        (box = new Box(BoxLayout.Y_AXIS)).setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));

        // set font
        JLabel title;
        (title = new JLabel(getTitle())).setFont(Theme.altFont15);
        box.add(title);
        panel.add("North", box);

        JPanel idPanel = new JPanel(new BorderLayout());
        JScrollPane exposureScroller;
        (exposureScroller = new JScrollPane(exposureList)).setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        exposureScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        idPanel.add(exposureScroller);

        idPanel.setPreferredSize(new Dimension(300, 200));
        idPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12)); // each region will have a border on all sides

        panel.add("Center", idPanel);
        
        Box zActionPanel;
        (zActionPanel = new Box(BoxLayout.X_AXIS)).setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
        zActionPanel.add(Box.createHorizontalGlue());
        zActionPanel.add(Box.createHorizontalStrut(10));

        // This string is both the button label and its action command, and actionPerformed
        // compares against the same literal.
        String ACTION_CHOOSE_EXPOSURE = "Choose Exposure";
        JButton chooseExposureButton;
        (chooseExposureButton = new JButton(ACTION_CHOOSE_EXPOSURE)).setActionCommand(ACTION_CHOOSE_EXPOSURE);
        chooseExposureButton.addActionListener(this);
        chooseExposureButton.setDefaultCapable(true);

        zActionPanel.add(chooseExposureButton);
        getRootPane().setDefaultButton(chooseExposureButton);

        panel.add("South", zActionPanel);
    }


    public final void actionPerformed(ActionEvent event) {
        String action = event.getActionCommand();

        if (action.equals("Choose Exposure")) {
            // getSelectedIndex returns -1 when nothing is selected, which stores 0; choosing the
            // third entry stores 3.
            selectedExposure = exposureList.getSelectedIndex() + 1;
        }
        // Hides on any action it receives, which ends the modal wait in the caller.
        setVisible(false);
    }

    /** Gets the chosen exposure */
    public final int getSelectedExposure() {
        return selectedExposure;
    }
}
