/*
 * Draws and edits a grid of DMX keyframes: up to 99 channel rows, each 22 pixels high, laid across
 * the scene's frame range. handlePress picks one of three drag modes: moving keys, adjusting one
 * key's level, or rubber-band selection. It also records the press point, frame and drag bounds
 * that mouseDragged and handleRelease then read. Keyframes, selection and undo live in the
 * DmxEditor model, and this panel holds only the drag state for the current gesture. paint
 * refreshes a cached image of level bars when the program data changed, then overlays keyframe
 * handles, channel labels and the selection band.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxChannelKeyframeType;
import com.melletia.motion.scene.DmxChannelType;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;

class KeyframeGridPanel extends JComponent implements MouseMotionListener {
    /**
     * Editor that holds the scene, programs, selection and undo state; every edit here goes
     * through it.
     */
    final DmxEditor model;

    Cursor handCursor;

    /**
     * Point of the last left-button press, used as the origin for level drags and for the
     * selection band.
     */
    Point dragStart;

    /**
     * pressFrame and currentFrame are the frames under the press and under the pointer; minFrame
     * and maxFrame bound currentFrame while dragging and are narrowed on key presses so moved keys
     * stay inside the scene.
     */
    int pressFrame, currentFrame, minFrame, maxFrame;

    /**
     * Channel whose key level is being dragged in ADJUSTMENT mode; the level it had at press time
     * is kept below.
     */
    int adjustChannel;

    double adjustStartLevel;

    /**
     * Set by the first drag event after a press and cleared on release, so a release can tell a
     * click from a drag.
     */
    boolean dragged;

    DragMode4 dragMode;

    /**
     * Copy of the selection taken when a band drag starts with the toggle modifier held; it is
     * re-applied on each drag step so the band adds to it, and it is null otherwise.
     */
    Set<GridCell> selectedKeys;

    Rectangle selectionRect;

    Color brightCyan, teal, amber, gold;

    Color guideColor;

    /**
     * Top pixel of each of the 99 channel rows, or -1 for a hidden channel.
     */
    int[] rowTops;

    Font labelFont, levelFont;

    /**
     * Holds the level bars and grid lines for the visible area and is redrawn only when the data
     * changes.
     */
    BufferedImage cachedImage;

    Graphics2D cacheGraphics;

    /**
     * Time of the last cache redraw, compared with the programs' last-change stamp.
     */
    long lastRenderTime;

    public KeyframeGridPanel(DmxEditor controller) {
        super();
        this.model = controller;

        // 2178 is 99 rows of 22 pixels, enough height for every channel when none is hidden.
        Dimension size = new Dimension(300, 2178);
        this.setMinimumSize(size);
        this.setMaximumSize(new Dimension(2000, 2178));
        this.setPreferredSize(size);
        this.setFocusable(true);
        this.setAutoscrolls(true);
        handCursor = Theme.getHandCursor();
        this.addMouseListener(new GridMouseListener(this, controller));
        this.addMouseMotionListener(this);
        lastRenderTime = 0;
        rowTops = new int[99];
        labelFont = new Font(Theme.fontName, Font.BOLD, 12);
        levelFont = new Font(Theme.fontName, Font.BOLD, 10);
        brightCyan = new Color(18, 255, 228);
        teal = new Color(0, 246, 217);
        amber = new Color(255, 224, 18);
        gold = new Color(246, 212, 0);
        guideColor = Theme.grayColor(195);
        // Row offsets must exist before the first hit test or paint.
        updateRowTops();
    }
    
    /**
     * Recomputes the top offset of every row; hidden channels get -1.
     */
    public void updateRowTops() {
    	// Visible rows are stacked without gaps: if only channel 1 is hidden, channel 0 gets top
    	// 0, channel 1 gets -1 and channel 2 gets 22.
    	int h = 0;
    	for (int c = 0; c < 99; c++) {
    		if (model.isChannelHidden(c))
    			rowTops[c] = -1;
    		else {
    			rowTops[c] = h;
    			h += 22;
    		}
    	}
    }

    /**
     * Return true if <code>p</code> is near the middle of the row of channel
     * <code>channel</code>.
     */
    protected boolean isOnRowHandle(Point p, int channel) {
    	if (rowTops[channel] == -1) return false;
    	
        // The band is 25 pixels, from one pixel above the row to one pixel into the next: for top
        // 44 the centre is 55 and y from 43 to 67 counts.
        return Math.abs(rowTops[channel] + 11 - p.y) < 13;
    }

    /**
     * Return channel at <code>p</code>'s y offset.
     */
    protected int rowAt(Point p) {
        for (int i = 0; i < 99; i++) {
        	// A point above the panel maps to the first visible channel.
        	if (p.y < 0 && rowTops[i] != -1) return i;
        	
        	if (rowTops[i] == -1) continue;
            if (p.y >= rowTops[i] && p.y < rowTops[i] + 22) return i;
        }
        // Points below every row fall back to channel 98, even when that channel is hidden.
        return 98;
    }
    
    /**
     * Return true if <code>p</code> lies more than 12 pixels below the top of
     * the row of channel <code>channel</code>.
     */
    protected boolean isBelowRowTop(int channel, Point p) {
    	if (channel < 0 || channel >= rowTops.length) return false;
    	
        // A key is grabbed for level adjustment only in this lower part of its row; for a hidden
        // channel the top is -1, so the test becomes y greater than 11.
        return p.y > rowTops[channel] + 12;
    }

    protected int frameAt(Point p) {
        int minFrame = model.getScene().getStartFrame();
        int maxFrame = model.getScene().getEndFrame();
        double frameWidth = model.getFrameWidth();
        // The 2-pixel left inset is removed before converting to frames, then the result is
        // rounded and clamped to the scene: start 10, frame width 8 and x 30 give 10 + 28/8 =
        // 13.5, which rounds to 14.
        int frame = (int) Math.round(minFrame + (p.getX() - 2.0) / frameWidth);
        frame = Math.min(Math.max(frame, minFrame), maxFrame);
        return frame;
    }

    /**
     * {@inheritDoc}
     */
    public void mouseMoved(MouseEvent e) {
        Cursor cursor = null;

        Point p = e.getPoint();
        int frame = frameAt(p);

        int channel = rowAt(p);


        // The hand cursor marks where a press would start a level adjustment: an existing key on
        // an editable channel, in the lower part of its row.
        if (model.hasKeyframe(channel, frame) && model.isChannelEditable(channel) && isBelowRowTop(channel, p)) {
            cursor = handCursor;
        }

        // A null cursor makes the component show its parent's cursor.
        setCursor(cursor);

    }

    /**
     * {@inheritDoc}
     */
    public void mouseDragged(MouseEvent e) {
        if (model.isLocked()) return;

        // This is false only on the first drag event after a press, which is when the undo state
        // is saved, so one adjustment is one undo step.
        boolean draggedFlag = dragged;

        dragged = true;

        if (dragMode == DragMode4.ADJUSTMENT) {
            if (!draggedFlag) {
                model.saveUndoState();
            }

            int dx = e.getX() - dragStart.x;
            double incrementPerPixel = 1.0 / 256.0;
            // 256 pixels of horizontal movement span the whole 0..1 range, measured from the press
            // rather than the last event: a start of 0.5 moved 64 pixels right gives 0.75; the
            // result is clamped to 0..1.
            double newLevel = adjustStartLevel + (double) dx * incrementPerPixel;
            if (newLevel < 0) newLevel = 0;
            if (newLevel > 1) newLevel = 1;

            model.setKeyframeLevel(adjustChannel, pressFrame, newLevel, e.getModifiersEx(), false);

            model.refreshFrame(model.getCurrentFrame());

            return;
        }

        // The clamp uses the bounds set at press time, which for key drags keep every selected key
        // inside the scene.
        currentFrame = frameAt(e.getPoint());
        if (currentFrame < minFrame) currentFrame = minFrame;
        if (currentFrame > maxFrame) currentFrame = maxFrame;

        // Lets an enclosing scroll pane follow the pointer while dragging.
        scrollRectToVisible(new Rectangle(e.getX(), e.getY(), 1, 1));


        if (dragMode == DragMode4.KEYS) {
            repaint();
        } else if (dragMode == DragMode4.SELECTION) {


            // The band runs from the press point to the pointer; rows and frames are sorted so
            // dragging up or left works too.
            selectionRect = new Rectangle(dragStart);
            selectionRect.add(e.getPoint());

            int r1 = rowAt(dragStart);
            int r2 = rowAt(e.getPoint());
            if (r2 < r1) {
                int t = r1;
                r1 = r2;
                r2 = t;
            }

            int minFrame = Math.min(currentFrame, pressFrame);
            int maxFrame = Math.max(currentFrame, pressFrame);


            // selectRange clears the selection first, so keys that leave the band drop out as it
            // shrinks.
            selectRange(r1, r2, minFrame, maxFrame);


            // Keys selected before a toggle-modifier press are added back, which makes the band
            // additive.
            if (selectedKeys != null) {
                for (GridCell key : selectedKeys) {
                    model.setKeyframeSelected(key.column, key.row, true);
                }
            }

            repaint();
        }
    }

    /**
     * Replaces the selection with every keyframe on visible channels r1..r2 whose frame lies in
     * minFrame..maxFrame, both ends inclusive.
     */
    protected void selectRange(int r1, int r2, int minFrame, int maxFrame) {
        model.clearKeyframeSelection();

        DmxChannelType[] channels = model.programs.getChannels(model.selectedProgram, true);
        for (int i = r1; i <= r2; i++) {
            // Channels past the end of the program's channel array are skipped.
            if (i >= 0 && channels.length <= i) continue;
            
        	if (model.isChannelHidden(i)) continue;
        	

            DmxChannelKeyframeType[] keyframes = channels[i].getKeyframesArray();
            // A channel with no keyframes array adds nothing.
            if (keyframes == null) continue;
            for (DmxChannelKeyframeType keyframe : keyframes) {
                int frame = keyframe.getFrame();
                if (frame >= minFrame && frame <= maxFrame) {
                    model.setKeyframeSelected(i, frame, true);
                }
            }
        }
    }

    public void handlePress(MouseEvent e) {

        Point p = e.getPoint();
        int frame = frameAt(p);

        int channel = rowAt(p);

        // The model gets popup triggers first; if it handles the event nothing else happens.
        if (model.handlePopup(e, channel)) return;
        
        if (e.getButton() != MouseEvent.BUTTON1) return;

        int minFrame = model.getScene().getStartFrame();
        int maxFrame = model.getScene().getEndFrame();

        // Resets the drag state for this press; the toggle-modifier snapshot is rebuilt below only
        // when needed.
        dragged = false;
        dragStart = e.getPoint();
        selectedKeys = null;

        currentFrame = frame;
        pressFrame = frame;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;

        // A press on an existing key moves keys when dragged, unless the next test turns it into a
        // level adjustment.
        if (model.hasKeyframe(channel, frame)) {
            dragMode = DragMode4.KEYS;

            if (isBelowRowTop(channel, p) && model.isChannelEditable(channel)) {
                DmxChannelKeyframeType keyframe = model.getKeyframe(channel, frame);

                dragMode = DragMode4.ADJUSTMENT;
                adjustChannel = channel;
                adjustStartLevel = keyframe.getLevel();

                // Level numbers are drawn on selected keys while showLevels is on; handleRelease
                // turns it off again.
                model.showLevels = true;
                model.showFrame(currentFrame);
            }


            boolean selected = model.isKeyframeSelected(channel, frame);

            // Meta when Dragon.isMac is set, Control otherwise, toggles this key in the selection.
            if (Dragon.isMac && e.isMetaDown() || !Dragon.isMac && e.isControlDown()) {

                model.setKeyframeSelected(channel, frame, !selected);
            } else if (e.isShiftDown()) {

                // Shift selects the rectangle that spans all selected keys and this one, with
                // column as channel and row as frame; selectRange clears first, so only that
                // rectangle remains selected.
                int minChannelIndex = channel;
                int maxChannelIndex = channel;
                int minFrameIndex = frame;
                int maxFrameIndex = frame;
                for (GridCell ts : model.selectedKeyframes) {
                    if (ts.column < minChannelIndex)
                        minChannelIndex = ts.column;
                    if (ts.column > maxChannelIndex)
                        maxChannelIndex = ts.column;
                    if (ts.row < minFrameIndex)
                        minFrameIndex = ts.row;
                    if (ts.row > maxFrameIndex)
                        maxFrameIndex = ts.row;
                }
                selectRange(minChannelIndex, maxChannelIndex, minFrameIndex, maxFrameIndex);
            } else if (!selected) {

                // A plain press on an unselected key makes it the only selection; on a key that is
                // already selected the selection is kept so the group drags together.
                model.clearKeyframeSelection();
                model.setKeyframeSelected(channel, frame, true);
            }

            // constrain drag to selection
            int pressMinFrame = frame;
            int pressMaxFrame = frame;
            for (GridCell ts : model.selectedKeyframes) {
                if (ts.row < pressMinFrame)
                    pressMinFrame = ts.row;
                if (ts.row > pressMaxFrame)
                    pressMaxFrame = ts.row;
            }

            // Narrows the drag bounds so the earliest and latest selected keys stay in the scene:
            // for scene 0..100, a press at 20 and selected keys at 15..30, the bounds become
            // 5..90, so the offset runs from -15 to 70.
            this.minFrame = minFrame + (frame - pressMinFrame);
            this.maxFrame = maxFrame - (pressMaxFrame - frame);

            model.gridView.repaint();

            return;
        }

        // A press on an empty cell starts a rubber-band selection.
        dragMode = DragMode4.SELECTION;

        // With the toggle modifier held, the current selection on active channels is copied so the
        // band adds to it.
        if (Dragon.isMac && e.isMetaDown() || !Dragon.isMac && e.isControlDown()) {
            selectedKeys = new HashSet<GridCell>();
            for (GridCell key : model.selectedKeyframes) {
            	if (model.isChannelActive(key.column)) 
            		selectedKeys.add(new GridCell(key));
            }
        }


        // Inside the row's handle band the press also changes which channels are selected.
        if (isOnRowHandle(p, channel)) {
            boolean enabled = model.isChannelSelected(channel);

            if (Dragon.isMac && e.isMetaDown() || !Dragon.isMac && e.isControlDown()) {
                model.setChannelSelected(channel, !enabled);
                model.gridView.repaint();
                return;
            }

            // Shift selects every channel from the lowest to the highest of the already selected
            // channels and this one.
            if (e.isShiftDown()) {
                int minChannelIndex = channel;
                int maxChannelIndex = channel;

                for (int i = 0; i < 99; i++) {
                    if (model.isChannelSelected(i)) {
                        if (i < minChannelIndex) minChannelIndex = i;
                        if (i > maxChannelIndex) maxChannelIndex = i;
                    }
                }

                for (int i = minChannelIndex; i <= maxChannelIndex; i++) {
                    model.setChannelSelected(i, true);
                }
                model.gridView.repaint();
                return;
            }

            // A plain press on an unselected channel resets the selection and leaves only this
            // channel selected.
            if (!model.isChannelSelected(channel)) {
                model.deselectChannels();
                model.resetSelection();
                model.setChannelSelected(channel, true);
            }
        }
        model.gridView.repaint();
    }

    public void handleRelease(MouseEvent e) {

        // This is cleared before the popup check, so level numbers are hidden after every release,
        // popup ones included.
        model.showLevels = false;

        int frame = frameAt(e.getPoint());

        int channel = rowAt(e.getPoint());

        if (model.handlePopup(e, channel)) return;
        
        if (e.getButton() != MouseEvent.BUTTON1) return;
        


        selectedKeys = null;


        // A click without a drag clears the selection on an empty cell, or makes the key the only
        // selection when no modifier is held; modifier clicks were already handled on press.
        if (!dragged) {
            if (!model.hasKeyframe(channel, frame)) {
                model.clearKeyframeSelection();
            } else if (!(Dragon.isMac && e.isMetaDown() || 
                    !Dragon.isMac && e.isControlDown() || e.isShiftDown())) {
                model.clearKeyframeSelection();
                model.setKeyframeSelected(channel, frame, true);
            }
            dragged = false;
            repaint();
            model.commitChanges();
            return;
        }
        
        // Moved keys are written to the model only here; during the drag, paint just draws them
        // offset.
        if (dragged && dragMode == DragMode4.KEYS) {
        	int offset = currentFrame - pressFrame;

            // One undo state covers the whole move.
            model.saveUndoState();
            Set<GridCell> newSet = new HashSet<GridCell>();

            model.prepareKeyMove();
            
            // Each selected key on an editable channel is removed at its old frame, added again at
            // the offset frame with its layer, and given back its weight; keys on other channels
            // stay where they are.
            for (GridCell key : model.selectedKeyframes) {
            	if (model.isChannelEditable(key.column)) {
	                model.removeKeyframe(key.row, key.column, false);
	                key.row += offset;
	                model.addKeyframe(key.row, key.column, key.layer, true);
	                model.setKeyframeWeight(key.row, key.column, key.weight);
	
	                newSet.add(key);
            	}

            }
            // The selection becomes only the moved cells, so keys on non-editable channels drop
            // out of it.
            model.selectedKeyframes = newSet;
        }

        // Level-adjustment releases also end here; their changes were applied while dragging.
        dragged = false;
        repaint();
        model.commitChanges();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics g) {
        
    	// Row offsets are rebuilt on every paint, so hiding or showing channels takes effect
    	// without any other call.
    	updateRowTops();

    	Graphics2D g2 = (Graphics2D) g;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        int rowStartIndex = model.getCurrentFrame();
        int minColumn = model.getScene().getStartFrame();
        int maxColumn = model.getScene().getEndFrame();
        int width = model.getPanelWidth();
        double frameWidth = model.getFrameWidth();
         
        Rectangle viewRect = model.viewRect;

        // Level bars are redrawn into the cache only if the programs changed since the last redraw
        // or the model set needsRedraw; otherwise the cached image is reused.
        if (lastRenderTime < model.programs.getLastChange() || model.needsRedraw) {
            
        	model.needsRedraw = false;
            lastRenderTime = System.currentTimeMillis();
            
            // A new image is made whenever the view size differs from the cached one.
            if (cachedImage == null || cachedImage.getWidth() != viewRect.width
                    || cachedImage.getHeight() != viewRect.height) {
                cachedImage = new BufferedImage(viewRect.width, getHeight(),
                        BufferedImage.TYPE_INT_ARGB);
                cacheGraphics = cachedImage.createGraphics();
            }

            // Shifting by -viewRect.x puts the left edge of the visible area at x 0 in the image;
            // the image is drawn back at viewRect.x below.
            cacheGraphics.setTransform(AffineTransform.getTranslateInstance(-viewRect.x, 0));
            cacheGraphics.setClip(viewRect);

            //draw level bars and grid lines
            drawGrid(cacheGraphics);
        }

        if (cachedImage != null) {
            g2.drawImage(cachedImage, viewRect.x, 0, null);
        }

        //draw current frame line
        int rowDx = (int) Math.round(frameWidth * (rowStartIndex - minColumn));
        // The current-frame line sits frameWidth pixels per frame after the scene start: frame 25
        // with start 10 and width 8 is at x 120.
        g2.setColor(DmxEditor.currentFrameColor);
        g2.drawLine(rowDx, 0, rowDx, getHeight());


        DmxChannelType[] channels = model.programs.getChannels(model.selectedProgram, true);
        String[] channelNames = model.programs.getChannelNames(model.selectedProgram, true);

        // Keyframes, labels and the band are drawn fresh on every paint, on top of the cached
        // bars.
        for (int ch = 0; ch < 99; ch++) {
        	if (rowTops[ch] == -1) continue;
        	
        	int yOff = rowTops[ch];
            
            if (ch >= channels.length) continue;
            DmxChannelType channel = channels[ch];
            if (channel == null) continue;

            //draw key frames that belong to this channel
            if (model.areKeyframesShown(ch)) {
                DmxChannelKeyframeType[] keyframes = channel.getKeyframesArray();
                if (keyframes != null) {
	                for (DmxChannelKeyframeType keyframe : keyframes) {
	                	int frame = keyframe.getFrame();
	                	// Selected keys on active channels that are being dragged are skipped here
	                	// and drawn at their new frame in the second pass.
	                	if (model.isKeyframeSelected(ch, frame) && dragged && 
	                    		dragMode == DragMode4.KEYS && model.isChannelActive(ch)) { //draw after
	                        continue;
	                    }
	                    if (frame < minColumn || frame > maxColumn) continue;
	
	                    drawKeyframe(g2, (int) Math.round(frameWidth * (frame - minColumn)),
	                    		yOff, keyframe.getLevel(), model.isKeyframeSelected(ch, frame), keyframe.getSmooth());
	                }
	                
	                // Second pass: dragged keys are drawn shifted by currentFrame - pressFrame and
	                // left out if they would fall outside the scene.
	                if (dragged && dragMode == DragMode4.KEYS) {
	                	//draw dragged keys
	                	int offset = currentFrame - pressFrame;
	                	for (DmxChannelKeyframeType keyframe : keyframes) {
		                	int frame = keyframe.getFrame();
		                	if (model.isKeyframeSelected(ch, frame)) {
		                		if (!model.isChannelActive(ch)) {
			                        continue;
			                    }
		                		else {
		                			frame += offset;
		                			if (frame < minColumn || frame > maxColumn)
		                        		continue;
		                			
		                			drawKeyframe(g2, (int) Math.round(frameWidth * (frame - minColumn)),
		                            		yOff, keyframe.getLevel(), true, keyframe.getSmooth());
		                		}
		                	}
	                	}
	                } //end dragging keys
                }
            }

            // For channels where isChannelActive is false, a label bar is painted over the row,
            // covering its keyframes, with the channel name if there is one.
            if (model.isChannelActive(ch)) continue;
            

            //draw channel name and handle
            g2.setColor(DmxEditor.labelBackground);
            g2.fillRect(0, yOff, width - 1, 21);

            if (channelNames[ch] != null) {
            	g2.setFont(labelFont);
            	g2.setColor(Color.white);
            	g2.drawString(channelNames[ch], 9, yOff + 16);
            }
        }
        
        
        // The band is shown only while a selection drag is in progress.
        if (dragged && dragMode == DragMode4.SELECTION) {
            g2.setColor(Color.LIGHT_GRAY);
            g2.draw(selectionRect);
        }


    }

    /**
     * Paints one coloured cell per frame and visible channel, shaded by the program's level at
     * that frame, then a grid line under each visible row.
     */
    public void drawGrid(Graphics2D g2) {
        Rectangle viewRect = model.viewRect;

        //draw level color bars
        int minFrame = model.getScene().getStartFrame();
        int maxFrame = model.getScene().getEndFrame();
        double frameWidth = model.getFrameWidth();

        // A margin of about one frame on each side keeps partly visible cells drawn.
        int minDx = (int) (viewRect.getMinX() - frameWidth - 1);
        int maxDx = (int) (viewRect.getMaxX() + frameWidth);

        for (int i = minFrame; i <= maxFrame; i++) {
            // Adding 0.5 before truncating rounds both edges, and each cell ends where the next
            // begins, so no gaps appear: with width 7.5, the second frame spans 8 to 15.
            int dx = (int) (0.5 + frameWidth * (i - minFrame));
            int ddx = (int) (0.5 + frameWidth * (1 + i - minFrame));
            if (dx < minDx)
                continue;
            // dx only grows with i, so the loop can stop at the first frame past the view.
            if (dx > maxDx)
                break;
            double[] levels = model.programs.getLevels(model.selectedProgram, i);
            for (int c = 0; c < 99; c++) {
            	if (rowTops[c] == -1) continue;
                double level = levels[c];
                // level must lie in 0..1, which needs at least 256 colours: 1 picks entry 255 and
                // 0.5 picks 127.
                g2.setColor(Theme.levelColors[(int) (255 * level)]);
                g2.fillRect(dx, rowTops[c], ddx - dx, 21);
            }
        }

        g2.setColor(DmxEditor.gridLineColor);
        for (int i = 0; i < 99; i++) {
        	if (rowTops[i] == -1) continue;
        	
            // Each line is drawn on its row's last pixel; the bars fill only the first 21, so the
            // line stays visible.
            int rowBottom = rowTops[i] + 22 - 1;
            g2.drawLine(0, rowBottom, getWidth(), rowBottom);
        }


    }

    protected void drawKeyframe(Graphics2D g2, int x, int y, double level, boolean selected, int smoothLevel) {
        // Levels above 0.9 get the darker colour pair plus a guide-coloured shadow one pixel to
        // the right.
        boolean drawShadow = level > .9;

        Color handleColor;
        if (selected) {
            handleColor = drawShadow ? gold : amber;
        } else {
            handleColor = drawShadow ? teal : brightCyan;
        }
        
        drawKeyframeShape(g2, x, y, handleColor, drawShadow, smoothLevel);

        if (selected && model.showLevels) {
            g2.setFont(levelFont);
            g2.setColor(level < .5 ? Color.white : Color.black);
            // The level is shown as a rounded percentage, so 0.756 shows as 76, in white below 0.5
            // and in black otherwise.
            g2.drawString(Integer.toString((int) Math.round(level * 100)), x + 4, y + 14);
        }
    }

    protected void drawKeyframeShape(Graphics2D g2, int x, int y, Color fillColor, boolean drawShadow, int smoothLevel) {
        // smoothLevel 0 draws a plain 21-pixel line, 1 adds a short cap at the top, and 2 draws a
        // wider head above a shorter line; any other value draws nothing.
        switch (smoothLevel) {
            case 0: {
                if (drawShadow) {
                    g2.setColor(guideColor);
                    g2.drawLine(x + 1, y, x + 1, y + 20);
                }
                
                g2.setColor(fillColor);
                g2.drawLine(x, y, x, y + 20);
                
                break;
            }
            case 1: {
                if (drawShadow) {
                    g2.setColor(guideColor);
                    g2.drawLine(x + 1, y, x + 1, y + 20);
                    g2.drawLine(x + 1, y + 1 + 1, x + 2 + 1, y);
                }
            	g2.setColor(fillColor);
                g2.drawLine(x, y, x, y + 20);
                
                g2.drawLine(x - 1 - 1, y, x + 2, y);
                y++;
                g2.drawLine(x - 1, y, x + 1, y);
                
                break;
            }
            case 2: {
                if (drawShadow) {
                	g2.setColor(guideColor);
                    g2.drawLine(x + 1, y + 5, x + 1, y + 20);
                    g2.drawLine(x + 1 + 1, y + 2 + 1, x + 1 +  1, y + 4);
                    
                    g2.drawLine(x + 1 + 1, y + 2 + 1, x + 1 + 4, y);
                    g2.drawLine(x + 1 + 1, y + 2 + 1, x + 1 - 2, y);
                }
                
            	g2.setColor(fillColor);
            	g2.drawLine(x, y + 5, x, y + 20);
                

                g2.drawLine(x - 4 - 1, y, x - 1 - 1, y);
                g2.drawLine(x + 5, y, x + 2, y);
                y++;
                g2.drawLine(x - 2 - 1, y, x - 1, y);
                g2.drawLine(x + 3, y, x + 1, y);
                y++;
                g2.drawLine(x - 2, y, x + 2, y);
                y++;
                g2.drawLine(x - 1, y, x + 1, y);
                y++;
                g2.drawLine(x - 1, y, x + 1, y);

                break;
            }
        }

    }
}
