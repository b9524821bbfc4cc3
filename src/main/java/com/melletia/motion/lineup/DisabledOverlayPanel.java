package com.melletia.motion.lineup;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * A panel with a semi-transparent layer that appears over the panel when it is
 * disabled.
 *
 */
final class DisabledOverlayPanel extends JPanel {

    /**
     * Applied only while painting the disabled overlay.
     */
    private AlphaComposite composite; 
    
    /** Constructs a new <code>DisabledOverlayPanel</code> instance.
     *  @param chromaKeyTool  the chromakey tool
     *  @param c  AlphaComposite */
    DisabledOverlayPanel(ChromaKeyTool chromaKeyTool, AlphaComposite c) {
        super();
        composite = c;
	}

    /** Paints this component. */
    public final void paint (Graphics g) {
        Graphics2D gr = (Graphics2D) g;

        // Children are painted first so the gray overlay lies on top of them.
        super.paint (gr);

        if (!isEnabled()) {
            gr.setColor (Color.GRAY);
            gr.setComposite (composite);
            // The overlay stops one pixel short of the right and bottom edges.
            gr.fillRect (0, 0, getWidth() - 1, getHeight() - 1);
        }
    }
}
