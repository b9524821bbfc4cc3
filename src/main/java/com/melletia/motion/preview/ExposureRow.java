package com.melletia.motion.preview;

import com.melletia.motion.ImageUtil;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.camera.CaptureSource;
import com.melletia.motion.scene.CameraSettingsType;
import com.melletia.motion.scene.PassType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.logging.Logger;

import javax.swing.JComponent;

/**
 * Draws each row of the exposure column in Camera Settings mode.
 *
 */
public final class ExposureRow extends JComponent implements MouseListener {

    // Static information.

    static int rowHeight = 23;

	/** Used to indicate that the camera is locked. */
	private static Image lockAllIcon;

	/** Used to indicate that the camera is unlocked. */
	private static Image unlockAllIcon;

    /**
     * IMAGE: A small dot image used to indicate enabled passes.
     */
    private static Image dotEnabledIcon;

    /**
     * IMAGE: A small dot image used to indicate disabled passes.
     */
    private static Image dotDisabledIcon;

    /**
     * IMAGE: Left bracket used to indicate selected passes.
     */
    private static Image bracketLeftIcon;

    /**
     * IMAGE: Right bracket used to indicate selected passes.
     */
    private static Image bracketRightIcon;

    // Static loader and error handler.
    static {
        // If any icon fails to load, the rest stay null and the row still constructs; the failure
        // is only logged.
        try {
            lockAllIcon   = ImageUtil.loadImage("/com/melletia/motion/preview/all_locked.png");
            unlockAllIcon = ImageUtil.loadImage("/com/melletia/motion/preview/all_unlocked.png");
            dotEnabledIcon  = ImageUtil.loadImage("/com/melletia/motion/preview/exposure_dot_enabled.png");
            dotDisabledIcon = ImageUtil.loadImage("/com/melletia/motion/preview/exposure_dot_disabled.png");
            bracketLeftIcon = ImageUtil.loadImage("/com/melletia/motion/preview/exposure_bracket_left.png");
            bracketRightIcon = ImageUtil.loadImage("/com/melletia/motion/preview/exposure_bracket_right.png");
        } catch (Exception e) {
            Logger.global.info("ExposureRow could not load icons.");
        }
    }

    // Instance variables.

    /** Keep reference to parent */
    private CameraSettingsPanel parent;

    /** Main frame. */
    private PreviewFrame host;

    /** Used to get step and locked states. */
    private Take settings;

    /** The index of the row. */
    private int rowIndex;

    /** The current name of the row. */
    private String passName;

    /** Current color selection. */
    private Color textColor, selectedColor;

    /** Selection font. */
    private Font font;

	/** Holds locked state of icon. */
	private boolean locked;

    /** Holds flag to indicate whether the row is selected. */
    private boolean selected;

    /** Holds flag to indicate whether the pass is enabled. */
    private boolean passEnabled;


    /** The dimensions of the lock icon. */
    private Rectangle lockBounds;

    /** The dimensions of the enabled dot. */
    private Rectangle enableBounds;

    /** Constructs the object. */
    public ExposureRow(int rowIndex, CameraSettingsPanel parent) {
        this.rowIndex = rowIndex;
        this.parent = parent;
        host = parent.owner;
        // The row keeps the Take returned here; later changes are read through this reference, not
        // fetched again.
        settings = host.session.getSceneSession();

        textColor = Theme.grayColor(137);
        selectedColor = Theme.grayColor(31);
        font = new Font(Theme.altFontFamily, Font.PLAIN, 13);

        // Hit areas are fixed pixel rectangles matching where paintComponent draws the lock icon
        // at x 245 and the dot at x 15.
        lockBounds = new Rectangle(244, 2, 15, 22);
        enableBounds = new Rectangle(13, 2, 22, 16);

        // Fills the lock, name and enabled state before the first paint.
        refresh();
        addMouseListener(this);
    }

    /** Refreshes the status of a Step. */
    public final void refresh() {

        // Update lock status.
        CaptureSource recorder = host.session.getCaptureDevice();
        if (settings != null && recorder != null && recorder.getSettings() != null) {
            // Lock state is stored per row and per capture source settings name, so switching
            // cameras can show a different lock.
            CameraSettingsType cameraSettings = settings.getCameraSettings(this.rowIndex, recorder.getSettings().getName());
            if (cameraSettings != null) {
                locked = cameraSettings.getLocked();
            }
        }

        // Fetch the current PassType so we can display the name and Enabled flag.
        if (rowIndex > 0 && rowIndex <= settings.getScene().sizeOfPassArray()) {
            // Row indices are 1-based against the pass array: row 1 reads pass 0. Out-of-range
            // rows keep the previous name and flag.
            PassType p = settings.getScene().getPassArray(rowIndex - 1);
            if (p != null) {
                this.passName = p.getName();
                this.passEnabled = p.getEnabled();
            }
        }

        // Selection is recomputed from the panel on every refresh, overriding any value set by
        // setSelected.
        selected = this.rowIndex == parent.selectedExposure;
        repaint();
    }

    /**
     * Draws the Step.
     */
    @Override
    protected final void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;

        // Draw background.
        g2d.setColor(selected ? selectedColor : Color.BLACK);
        // Width minus one leaves the rightmost pixel column unpainted.
        g2d.fillRect(0, 0, getWidth() - 1, getHeight());

        // Draw the pass name.
        g2d.setColor(textColor);
        g2d.setFont(font);
        // The name starts at x 36, just right of the enable dot's 13 to 35 hit area.
        ImageUtil.drawSpacedString(g2d, passName, 36, 16, 1);

        // Draw icon.

        g2d.drawImage(locked ? lockAllIcon : unlockAllIcon, 245, 3, this);
        g2d.drawImage(passEnabled ? dotEnabledIcon : dotDisabledIcon, 15, 6, this);

        // Draw the selected brackets.
        if (selected) {
            g2d.drawImage(bracketLeftIcon, 0, 0, this);
            // The right bracket is aligned so its right edge sits one pixel inside the component
            // edge.
            g2d.drawImage(bracketRightIcon, this.getWidth() - bracketRightIcon.getWidth(this) - 1, 0, this);
        }

    }


    /** Sets/unsets the flag that indicates whether the Step is selected. */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Toggles camera lock when lock icon is clicked. */
    public final void mouseClicked(MouseEvent e) {
        // The lock area is tested first, so a click where both areas overlap toggles the lock.
        Point cursor = e.getPoint();

        if (lockBounds.contains(cursor)) {
            // Toggle locked parameter.
            locked = !locked;
            CaptureSource recorder = host.session.getCaptureDevice();
            if (settings != null && recorder != null && recorder.getSettings() != null) {
                CameraSettingsType cameraSettings = settings.getCameraSettings(this.rowIndex, recorder.getSettings().getName());
                if (cameraSettings != null) {
                    cameraSettings.setLocked(locked);
                }
            }

            // Refresh display and (if needed) parent.
            refresh();
            // The parent's lock control mirrors only the currently selected exposure.
            if (parent.selectedExposure == rowIndex)
                parent.setLocked(locked);

        // Toggled the enabled state
        } else if (this.enableBounds.contains(cursor)) {
            // Scene1 is always enabled
            if (rowIndex > 1) {
                // Toggle
               settings.getScene().getPassArray(this.rowIndex - 1).setEnabled( ! this.passEnabled);
                // Row 1 is skipped; for higher rows the pass is looked up without a range check,
                // unlike refresh.
                refresh();
            }

        } else {
            // A double click also delivers a first event with count 1, so the frame is selected
            // before the dialog opens.
            if (e.getClickCount() == 1) {
                // Select this row
                this.host.setFrame(rowIndex);
            } else if (e.getClickCount() == 2)
                this.parent.openExposureDialog(rowIndex);
        }
    }

    /** Required by MouseListener interface. */
    public final void mouseEntered(MouseEvent e) {
    }

    /** Required by MouseListener interface. */
    public final void mouseExited(MouseEvent e) {
    }

    /** Required by MouseListener interface. */
    public final void mousePressed(MouseEvent e) {
    }

    /** Required by MouseListener interface. */
    public final void mouseReleased(MouseEvent e) {
    }
}
