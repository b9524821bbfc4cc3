/*
 * Non-modal, always-on-top progress dialog holding a bold message, an indeterminate progress bar
 * and an icon button wired to CancelListener3. The constructor builds a two-row grid, centres the
 * packed dialog over a given window, the application's animation window or the screen, and
 * registers on the event bus for IndexedValue and CloseEvent. onEvent hides the dialog when an
 * IndexedValue with index 100 or a CloseEvent arrives, and setVisible drops the bus registration
 * whenever the dialog is hidden.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/**
 * Presents a simple non-modal dialog with a progress indicator.
 * 
 */
public class ProgressDialog extends JDialog implements EventListener {

    /**
     * Application the dialog belongs to; its animation window is the fallback for centring when no
     * window is passed in.
     */
    StopMotionApp host;

    /**
     * Associated progress bar (non-interactive).
     */
    JProgressBar progressBar;

    /**
     * Attempts to keep track of display visibility separately from the
     * dialog's innate functionality.
     */
    boolean visible;

    /**
     * Font for the messages.
     */
    Font font;

    /**
     * Message above the progress bar.
     */
    JLabel messageLabel;

    /**
     * Set when a close event has been received.
     */
    boolean closed;
    /**
     * Two interned strings from the static block: index 0 is passed to ImageUtil.loadImage for the
     * button icon, and index 1 prefixes the log message when that load fails.
     */
    private static final String[] strings;
    
    static {
        String[] decoded = new String[2];
        char[] string = "".toCharArray();
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 30; break;
                case 1: string[i] ^= 10; break;
                case 2: string[i] ^= 9; break;
                case 3: string[i] ^= 10; break;
                default: string[i] ^= 1;
            }
        }
        decoded[0] = new String(string).intern();
        string = "".toCharArray();
        for (int i = 0, n = string.length; i < n; i++) {
            switch (i % 5) {
                case 0: string[i] ^= 30; break;
                case 1: string[i] ^= 10; break;
                case 2: string[i] ^= 9; break;
                case 3: string[i] ^= 10; break;
                default: string[i] ^= 1;
            }
        }
        decoded[1] = new String(string).intern();
        strings = decoded;
    }

    /**
     * Creates a new instance.
     */
    public ProgressDialog(StopMotionApp app, String title, String message,
            Window window, boolean show) {
        super();
        this.host = app;
        
        // Keep the dialog above other windows.
        setAlwaysOnTop(true);

        setTitle(title);
        
        // The dialog never takes keyboard focus, so typing keeps going to the window the user was
        // working in.
        setFocusableWindowState(false);

        WindowDecorator.decorate(this);
        closed = false; 

        // Handle the user closing the dialog window.
        addWindowListener(new WindowCloseHandler(this, app));

        // Font used on the message text.
        font = Theme.deriveFont(Theme.DEFAULT_FONT, Font.BOLD, 11);

        // Layout: the message sits in row 0, the bar in row 1 column 0, and the button beside the
        // bar in row 1 column 1.
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        GridBagLayout manager = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridy = 0;
        constraints.gridx = 0;
        // A WEST anchor with no fill keeps the label and bar at their preferred sizes, aligned
        // left in their cells.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        panel.setLayout(manager);

        messageLabel = new JLabel(message);
        messageLabel.setFont(font);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setBorder(BorderFactory.createEmptyBorder());

        progressBar = new JProgressBar();
        progressBar.setMinimum(0);
        progressBar.setMaximum(100);
        progressBar.setIndeterminate(true);
        // Width is forced to 240 while the height stays whatever the look and feel prefers.
        progressBar.setPreferredSize(new Dimension(240,
            (int) progressBar.getPreferredSize().getHeight()));

        manager.setConstraints(messageLabel, constraints);
        panel.add(messageLabel);

        // The same constraints object is reused; setConstraints stores a copy, so moving to the
        // next row does not move the label.
        constraints.gridy++;
        manager.setConstraints(progressBar, constraints);
        panel.add(progressBar);

        constraints.gridx++;
        // A 10-pixel left inset separates the button from the bar, and EAST pins it to the right
        // edge of its cell.
        constraints.insets.left = 10;
        constraints.anchor = GridBagConstraints.EAST;

        // If the image fails to load, the button is built with a null icon, which JButton accepts.
        ImageIcon icon = null;
        try {
            icon = new ImageIcon(ImageUtil.loadImage(strings[0]));
        } catch (Exception e) {
            Dragon.log.severe(strings[1] + icon);
        }

        JButton button = new JButton(icon);
        button.setUI(new IconButtonUI());
        button.addActionListener(new CancelListener3(this));
        
        manager.setConstraints(button, constraints);
        panel.add(button);
        
        WindowDecorator.decorate(this);
        
        setContentPane(panel);

        // Fall back to the application's window when none is given.
        Window active = window;
        if (active == null) {
            active = host.getAnimationWindow();
        }
        
        // pack must come before positioning so getWidth and getHeight hold the real size; a
        // 300-wide dialog over a window centred at x 500 lands at x 350.
        pack();
        
        if (active != null) {
            Rectangle box = active.getBounds();
            setLocation((int) box.getCenterX() - getWidth()
                / 2, (int) box.getCenterY() - getHeight() / 2);
            // With the global flag on, the window-centred position is replaced by a screen-centred
            // one.
            if (GlobalFlags.enabled) {
                final Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
                setLocation((int) (size.getWidth() - getWidth())
                    / 2, (int) (size.getHeight() - getHeight()) / 2);
            }
        } else {
            // With no window to centre on, the dialog is centred on the whole screen.
            Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((int) (size.getWidth() - getWidth())
                / 2, (int) (size.getHeight() - getHeight()) / 2);
        }

        // Listen for progress and close events.
        try {
            // Registration comes after the dialog is fully built, so events only arrive once all
            // components exist.
            EventBus.register(IndexedValue.class, this);
            EventBus.register(CloseEvent.class, this);
            if (show) {
                setVisible(true);
            }
        } catch (Exception e) {
            throw e;
        }
        
    }

    /**
     * Records that the dialog was shown and stops listening for events once
     * it is hidden.
     */
    @Override
    public void setVisible(boolean value) {
        super.setVisible(value);
        if (value) {
            visible = true;
            if (!GlobalFlags.enabled) {
                return;
            }
        }
        // Reached on every hide, so a hidden dialog stops receiving progress and close events.
        EventBus.unregister(this);
    }

    /**
     * Sets the title unless titles are disabled application-wide.
     */
    @Override
    public void setTitle(String title) {
        // Checked on every call, including the one from the constructor, so with titles disabled
        // the dialog keeps no title at all.
        if (!Dragon.hideTitles) {
            super.setTitle(title);
        }
    }

    /**
     * Monitors the value that is being reported. Automatically closes the
     * progress dialog when the reported value reaches one hundred.
     */
    public void onEvent(Event evt) {
        if (evt instanceof IndexedValue) {
            IndexedValue ival = (IndexedValue) evt;
            // Only an index of exactly 100 counts as finished; lower values leave the dialog open.
            if (ival.getIndex() == 100) {
                setVisible(false);
            }
            if (!GlobalFlags.enabled) {
                return;
            }
        }
        if (evt instanceof CloseEvent) {
            // Marks that the hide came from a close event rather than from reaching 100; the flag
            // stays set afterwards.
            closed = true;
            setVisible(false);
        }
    }
}
