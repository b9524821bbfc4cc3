/*
 * Builds a small, always-on-top, fixed-size frame with integer start and end fields and play and
 * stop buttons, all laid out in one GridBag row. Both buttons get listeners constructed with this
 * window, which reaches them through the package-visible fields and app. On macOS the frame gets
 * its own menu bar from MenuBarFactory.
 */
package com.melletia.motion;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class PlaySectionWindow extends JFrame {
    
    StopMotionApp          app;
    JFormattedTextField    startField;
    JFormattedTextField    endField;
    
    public PlaySectionWindow(StopMotionApp app) {
        this.app = app;
        this.setTitle("Play Section");
        this.setAlwaysOnTop(true);
        this.setBackground  (Theme.shade30);
        
        // An Integer initial value gives the field an integer formatter, starting at 1.
        startField = new JFormattedTextField(new Integer(1));
        startField.setColumns(3);
        endField   = new JFormattedTextField(new Integer(1));
        endField.setColumns(3);
        JLabel startLabel = new JLabel("Start:");
        startLabel.setFont      (Theme.altFont11b);
        startLabel.setForeground(Theme.offWhite);
        JLabel endLabel = new JLabel("End:");
        endLabel.setForeground  (Theme.offWhite);
        endLabel.setFont        (Theme.altFont11b);

        JPanel content = new JPanel();
        content.setBackground(Theme.shade30);
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        setContentPane(content);
        GridBagLayout layout = new GridBagLayout();
        // A single constraints object is reused; setConstraints stores a copy, so bumping gridx
        // and changing insets afterwards only affects the components added later.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridheight = 1;
        gbc.gridwidth  = 1;
        gbc.weighty = 1d;
        gbc.weightx = 1d;
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.insets.top = 4;
        gbc.fill = GridBagConstraints.NONE;

        content.setLayout(layout);
        // The WEST anchor and the top inset of 4 carry over to every later component until they
        // are reassigned.
        gbc.anchor = GridBagConstraints.WEST;
        layout.setConstraints(startLabel, gbc);
        content.add(startLabel);
        gbc.gridx++;
        gbc.insets.left = 6;
        layout.setConstraints(startField, gbc);
        content.add(startField);
        
        gbc.gridx++;
        gbc.insets.left = 10;
        layout.setConstraints(endLabel, gbc);
        content.add(endLabel);
        
        gbc.gridx++;
        gbc.insets.left = 6;
        layout.setConstraints(endField, gbc);
        content.add(endField);
        
        JButton applyButton = new JButton();
        applyButton.addActionListener(new RangeApplyListener(this));
        JButton stopButton  = new JButton();
        stopButton.addActionListener(new StopPlaybackListener(this));
        // If reading an image throws IOException, the trace is printed and the buttons stay
        // without icons, but the window is still built.
        try {
            BufferedImage image = ImageIO.read(Theme.class.getResource("/com/melletia/motion/images/play.png"));
            applyButton.setIcon(new ImageIcon(image));
            image = ImageIO.read(Theme.class.getResource("/com/melletia/motion/images/stop.png"));
            stopButton.setIcon(new ImageIcon(image));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        
        gbc.gridx++;
        // The buttons drop the top inset of 4 that the labels and fields use.
        gbc.insets.top = 0;
        gbc.insets.left = 16;
        layout.setConstraints(applyButton, gbc);
        content.add(applyButton);
        gbc.gridx++;
        gbc.insets.left = 6;
        layout.setConstraints(stopButton, gbc);
        content.add(stopButton);
        
        // The frame is packed to its contents before resizing is turned off, so its size stays at
        // the packed size.
        pack();
        setResizable(false);
        // A screen menu bar on macOS belongs to the focused frame, so this frame needs one of its
        // own.
        if (Dragon.isMacOs) {
            setJMenuBar(MenuBarFactory.create(app));
        }
    }
}
