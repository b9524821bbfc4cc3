/*
 * Dialog panel that lists the scene's passes as exposure rows, each with an enable box, number,
 * name field, color swatch, capture feed box and, when allowed, a Delete button. Rows are rebuilt
 * from the scene in createContent each time the base class refreshes content. The header's Add
 * button creates a new pass copied from pass 0. commitEdits pushes pending text in every formatted
 * field into its value before any button action is handled.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.MainFrame;
import com.melletia.motion.PassNameVerifier;
import com.melletia.motion.scene.PassType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class ExposurePanel extends SceneDialogPanel
{
    private AbstractButton addButton;

    public ExposurePanel(MainFrame mainFrame)
    {
        super(mainFrame);
    }

    public final JComponent createContent()
    {
        Box exposures = new Box(BoxLayout.Y_AXIS);
        for(int i=0; i<getScene().sizeOfPassArray(); i++)
        {
            exposures.add(Box.createVerticalStrut(20));

            PassType pass = getScene().getPassArray(i);
            // Index is 0-based, while the exposure size, camera settings and feed cache lookups
            // below use passNum+1.
            int passNum = i;

            Box row = new Box(BoxLayout.X_AXIS);

            // Pass 0 is always shown enabled and capturing feed, and its two checkboxes are
            // disabled so that state cannot be changed here.
            boolean is_enabled = pass.getEnabled() || passNum==0;
            boolean capture_feed = pass.getCaptureFeed() || passNum==0;

            JCheckBox check;
            check = new JCheckBox();
            check.setSelected(is_enabled);
            if(passNum==0) check.setEnabled(false);
            check.addActionListener(new PassEnableListener(this, pass, check));
            row.add(check);

            row.add(Box.createHorizontalStrut(20));
            row.add(new JLabel(""+(passNum+1), SwingConstants.LEFT));

            final JFormattedTextField nameField = new JFormattedTextField();
            // Focus loss commits valid text and reverts invalid text, so the pass never takes a
            // rejected name.
            nameField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);

            nameField.setColumns(10);
            nameField.setValue(pass.getName());
            nameField.setMaximumSize(new Dimension(100,25));
            nameField.setInputVerifier(new PassNameVerifier(this));
            nameField.addPropertyChangeListener("value", new PassNameChangeListener(this, nameField, pass));

            PassDeleteListener deleteAction = new PassDeleteListener(this, passNum);
            PassColorListener colorAction = new PassColorListener(this, pass);

            row.add(Box.createHorizontalStrut(20));
            row.add(nameField); row.add(Box.createHorizontalStrut(20));

            ColorSwatchButton colorSwatch = new ColorSwatchButton(this, pass);
            colorSwatch.addActionListener(colorAction);

            row.add(Box.createHorizontalStrut(20));
            row.add(colorSwatch); row.add(Box.createHorizontalStrut(20));

            JCheckBox captureFeedCheck;
            captureFeedCheck = new JCheckBox("Capture Feed");
            captureFeedCheck.setSelected(capture_feed);
            if(passNum==0) captureFeedCheck.setEnabled(false);
            captureFeedCheck.addActionListener(new CaptureFeedListener(this, pass, captureFeedCheck));
            row.add(captureFeedCheck);
            
            row.add(Box.createHorizontalStrut(60));

            row.add(Box.createHorizontalGlue());

            int pass_size = host.getApp().getFrameSequence().getExposureSize(passNum+1);
            // A pass is locked when the still camera's settings for it are locked.
            com.melletia.motion.camera.CaptureSource camera = project.getCaptureDevice();
            // No camera, or a camera without settings, means no lock lookup, so the pass counts as
            // unlocked.
            com.melletia.motion.scene.CameraSettingsType passSettings = (camera == null || camera.getSettings() == null) ? null
                : project.getSceneSession().getCameraSettings(passNum+1, camera.getSettings().getName());
            boolean open_locked = passSettings != null && passSettings.getLocked();

            // only empty, unlocked exposures other than the first can be deleted (no feed frames
            // and no stills in the pass folder)
            if(passNum > 0 && pass_size == 0 && !open_locked
                && !project.getSceneSession().getFeedCache().isPassInUse(passNum+1))
                row.add(com.melletia.motion.Theme.createButton("Delete", deleteAction));

            exposures.add(row);
        }

        // Caps passes at 12. This works because the base constructor calls createHeader before
        // createContent, so addButton is already set. The cap is re-checked here on each rebuild
        // after an add.
        addButton.setEnabled(getScene().sizeOfPassArray() < 12);

        exposures.add(Box.createVerticalGlue());

        JPanel inset = new JPanel();
        inset.setLayout(new BorderLayout());
        // Placing the rows in NORTH keeps them at their preferred height at the top, rather than
        // stretched over the panel.
        inset.add(exposures, BorderLayout.NORTH);

        return inset;
    }

    public final JComponent createHeader()
    {
        SectionHeader header = new SectionHeader("Exposures");

        addButton = com.melletia.motion.Theme.createActionButton("  Add Exposure  ", "ADD", this);
        header.add(addButton);

        addButton.setEnabled(getScene().sizeOfPassArray() < 12);

        return header;
    }

    public final void actionPerformed(ActionEvent e)
    {
        // Pending name edits are committed first, so the OK and CANCEL handling in the base class
        // sees the current values.
        commitEdits();
        super.actionPerformed(e);

        String action = e.getActionCommand();

        if(action.equals("ADD"))
        {
            // The palette index is taken before the new pass is added and wraps around. For
            // example, with 3 passes and a palette of 8 colors the new pass gets color 3, and with
            // 9 passes it gets color 1.
            int colorIndex = getScene().sizeOfPassArray() % com.melletia.motion.Theme.palette.length;

            PassType pass = getScene().addNewPass();
            // The new pass takes its settings from pass 0, and only the name and color are then
            // replaced.
            pass.set(getScene().getPassArray(0).copy());
            // The name uses the new pass count, so adding a fourth pass names it "X4".
            pass.setName("X"+getScene().sizeOfPassArray());
            pass.setColor(com.melletia.motion.Theme.palette[colorIndex].getRGB());

            // Rebuilds the rows and re-checks the Add button limit.
            refreshContent();
        }
    }

    public final void commitEdits()
    {
        commitFields(ExposurePanel.this);
    }

    /**
     * Walks the component tree depth-first. A commit failure is printed and the walk goes on to
     * the remaining fields.
     */
    private void commitFields(Container container)
    {
        if(container == null)
            return;

        Component[] components = container.getComponents();

        for(Component component : components)
        {
            if(component instanceof JFormattedTextField)
                try {
                    ((JFormattedTextField)component).commitEdit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            if(component instanceof Container)
                commitFields((Container)component);
        }
    }

    public final Dimension getDefaultSize()
    {
        // fitWindow uses this width, while the height comes from the content.
        return new Dimension(500,300);
    }

    /** Records an edit of the passes: the take is written. */
    public final void markModified()
    {
        project.getSceneSession().markModified();
    }

}
