/*
 * Each call to chooseColor builds a fresh modal dialog around a JColorChooser. A swatch placed
 * next to the buttons is handed, together with the chooser, to a listener on the chooser's
 * selection model. OK gets two listeners, one that sets confirmed and one that hides the dialog;
 * Cancel gets only the hiding one. Hiding ends the blocking setVisible call, after which the
 * dialog is disposed and confirmed decides which colour comes back.
 */
package com.melletia.motion.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Modal color picker with a preview swatch. The chosen color is returned only when OK was
 * pressed; otherwise the initial color comes back unchanged.
 */
public final class ColorChooserDialog
{
    /** Set by the OK button (FlagSetListener). */
    boolean confirmed;

    public ColorChooserDialog()
    {
        confirmed = false;
    }

    public final Color chooseColor(Component parent, String title, Color initial)
    {
        // Reset on each call, so an OK from an earlier call cannot turn a later Cancel into a
        // confirmed choice.
        confirmed = false;

        // The dialog is owned by the parent's window when that window is a Frame or Dialog. With
        // no parent, or any other kind of window, the Dialog constructor gets null and the dialog
        // has no owner.
        Window window = (parent == null) ? null : SwingUtilities.getWindowAncestor(parent);
        final JDialog dialog = (window instanceof Frame) ? new JDialog((Frame) window, title, true)
                : new JDialog((java.awt.Dialog) ((window instanceof java.awt.Dialog) ? window : null), title, true);

        JColorChooser chooser = new JColorChooser(initial);
        // An empty panel takes the place of the chooser's own preview, leaving the swatch as the
        // only preview.
        chooser.setPreviewPanel(new JPanel());

        JPanel swatch = new JPanel();
        swatch.setPreferredSize(new Dimension(60, 24));
        swatch.setBackground(initial);
        swatch.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        chooser.getSelectionModel().addChangeListener(new ColorChangeListener(this, swatch, chooser));

        JButton okButton = new JButton("OK");
        okButton.addActionListener(new FlagSetListener(this));
        okButton.addActionListener(new CloseListener(dialog));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new CloseListener(dialog));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(swatch);
        buttons.add(cancelButton);
        buttons.add(okButton);

        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(chooser, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        dialog.getRootPane().setDefaultButton(okButton);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        // Modal: blocks until OK or Cancel hides the dialog.
        dialog.setVisible(true);
        // The chooser keeps the picked colour after disposal and is read below.
        dialog.dispose();

        // Closing with the title bar only hides a JDialog by default, so that path also leaves
        // confirmed false and returns initial.
        return confirmed ? chooser.getColor() : initial;
    }

    /** Hides the modal dialog, which returns control to chooseColor. */
    private static final class CloseListener implements java.awt.event.ActionListener
    {
        private JDialog dialog;

        CloseListener(JDialog dialog)
        {
            this.dialog = dialog;
        }

        public final void actionPerformed(java.awt.event.ActionEvent e)
        {
            dialog.setVisible(false);
        }
    }
}
