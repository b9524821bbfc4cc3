package com.melletia.motion.lineup;

import com.melletia.motion.Theme;
import com.melletia.motion.FlatButtonUI;
import com.melletia.motion.SeparatorLine;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 *
 * MoveTool drags the offset of the main image; with SHIFT held,
 * drags are passed on to the Line-Up layer tool.
 *
 */
public final class MoveTool implements Tool, ActionListener {

    private FloatingPanel owner;
    private JPanel panel;
    private Cursor cursor;
    private Point pressScreen;
    private Point startPos;

    private LineUpPanel fineHandler;

    /**
     * Constructs the tool for the specified owner.
     */
    public MoveTool(FloatingPanel owner,
            LineUpPanel fineHandler) {

        this.owner = owner;
        this.fineHandler = fineHandler;    // handles dragging with SHIFT down
        this.cursor = Theme.createMoveCursor();

        // panel
        panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 12));
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setOpaque(false);
        panel.add(Box.createVerticalStrut(12));

        // center
        JButton cbtn = new JButton("Center");
        cbtn.setActionCommand("CENTER");
        cbtn.addActionListener(this);
        cbtn.setUI(new FlatButtonUI(cbtn));
        cbtn.setFocusable(false);
        cbtn.setInputMap(0, null);    // prevent key events

        panel.add(FloatingPanel.wrapInRow(cbtn));
        panel.add(Box.createVerticalStrut(16));
        panel.add(FloatingPanel.wrapInRow(new SeparatorLine()));
        panel.add(Box.createVerticalStrut(10));

        // instructions

        JLabel instsLabel = new JLabel(
                "<HTML>Hold SHIFT while dragging to move the Line-Up layer.<HTML>");

        instsLabel.setForeground(Color.WHITE);
        instsLabel.setFont(FloatingPanel.labelFont);
        instsLabel.setUI(new javax.swing.plaf.basic.BasicLabelUI());
        panel.add(FloatingPanel.wrapInRow(instsLabel));
        panel.add(Box.createVerticalGlue());

        panel.setPreferredSize(new Dimension(160, 110));
    }

    /**
     * Returns the tool's title.
     */
    public final String getTitle() {
        return "Move";
    }

    /**
     * Performs any cleanup necessary.
     */
    public final void reset() { }

    /**
     * Returns the tool's settings component.
     */
    public final JComponent getComponent() {
        return panel;
    }

    /**
     * Paints an iconic representation of the tool.
     */
    public final void paintIcon(Graphics2D g2d, int x, int y) {

        // center
        x += 15; y += 15;

        // cross

        g2d.drawLine(x, y - 8, x, y + 8);
        g2d.drawLine(x - 8, y, x + 8, y);

        // arrow heads

        g2d.fillPolygon(
                new int[] { x - 3, x, x + 3 },
                new int[] { y - 7, y - 10, y - 7 }, 3);

        g2d.fillPolygon(
                new int[] { x - 3, x, x + 3 },
                new int[] { y + 7, y + 10, y + 7 }, 3);

        g2d.fillPolygon(new int[] { x - 7, x - 10, x - 7 },
                new int[] { y - 3, y, y + 3 }, 3);

        g2d.fillPolygon(new int[] { x + 7, x + 10, x + 7 },
                new int[] { y - 3, y, y + 3 }, 3);
    }

    /**
     * Returns the tool's cursor.
     */
    public final Cursor getCursor() {
        return this.cursor;
    }

    /**
     * Performs any action necessary when the tool is activated.
     */
    public final void activate() { }

    /**
     * Performs any action necessary when the tool is deactivated.
     */
    public final void deactivate() { }

    // mouse

    public final void mousePressed(MouseEvent e) {
        // With SHIFT held the whole gesture goes to the Line-Up tool and the image offset stays as
        // it is.
        if ((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) // if shift down
                == MouseEvent.SHIFT_DOWN_MASK) {
            this.fineHandler.mousePressed(e);
            return;
        }

        // The press is stored in screen coordinates so the drag delta stays correct even if the
        // component moves or scrolls while dragging.
        this.pressScreen = new Point(e.getPoint());
        SwingUtilities.convertPointToScreen(
                this.pressScreen, e.getComponent());

        // The offset is copied so the drag can move from a fixed start even while the settings
        // keep changing.
        this.startPos = new Point(owner.getSettings().getPanOffset());
    }

    /**
     * Both drag fields are cleared whether or not SHIFT is down, so a later unshifted drag without
     * a new press does nothing.
     */
    public final void mouseReleased(MouseEvent e) {
        if ((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) // if shift down
                == MouseEvent.SHIFT_DOWN_MASK) {
            this.fineHandler.mouseReleased(e);
        }

        this.startPos = null;
        this.pressScreen = null;
    }

    public final void mouseDragged(MouseEvent e) {
        if ((e.getModifiersEx() & MouseEvent.SHIFT_DOWN_MASK) // if shift down
                == MouseEvent.SHIFT_DOWN_MASK) {
            this.fineHandler.mouseDragged(e);
            return;
        }

        // pressScreen is null when the press was shifted or no press happened, so the drag is
        // ignored.
        if (this.pressScreen != null) {

            int dx, dy;
            AffineTransform image_xform = owner.getViewTransform();

            // calculate pixels moved in screen coordinates

            Point p = new Point(e.getPoint());
            SwingUtilities.convertPointToScreen(p, e.getComponent());
            dx = (p.x - this.pressScreen.x);
            dy = (p.y - this.pressScreen.y);

            // transform screen delta
            if (image_xform != null) {
                // Only the sign of each scale is used: a mirrored view flips the direction of the
                // drag, and zoom does not change the distance moved. For example, a 10-pixel drag
                // with scaleX of -2 gives dx = -10.
                dx *= (int)Math.signum(image_xform.getScaleX());
                dy *= (int)Math.signum(image_xform.getScaleY());
            }

            owner.getSettings().setPanOffset(this.startPos.x + dx,
                    this.startPos.y + dy);
        }
    }

    public final void mouseMoved(MouseEvent e) { }
    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { }
    public final void mouseExited(MouseEvent e) { }

    /**
     * Moves the offset of the main image by the given amount, as a nudge does.
     */
    public final void panBy(int dx, int dy) {
        Point offset = owner.getSettings().getPanOffset();
        owner.getSettings().setPanOffset(offset.x + dx, offset.y + dy);
    }

    // events

    public final void actionPerformed(ActionEvent e) {
        if ("CENTER".equals(e.getActionCommand())) {

            owner.getSettings().setPanOffset(0, 0);
        }
    }
}
