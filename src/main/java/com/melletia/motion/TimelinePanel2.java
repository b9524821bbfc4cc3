/*
 * Paints a scrolling timeline of track notes over a beat and bar grid. It caches the visible slice
 * in a BufferedImage and redraws that cache only when the viewport's view rectangle changes or
 * invalidateBuffer is called. renderBuffer fills the cache with background, vertical beat and bar
 * lines, horizontal level lines, a label near the right of the view, and then the notes. Notes are
 * drawn in three passes so hidden tracks sit at the bottom, visible unlocked tracks above them and
 * visible locked tracks on top. An OverlayPainter fed through onFrame is drawn over the cache at
 * the view's right edge on each paint, when the model asks for it.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

class TimelinePanel2 extends JComponent implements Previewable {

	final SceneEditor model;

	Color backgroundColor;
	Color textColor;
	Color gridColor;
	Color beatColor;
	Color highlightColor;
	
	String label;
	int labelWidth;

	Font font;
    BasicStroke noteStroke;
	
	/**
	 * The buffer covers only the viewport's visible area, not the whole component, and is
	 * reallocated only when the view size changes.
	 */
	BufferedImage buffer;
	Rectangle lastViewRect;
	
	/**
	 * Set by invalidateBuffer, by a change of view rectangle and at construction; cleared just
	 * before renderBuffer runs.
	 */
	boolean dirty;
	Integer selectedNote;
	
    OverlayPainter overlay;

    /**
     * Decoded once, when the class loads; the constructor then looks the label text up through
     * Localizer and upper-cases it.
     */
    private static final String LABEL_KEY = decode("");

	public TimelinePanel2(SceneEditor model) {
		super();
		
		this.model = model;
		
		backgroundColor = Theme.paletteColor(30);
		beatColor = Theme.paletteColor(35);
		gridColor = Theme.paletteColor(46);
		highlightColor = Theme.paletteColor(180);
		textColor = Theme.paletteColor(56);
		font = Theme.font(Theme.fontFamily, Font.PLAIN, 48);
        overlay = new OverlayPainter(this);
        selectedNote = null;
        setOpaque(true);
        dirty = true;
        
        // labelWidth is measured once with the panel's font; renderBuffer uses it to right-align
        // the label against the visible area.
        label = Localizer.getString(LABEL_KEY).toUpperCase();
        labelWidth = getFontMetrics(font).stringWidth(label);
        noteStroke = new BasicStroke(2);
        
        addMouseListener(new TimelineMouseAdapter2(this, model));
        setPreferredSize(new Dimension(1600, 240));
	}

	// Reverses the XOR masking applied to the stored text key.
	private static String decode(final String text) {
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 91;
				break;
			case 1:
				mask = 114;
				break;
			case 2:
				mask = 123;
				break;
			case 3:
				mask = 102;
				break;
			default:
				mask = 8;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	@Override
	protected void paintComponent(Graphics g2d) {
		final Graphics2D g = (Graphics2D) g2d;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
          RenderingHints.VALUE_TEXT_ANTIALIAS_ON);  
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
        		RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        
        final Rectangle viewRect = model.viewport.getViewRect();
        
        // A copy of the view rectangle is stored, so later scrolling is detected by comparing
        // values and not references.
        if (lastViewRect == null || !lastViewRect.equals(viewRect)) {
        	dirty = true;
        	lastViewRect = new Rectangle(viewRect);
        }
        
        if (dirty) {
            dirty = false;
            renderBuffer();
        }
        
        // The buffer is drawn at the component-space x where the visible slice begins, which
        // matches the offset that renderBuffer translated by.
        g.drawImage(buffer, Math.max(0, viewRect.x - getX()), 0, null);
        
        if (model.isShowOverlay()) {
        	final AffineTransform at2 = g.getTransform();
        	// Places the overlay so its right edge sits 80 pixels in from the right of the visible
        	// area; the transform is restored afterwards so later painting is not shifted.
        	g.translate(viewRect.x + viewRect.width - 
        			(80 + overlay.size.width), 0);
        	overlay.draw(g);
        	g.setTransform(at2);
        }
	}
	
    /**
     * Callers use this after model changes that alter the notes or grid but leave the view
     * rectangle the same, since a changed view is already detected in paintComponent.
     */
    public void invalidateBuffer() {
        dirty = true;
        repaint();
    }
    
	protected void renderBuffer() {        
        final boolean fastDraw = SceneEditor.fastDraw;
        
        final Rectangle viewRect = model.viewport.getViewRect();
        
        // Reuses the existing image when its size still matches, so plain horizontal scrolling
        // allocates nothing.
        if (buffer == null 
        		|| buffer.getWidth() != viewRect.width 
        		|| buffer.getHeight() != viewRect.height) {
            buffer = new BufferedImage(viewRect.width, viewRect.height, 
              BufferedImage.TYPE_INT_ARGB);
        }
        
        final Graphics2D g = buffer.createGraphics();
        
        // Shifts drawing left by the distance from the component's left edge to the view's left
        // edge, so component coordinates land at buffer x 0 where the view starts; the shift is
        // never positive.
        g.translate(Math.min(0, getX() - viewRect.x), 0);
        
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
          RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
        		RenderingHints.VALUE_FRACTIONALMETRICS_ON);

		g.setColor(backgroundColor);

		g.fillRect(0, 0, getWidth(), getHeight());
		
		final int lastFrame = model.getEndTime();
		final double ppf = model.getZoom();
		
		// Beats
    	if (ppf > 5){
    		g.setColor(beatColor);
    		for (int i = model.startTime; i <= lastFrame; 
    				i += model.timeStep) {
			    final int x = (int) Math.round((i - model.startTime) * ppf);
    			g.drawLine(x, 0, x, getHeight());
    			
    			// Each loop in this method stops after its first pass when fastDraw is set, which
    			// keeps redraws cheap at the cost of detail.
    			if (fastDraw) {
    				break;
    			}
    		}
    	}
    	
		// Bars (eights)
		g.setColor(gridColor);
		// Bar lines fall every 8 time steps from startTime; frame f lands at (f - startTime) *
		// zoom, which is the same mapping drawNote uses for notes.
		for (int i = model.startTime; i <= lastFrame; i+= 8*model.timeStep) {
		    final int x = (int) Math.round((i - model.startTime) * ppf);
			g.drawLine(x, 0, x, getHeight());
			if (fastDraw) {
				break;
			}
		}
		
		// Draw zero amplitude line and level lines.
        final int halfY = (int) (0.5 + ((double) getHeight())/2);
        // minY works out to 0, so lines start at the centre and are repeated every 35 pixels above
        // and below it; with a height of 240 the loop runs for i = 0, 35, 70 and 105, giving the
        // centre line plus six others.
        final int minY = -0*halfY;
        final int maxY = getHeight()/2;
        final int levelDb = 35;
        
		g.setColor(gridColor);
		for (int i = minY; i <= maxY; i+= levelDb) {
			// Only the centre line, at i == 0, uses highlightColor; it is drawn twice at the same
			// y.
			g.setColor(i == 0? highlightColor : gridColor);
			g.drawLine(0, halfY + i, getWidth(), halfY + i);
			g.drawLine(0, halfY - i, getWidth(), halfY - i);
			if (fastDraw) {
				break;
			}
		}

		// Label
		g.setFont(font);
		g.setColor(textColor);
		
		// The x is measured from the view's right edge, not the component's, so the label stays in
		// sight while scrolling.
		g.drawString(label, 
				(int) viewRect.getMaxX() - 12 - 42 - labelWidth - 12, 49);
				
        // Draw Tracks.  Some will be selected due to enabled status,
		// others will be locked -- they go on top...
    	for (Shape2 track: model.getMouseHandler().getNodes()) {
    		// This first pass draws only hidden tracks, which drawNote paints in the fallback
    		// palette colour, under everything else.
    		final TrackNote tn = (TrackNote) track;
        	if (!model.isTrackVisible(tn.track)) {
        		drawNote(g, tn.track, tn.dimension);                			
        	}
        	
			if (fastDraw) {
				break;
			}

        }
		
    	// Second pass: visible tracks that are not locked.
    	for (Shape2 track: model.getMouseHandler().getNodes()) {
    		final TrackNote tn = (TrackNote) track;
    		
        	if (model.isTrackVisible(tn.track)) {
            	if (!model.getAxis(tn.track).getLocked()) {
            		drawNote(g, tn.track, tn.dimension);                			
            	}
        	}

			if (fastDraw) {
				break;
			}
        }

    	// Third pass: visible locked tracks, drawn last so they end up on top.
    	for (Shape2 track: model.getMouseHandler().getNodes()) {
    		final TrackNote tn = (TrackNote) track;

        	if (model.isTrackVisible(tn.track)) {
            	if (model.getAxis(tn.track).getLocked()) {
            		drawNote(g, tn.track, tn.dimension);                			
            	}
        	}
        	
			if (fastDraw) {
				break;
			}
        }
        
        g.dispose();

	}
	
    protected void drawNote(Graphics2D g, int trackIndex, int noteIndex){
    	// Indices at or beyond model.trackCount are ignored.
    	if (trackIndex >= model.trackCount) {
    		return;
    	}
    	
    	final TrackNote note = model.getTrackNote(trackIndex, noteIndex);
    	
    	g.setColor(model.isTrackVisible(trackIndex)? 
    			note.getColor() : Theme.paletteColor(62));
    	            	                    	            	                	            
    	final GeneralPath path = note.getPath();
    	// The path is used only to measure vertical extent; an empty or zero-width path leaves
    	// nothing to draw.
    	if (path == null || path.getBounds().width == 0) {
    		return;
    	}
    	
        final double adjMinY = -.1;
        final double adjMaxY = .1;
        
        final Rectangle2D pathRect = path.getBounds2D();
        // The extent is widened to at least ±0.1 and made symmetric about zero, so flat notes are
        // not blown up to fill the panel and zero always sits at mid-height.
        final double minY = Math.min(adjMinY, pathRect.getMinY());
        final double maxY = Math.max(adjMaxY, pathRect.getMaxY());
        final double absMaxY = Math.max(Math.abs(minY), Math.abs(maxY));

        final double normHeight = 2*absMaxY;        
        // A 10% margin is added; for example, a path from -0.5 to 0.3 gives absMaxY 0.5,
        // normHeight 1.0 and height 1.1.
        final double height = 1.1*normHeight;
        
        final double noteMinX = -1*(model.getZoom()*model.startTime);
        
        final double xScale = model.getZoom();
        // The negative scale flips y so positive values rise; with a panel 240 pixels high and
        // height 1.1, yScale is about -218, and y = 0.5 lands about 11 pixels from the top.
        final double yScale = -1*(getHeight()/height);
        final double halfMinY = 0.5 * (height*yScale);
        // This works out to getHeight()/2, so note value 0 maps to the panel's vertical centre.
        final double absHalfMinY = getHeight() + halfMinY;
        
        AffineTransform finalTransform = new AffineTransform();
        // If either scale is 0 the identity transform is kept.
        if (xScale != 0 && yScale != 0){
            finalTransform = AffineTransform.getTranslateInstance(noteMinX, 
              absHalfMinY);
            finalTransform.scale(xScale, yScale);    	            	
        }

    	// The caller's stroke is restored afterwards so grid and label drawing are unaffected.
    	final Stroke savedStroke = g.getStroke();
        g.setStroke(noteStroke);
        // note.outline is what actually gets drawn, in the transformed space whose bounds were
        // computed from the path above.
        g.draw(note.outline.createTransformedShape(finalTransform));
        g.setStroke(savedStroke);
    }
    
    /**
     * Only hands the image to the overlay; the cached buffer is not invalidated.
     */
    public void onFrame(BufferedImage image) {
        overlay.setImage(image);
    }
}
