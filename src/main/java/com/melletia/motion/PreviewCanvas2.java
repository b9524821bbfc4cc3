/*
 * Paints the model's image centred in the component at the model's display size, flipped or
 * mirrored as the face set says, and in overlay view draws the paint layer and body part layer
 * over it. Layout is recomputed lazily here, on the first paint after the model marks it pending.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

class PreviewCanvas2 extends JComponent {
	final CanvasView model;
	/**
	 * Constructor.
	 *
	 * @param model the view model for the canvas.
	 */
	public PreviewCanvas2(CanvasView model) {
		this.model = model;
		setBackground(Color.BLACK);
	}

	@Override
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		GraphicsPainter gp = new GraphicsPainter(g2);
		g2.setColor(Color.BLACK);

		// With no image set, nothing is drawn at all.
		if (model.image == null) {
			return;
		}

		// Figure out image placement
		if (model.layoutPending) {
			// The flag is cleared before the recompute so each request is handled once; the black
			// fill then wipes the whole area, since the new placement need not cover what the old
			// one drew.
			model.layoutPending = false;
			model.updateLayout();
			g2.fillRect(0, 0, getWidth(), getHeight());
		}
		Dimension d = model.displaySize;
		// Centring example: a 400-wide component with a 300-wide display gives x1 = 50 and x2 =
		// 350.
		int x1 = (getWidth() - d.width) / 2;
		int y1 = (getHeight() - d.height) / 2;
		int x2 = x1 + d.width;
		int y2 = y1 + d.height;

		ProgressModel faceSet = model.app.getDocument().getFaceSet();
        // General Transform
		AffineTransform at = new AffineTransform();

		// For flipping, switch beginning and end coordinates
		if (faceSet.isFlipped()) {
			// Swapping both corner pairs makes drawImage render the image turned half a turn, and
			// the transform does the same about the component for the body part layer.
			int tx = x1; x1 = x2; x2 = tx;
			int ty = y1; y1 = y2; y2 = ty;
			at.scale(-1, -1);
			at.translate(-getWidth(), -getHeight());
		}
		// For mirroring, switch beginning and end coordinates
		if (faceSet.isMirrored()) {
			int tx = x1; x1 = x2; x2 = tx;
			at.scale(-1, 1);
			at.translate(-getWidth(), 0);
		}
		// After any swap, the smaller coordinates are again the image's top-left corner, which
		// both the transform and the paint layer use as origin.
		int tx1 = Math.min(x1, x2);
		int ty1 = Math.min(y1, y2);
		at.translate(tx1, ty1);
		// For scaling, multiply by size ratio
		at.scale((double) d.width / model.image.getWidth(), (double) d.height / model.image.getHeight());

		if (faceSet.isPixelated()) {
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
			if (GlobalFlags.altFlow) {
                g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			}
		}
		else {
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		}

		// Draw image
		g2.drawImage(model.image, x1, y1, x2, y2, 0, 0, model.image.getWidth(), model.image.getHeight(), this);

		// The paint layer is drawn in coordinates shifted to the image corner and ignores flip and
		// mirror; the body part layer uses the full transform instead.
		if (model.viewMode == CanvasView.OVERLAY_VIEW) {
			// Draw Sticker Overlay
			g2.translate(tx1, ty1);
			// Draw Paint Layer
			if (model.paintLayerEnabled) {
				if (!faceSet.isPaintLayerHidden()) {
					faceSet.paintLayer(gp, getBackground(), d, 1.0);
				}
			}
			g2.translate(-tx1, -ty1);

			// Draw body part layer
			if (faceSet.getBodyParts().hasVisible()) {
				if (!faceSet.isPixelated() || model.app.getPreferences().isBodyPartOverlayEnabled()) {
					faceSet.getBodyPartLayer().paint(gp, at);
				}
			}
			g2.translate(tx1, ty1);
		}
	}
}
