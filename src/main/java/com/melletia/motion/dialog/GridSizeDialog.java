/*
 * Modal dialog that edits the scene's horizontal and vertical grid section counts with two
 * spinners limited to 0..20. The constructor lays out a titled separator, two label and spinner
 * rows in a GridBagLayout, and a Cancel/OK row. OK writes both values into the current take's
 * scene and repaints the animation view, while Cancel drops them. Both buttons only hide the
 * dialog and do not dispose it.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.widget.TitledSeparator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

// class that displays a dialog where the grid size options may be edited

public final class GridSizeDialog extends JDialog implements ActionListener
{
   /**
    * App used to reach the current take and the animation window.
    */
   private StopMotionApp project;

   private JSpinner horizontalSpinner;
   private JSpinner verticalSpinner;

   public GridSizeDialog(StopMotionApp stopmotiondemo)
   {
      // The parent is the audio dialog while it is active and the animation window otherwise, so
      // the modal dialog is owned by whichever of the two is in use.
      super( (stopmotiondemo.getAudioDialog() != null &&
         stopmotiondemo.getAudioDialog().isActive()) ?
            stopmotiondemo.getAudioDialog() : stopmotiondemo.getAnimationWindow());

      setTitle("Grid Size");
      setModal(true);

      project = stopmotiondemo;

      JPanel inset = new JPanel();
      inset.setLayout(new BorderLayout());
      inset.setBorder(new EmptyBorder(12,12,12,12));
      this.setContentPane(inset);

      Take scene = project.getSceneSession();

      // Spinners start at the scene's current counts. SpinnerNumberModel throws
      // IllegalArgumentException if such a count is outside 0..20.
      horizontalSpinner = new JSpinner(new SpinnerNumberModel(
         scene.getScene().getGridHorizontalSections(),0,20,1));
      verticalSpinner = new JSpinner(new SpinnerNumberModel(
         scene.getScene().getGridVerticalSections(),0,20,1));

      JPanel gridPanel = new JPanel();
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints p = new GridBagConstraints();
      p.gridheight = 1;
      p.gridwidth = 1;
      p.weightx = 1.0;
      p.weighty = 0.0;
      p.gridy = 0;
      p.gridx = 0;
      // The same constraints object is changed and reused for each component.
      // GridBagLayout.setConstraints stores a copy, so later changes do not affect components
      // already added.
      p.fill = GridBagConstraints.NONE;
      p.insets.top = 10;

      gridPanel.setLayout(gridbag);

      TitledSeparator io = new TitledSeparator("Grid Lines");
      // The separator spans both columns and fills horizontally over the row.
      p.gridwidth = 2;
      p.fill = GridBagConstraints.HORIZONTAL;
      gridbag.setConstraints(io,p);
      gridPanel.add(io);

      p.insets.top = 6;
      p.gridy++;
      p.gridwidth = 1;
      JLabel label = new JLabel("Horizontal: ", SwingConstants.RIGHT);
      Dimension d = label.getPreferredSize();
      // Adds 20 pixels to each label's width as a gap before its spinner.
      label.setPreferredSize(new Dimension(d.width+20, d.height));
      com.melletia.motion.Theme.applyFirstColumn(p);
      gridbag.setConstraints(label, p);
      gridPanel.add(label);
      p.gridx = 1;
      com.melletia.motion.Theme.applySecondColumn(p);
      gridbag.setConstraints(horizontalSpinner, p);
      gridPanel.add(horizontalSpinner);
      p.gridx = 0;
      p.gridy++;
      p.gridwidth = 1;
      // Bottom inset is set only from the second row on, giving the last row its space above the
      // buttons.
      p.insets.bottom = 10;
      label = new JLabel("Vertical: ", SwingConstants.RIGHT);
      d = label.getPreferredSize();
      label.setPreferredSize(new Dimension(d.width+20, d.height));
      com.melletia.motion.Theme.applyFirstColumn(p);
      gridbag.setConstraints(label, p);
      gridPanel.add(label);
      p.gridx = 1;
      com.melletia.motion.Theme.applySecondColumn(p);
      gridbag.setConstraints(verticalSpinner, p);
      gridPanel.add(verticalSpinner);

      inset.add(BorderLayout.CENTER, gridPanel);

      // create buttons
      Box buttonRow = new Box(BoxLayout.X_AXIS);
      buttonRow.add(Box.createHorizontalGlue());
      buttonRow.add(createButton("Cancel","CANCEL",this));
      buttonRow.add(Box.createHorizontalStrut(10));
      JButton okButton = createButton("OK","OK",this);
      okButton.setDefaultCapable(true);
      buttonRow.add(okButton);
      // Makes Enter press OK.
      this.getRootPane().setDefaultButton(okButton);

      inset.add(BorderLayout.SOUTH,buttonRow);

      getContentPane().setMinimumSize(new Dimension(500,400));
      pack();
      // Size is fixed at the packed size.
      this.setResizable(false);
   }

   private static JButton createButton(String label, String command, ActionListener actionlistener)
   {
      JButton button = new JButton(label);
      button.setActionCommand(command);
      button.addActionListener(actionlistener);
      return button;
   }

   public final void actionPerformed(ActionEvent event)
   {
      String command = event.getActionCommand();

      if ( command.equals("OK"))
      {
         Take scene = project.getSceneSession();
         // Without a current take, OK changes nothing and only hides the dialog.
         if(scene != null)
         {
            scene.getScene().setGridHorizontalSections(((Number)horizontalSpinner.getValue()).intValue());
            scene.getScene().setGridVerticalSections(((Number)verticalSpinner.getValue()).intValue());

            // Repaints so the new grid shows at once.
            project.getAnimationWindow().getViewPanel().repaint();
         }
      }
      else if ( command.equals("CANCEL"))
      {
      }
               
      // Reached for OK, CANCEL and any other command.
      setVisible(false);
   }
   
}
