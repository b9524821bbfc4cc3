/*
 * Draws a floating panel with one strip per dialogue track, each a copy of a background image.
 * Each strip has a top row of up to eleven dialogue labels for frames around the current one, and
 * a second row with the word in effect at the current frame between its previous and next words.
 * The height is the image height times the track count, and it is recomputed on each RefreshEvent.
 * As a CursorZone it counts a hit only on nonzero pixels of the image. It records which half of
 * its parent it sits in and how far it is from the nearer edges; setShowing centres it the first
 * time it is shown.
 */
package com.melletia.motion;

import com.melletia.motion.widget.CursorZone;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.scene.WordType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public final class ViewOptions extends JComponent implements CursorZone, EventListener {
    
    /**
     * Active marks the current frame and word, inactive the other top-row labels, and dim the
     * previous and next words.
     */
    private static Color inactiveTextColor = Theme.grayColor(237);
    private static Color activeTextColor = Color.WHITE;
    private static Color dimTextColor = Theme.grayColor(130);

    private Dimension size;
    private BufferedImage image;
    private Font largeFont;
    private Font smallFont;
    private WordType[] words;
    private int trackCount;
    int totalHeight;
    int imageWidth;
    /**
     * Horizontal centres of the eleven columns, where index 5 is the current frame.
     */
    private double[] columnX;
    private boolean positioned = false;
    private boolean showing;
    private StopMotionApp app;

    /**
     * CursorZone instances that isHitBy checks alongside this component.
     */
    private ArrayList hitTargets;
    
    /**
     * The half flags decide which parent edge the two distance fields below are measured from.
     */
    boolean inTopHalf;
    
    boolean inLeftHalf;
    
    int distanceFromVerticalEdge;
    
    int distanceFromHorizontalEdge;
    
    // Mouse state kept for the drag listener.
    
    boolean hovered = false;
    
    Point dragStart;
    
    Point lastPoint;

    public ViewOptions(final StopMotionApp app) {
        this.app = app;
        
        try {
            // The result must be a BufferedImage, since isOpaqueAt reads its pixels with getRGB.
            image = (BufferedImage) ImageUtil.loadImage("/com/melletia/motion/images/audio.png");
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

        largeFont = createFont(15f);
        // Centres run 24, 71, 118 and so on up to 24 + 10 * 47 = 494.
        columnX = new double[11];
        for (int i=0; i<columnX.length; i++) {
            columnX[i] = 24 + (i * 47);
        }
        smallFont = createFont(12f);
        
        // This needs the image loaded and the app's scene session available.
        updateSize();

        // Assume we launch in the upper half and let the layouts
        // adjust it if necessary.
        inTopHalf = true;
        inLeftHalf = false;

        // These are the starting values before updateEdgeDistances runs: 2 from the top, and
        // -(imageWidth + 2) measured from the right because inLeftHalf is false.
        distanceFromVerticalEdge = 2;
        distanceFromHorizontalEdge = -(imageWidth + 2);
        
        hitTargets = new ArrayList();

        
        // It starts hidden, and setShowing(true) reveals it.
        setVisible(false);
        showing = false;
        
        // Only RefreshEvent events are received until registerForEvents subscribes to everything.
        EventBus.register(RefreshEvent.class, this);
    }
    
    /**
     * Widens the subscription to all event types, though onEvent still acts only on RefreshEvent.
     */
    public void registerForEvents() {
        EventBus.registerForAll(this);
    }

    private void updateSize() {
        // At least one strip is kept for a scene with no tracks; e.g. 3 tracks with a 60-pixel
        // image give a height of 180.
        trackCount = Math.max(1, app.getSceneSession().getScene().sizeOfDialogueTrackArray());
        totalHeight = image.getHeight() * trackCount;
        imageWidth = image.getWidth();
        size = new Dimension(imageWidth, totalHeight);
        setSize(size);
        invalidate();
    }

    private static Font createFont(final float size) {
        // Builds a 12-point font of the theme family, then derives the requested size from it.
        return new Font(Theme.fontFamily, Font.PLAIN, 12).deriveFont(size);
    }
    
    // Client component hit targets.

    public final void addHitTarget (final CursorZone target) {
        hitTargets.add (target);
    }

    public final Dimension getPreferredSize() {
        return size;
    }

    public final Dimension getMaximumSize() {
        return size;
    }

    public final Dimension getMinimumSize() {
        return size;
    }

    protected final void paintComponent(Graphics g) {
        AppPreferences prefs = app.getSettings();
        // In live view with audio hidden in the preferences, nothing is painted at all.
        if (app.getAnimationWindow().isLiveView() && !prefs.showAudio) {
            return;
        }
        Graphics2D g2d = (Graphics2D) g;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        for (int track=0; track<trackCount; track++) {
            int yOffset = track * image.getHeight();
            
            g2d.drawImage(image, 0, yOffset, this);
            int currentFrame = app.getAnimationWindow().getViewPanel().getFrameIndex();

            // Make the top line
            Take take = app.getSceneSession();
            int increment = take.getClampedFrameIncrement();
            // There are eleven samples, from five steps before to five after the current frame;
            // e.g. increment 2 and frame 10 give frames 0, 2, ..., 20, with k running from 0 to
            // 10.
            for (int i=currentFrame - (increment * 5), k=0; i<=currentFrame + (increment * 5); i+=increment, k++) {
                String frameValue = take.getDialogue(track, i);
                // A blank or null label leaves its column empty.
                if (frameValue == null || frameValue.trim().length() <= 0) {
                    continue;
                }
                frameValue = frameValue.trim();
                if (frameValue.length() == 0) {
                    continue;
                } else if (frameValue.length() > 4) {
                    // Labels are cut to four characters to fit a 47-pixel column.
                    frameValue = frameValue.substring(0, 4);
                }

                g2d.setFont(largeFont);
                if (k == 5) {
                    g2d.setColor(activeTextColor);
                } else {
                    g2d.setColor(inactiveTextColor);
                }

                Rectangle2D bounds = g2d.getFontMetrics().getStringBounds(frameValue, g2d);
                // Subtracting half the string width centres the label on its column; the baseline
                // sits 20 pixels into the strip.
                double x = columnX[k] - (bounds.getWidth() / 2d);
                g2d.drawString(frameValue, (float) x, 20 + yOffset);
            }
            
            // Make the second line
            
            // Actual word (center)
            int startingFrame = currentFrame;
            // No word found yet
            int index = -1;
            // Make sure the track is in the scene2 bounds
            Take session = app.getSceneSession();
            // If the scene has fewer tracks than trackCount, as with one strip for no tracks,
            // there are no words.
            if (track >= 0 && track < session.getScene().sizeOfDialogueTrackArray()) {
                words = session.getScene().getDialogueTrackArray(track).getWordArray();
            } else {
                words = new WordType[0];
            }
            // With words in ascending frame order, this finds the word whose start is at or before
            // the current frame and whose successor starts after it; e.g. starts 0, 8, 15 and
            // frame 10 give index 1. Before the first word the index stays -1.
            for (int i=0; i<words.length; i++) {
                if (startingFrame >= words[i].getFrame()) {
                    // The last word runs on from its start frame
                    if (i == words.length - 1 || startingFrame < words[i+1].getFrame()) {
                        index = i;
                        break;
                    }
                }
            }
            
            g2d.setFont(smallFont);
            String centralWord = wordAt(words, index);
            g2d.setColor(activeTextColor);
            Rectangle2D bounds = g2d.getFontMetrics().getStringBounds(centralWord, g2d);
            // Column 5 holds the centre word; the previous and next words sit three columns away,
            // at 2 and 8, all on a baseline 40 pixels into the strip.
            double x = columnX[5] - (bounds.getWidth() / 2d);
            g2d.drawString(centralWord, (float) x, yOffset + 40);
            
            // Previous word
            
            g2d.setColor(dimTextColor);
            String prevWord = wordAt(words, index - 1);
            bounds = g2d.getFontMetrics().getStringBounds(prevWord, g2d);
            x = columnX[2] - (bounds.getWidth() / 2d);
            g2d.drawString(prevWord, (float) x, yOffset + 40);

            // Following word
            
            g2d.setColor(dimTextColor);
            String nextWord = wordAt(words, index + 1);
            bounds = g2d.getFontMetrics().getStringBounds(nextWord, g2d);
            x = columnX[8] - (bounds.getWidth() / 2d);
            g2d.drawString(nextWord, (float) x, yOffset + 40);
        }
    }

    /**
     * Out-of-range indices, such as -1 or one past the end, give an empty string, so that column
     * draws nothing.
     */
    private final static String wordAt(WordType[] words, int index) {
        if (index >= 0 && index < words.length) {
            return words[index].getWord();
        }
        return "";
    }
    
    /**
     * Attaches the drag listener to the given component.
     */
    public final void attachTo(final JComponent target) {
        // One listener takes the mouse, motion and component events of the target.
        final DragListener dl = new DragListener(this);
        target.addMouseListener(dl);
        target.addMouseMotionListener(dl);
        target.addComponentListener(dl);
    }
    
    /**
     * Should be called by the UI to record layout changes.
     */

    public final void updateEdgeDistances() {
        // Without a parent there is nothing to measure against, so the old values stay.
        if (getParent() == null) {
            return;
        }

        int mx = getX();
        int my = getY();
        // E.g. a parent height of 600 and y = 250 give the top half at distance 250; y = 400 gives
        // the bottom half at 600 - 400 = 200, measured to the component's top edge.
        inTopHalf = (my < getParent().getHeight() / 2);
        inLeftHalf = (mx < getParent().getWidth() / 2);

        if (inTopHalf) {
            //component is in the upper half
            distanceFromVerticalEdge = my - 0;
        } else {
            // component is in the lower half
            distanceFromVerticalEdge = (getParent().getHeight() - my);
        }

        if (inLeftHalf) {
            // component is in the left half- to keep offsets from the left
            // side of its parent container
            distanceFromHorizontalEdge = mx - 0;
        } else {
            // Distance from right of parent
            distanceFromHorizontalEdge = getParent().getWidth() - mx;
        }
    }

    /**
     * Returns true if the component's backing image is opaque at the given
     * point.
     */

    public final boolean isOpaqueAt(final Point pt) {
        // Points outside the component are never opaque.
        if (pt.x < 0 || pt.x >= getWidth() || pt.y < 0 || pt.y >= getHeight()) {
            return false;
        }

        // Strips repeat the image, so y wraps per strip, e.g. y = 130 with a 60-pixel image reads
        // row 10; x needs no wrap because the width equals the image width.
        int y = pt.y % image.getHeight();
        // Only an ARGB value of exactly 0 counts as see-through; a zero-alpha pixel with any
        // colour bits counts as opaque.
        if (image.getRGB(pt.x, y) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns a point in the given mouse event's coordinate system, converted
     * to local coordinates.
     */

    public final Point toLocalPoint (final MouseEvent evt) {
        // Maps the point from the event's source component into this component's coordinates.
        return SwingUtilities.convertPoint((Component) evt.getSource(), evt
                .getPoint(), this);
    }

    /**
     * Returns true if any of the component's hit targets have been hit by the
     * given event.
     */

    final boolean isHitBy(final MouseEvent evt) {
        // Any target that contains the event or has its mouse down counts, and an empty list gives
        // false.
        Iterator itr = hitTargets.iterator();
        while (itr.hasNext()) {
            CursorZone target = (CursorZone) itr.next();
            if (target.containsEvent(evt) || target.isMouseDown()) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsEvent (final MouseEvent evt) {
        // A hidden component never takes a hit.
        if (!isVisible()) {
            return false;
        }
        if (isOpaqueAt(toLocalPoint(evt))) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * While visible, this reports the hovered flag that the drag listener keeps.
     */
    public final boolean isMouseDown() {
        if (!isVisible()) {
            return false;
        } else if (hovered) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Overrides Component.isShowing to return this flag rather than whether the component is on
     * screen.
     */
    public final boolean isShowing() {
        return showing;
    }
    
    public final void setShowing(boolean showing) {
        // Repeat calls with the same value do nothing.
        if (this.showing == showing) {
            return;
        }
        
        this.showing = showing;
        
        // The first show centres it in the parent, which must exist here; e.g. 800x600 with
        // 494x180 gives (153, 210). The edge distances are then recorded from that spot.
        if (showing && !positioned) {
            positioned = true;
            setLocation((int) ((getParent().getWidth() - imageWidth) / 2),
                    (getParent().getHeight() - totalHeight) / 2);
            updateEdgeDistances();
        }
        
        setVisible(showing);
        
        // The parent repaints so that the area shown or uncovered is redrawn.
        if (getParent() != null) {
            getParent().repaint();
        }
    }
    
    public final void onEvent(final Event evt) {
        // The track count may have changed, so the size is recomputed.
        if (evt instanceof RefreshEvent) {
            updateSize();
        }
    }
}
