/*
 * Draws the camera live image centered in the component, flipped for rotation or mirroring, and
 * lets the user click to refocus or drag a crop rectangle. paintComponent stores the image offset
 * in the owning preview panel, and toImagePoint reads that offset to map mouse points back into
 * image coordinates, so mouse handling relies on an earlier paint. Selection coordinates live in a
 * 120-pixel-wide preview scale and are converted with the ratio of the camera's preferred width to
 * 120. Focus and crop changes are queued through the view context's runLater rather than run
 * directly.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

class PreviewSelectionPanel extends JComponent implements MouseListener, MouseMotionListener {

	public PreviewSelectionPanel(PreviewPanel preview) {
		owner = preview;
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		Dimension size = getSize();
		AudioOptions opts = owner.view;
		BufferedImage image = opts.getLiveImage();
		
		// clear content panel
		g2.setColor(PreviewPanel.BACKGROUND);
		g2.fillRect(0, 0, size.width, size.height);
		
		// factor-in horizontal and vertical image center
		int w = (image != null)?image.getWidth():120;
		int h = (image != null)?image.getHeight():90;
		// Offsets center the image; e.g. a 400-wide component and a 120-wide image give offsetX
		// 140.
		owner.offsetX = (size.width - w)/2;
		owner.offsetY = (size.height - h)/2;

		/*
		 * save content panel transform
		 */
		AffineTransform origTransform = g2.getTransform();

		/*
		 * set new transform
		 */
		g2.translate(owner.offsetX, owner.offsetY);
		// Rotation scales by -1 on both axes then translates by -w, -h so the flipped image lands
		// back in the 0..w, 0..h box; mirroring does the same horizontally only.
		if (opts.isRotated()) {
			g2.scale(-1, -1);
			g2.translate(-w, -h);
		}
		if (opts.isMirrored()) {
			g2.scale(-1, 1);
			g2.translate(-w, 0);
		}
		
		// draw image
		if (image != null) {
			g2.drawImage(image, 0, 0, this);
			
			if (GlobalFlags.debug) {
				g2.setColor(Color.BLACK);
				g2.fillRect(0, 0, w, h);
			}
		} else {
			g2.setColor(Color.BLACK);
			g2.fillRect(0, 0, w, h);
		}
		
		// show selection rectangle if item is enabled and is camera
		MediaItem item = owner.getCurrentItem();
		if (opts.isLiveViewZoomed() && (item instanceof Camera)) {
			// ratio maps camera coordinates to preview scale; e.g. a preferred width of 600 gives
			// 0.2.
			double ratio = 120./item.getPreferredSize().getWidth();
			
			// init/request crop rectangle
			if (dragStartPoint == null) {
				// While no drag is in progress, a crop init task is queued on every paint and the
				// rectangle is rebuilt centered on the stored click point. Example: click (300,
				// 200), crop 100 by 60 and ratio 0.2 give x 50, y 34, width 20, height 12.
				owner.view.context.runLater(new CropInitTask(this));
				if (owner.clickPoint != null && owner.cropSize != null) {
				    selectionRect = new Rectangle(
				        (int)Math.round(ratio * (owner.clickPoint.getX() - owner.cropSize.width/2)),
				        (int)Math.round(ratio * (owner.clickPoint.getY() - owner.cropSize.height/2)),
				        (int)Math.round(ratio * owner.cropSize.width),
				        (int)Math.round(ratio * owner.cropSize.height));
				}
			}
			if (selectionRect != null) {
				Rectangle r = selectionRect;
		        g2.setColor(PreviewPanel.OUTLINE);
		        // A one-pixel offset outline is drawn in the outline color under the rectangle
		        // drawn in the selection color.
		        g2.drawRect(r.x + 1, r.y + 1, r.width, r.height);
		        g2.setColor(PreviewPanel.SELECTION);
		        g2.draw(r);
			}
		}

		// restore original transform
		g2.setTransform(origTransform);
	}

	/**
	 * Subtracts the paint offset, then applies the same flips used in painting; each flip reverses
	 * itself and the two commute, so the result is in unflipped image coordinates. The passed
	 * point is modified in place.
	 */
	protected Point2D toImagePoint(Point2D mousePoint) {
		AudioOptions opts = owner.view;
		BufferedImage image = opts.getLiveImage();
		int w = (image != null)?image.getWidth():120;
		int h = (image != null)?image.getHeight():90;
		
		AffineTransform curTransform = new AffineTransform();
		mousePoint.setLocation(mousePoint.getX() - owner.offsetX, mousePoint.getY() - owner.offsetY);
		if (opts.isRotated()) {
			curTransform.scale(-1, -1);
			curTransform.translate(-w, -h);
		}
		if (opts.isMirrored()) {
			curTransform.scale(-1, 1);
			curTransform.translate(-w, 0);
		}
	    return curTransform.transform(mousePoint, null);
	}

	public void mouseClicked(MouseEvent event) {}
	public void mouseEntered(MouseEvent event) {}
	public void mouseExited(MouseEvent event) {}

	public void mousePressed(MouseEvent event) {
		Point2D point = event.getPoint();
		point = toImagePoint(point);
		
		// Each press discards any earlier drag state before deciding what to do.
		dragStartPoint = null;
		dragStartRect = null;
		
		MediaItem item = owner.getCurrentItem();
		AudioOptions opts = owner.view;

		// abort if item is disabled or not a camera
		if (!opts.isLiveViewZoomed() || !(item instanceof Camera)) {
			return;
		}
		
		double ratio;
		Camera cam = (Camera) item;
		// Converts preview scale back to camera scale, the inverse of the ratio in paintComponent;
		// e.g. width 600 gives 5.
		ratio  = (double) item.getPreferredSize().getWidth() / 120.;

		// point specified is inside selection
		if (selectionRect != null && selectionRect.contains(point)) {
			// A press inside the rectangle starts a drag by saving the press point and a copy of
			// the rectangle; unless GlobalFlags.debug is set it returns without queuing a focus
			// move.
			dragStartPoint = new Point((int)point.getX(), (int)point.getY());
			dragStartRect = new Rectangle(selectionRect);
			if (!GlobalFlags.debug) {
				return;
			}
		}
		
		// move focus point
		owner.view.context.runLater(
				new PointClickTask(this, point, ratio, cam));
	}

	public void mouseReleased(MouseEvent event) {
		Point2D point = event.getPoint();
		point = toImagePoint(point);
		
		// After a drag, the starting rectangle is moved by the total drag distance, its center is
		// scaled to camera coordinates and stored as the click point, and a crop move is queued.
		// Example: start (40, 30), release (50, 35), center (60, 45) and ratio 5 give (350, 250).
		if (dragStartPoint != null) {
			MediaItem item = owner.getCurrentItem();
			if (item instanceof Camera) {
				Camera cam = (Camera) item;
				double ratio = (double) item.getPreferredSize().getWidth() / 120.;
				
				int dx = (int) point.getX() - dragStartPoint.x;
				int dy = (int) point.getY() - dragStartPoint.y;
				Rectangle newRect = new Rectangle(dragStartRect);
				newRect.translate(dx, dy);
			
				Point2D.Double newPoint = new Point2D.Double(
						newRect.getCenterX() * ratio,
						newRect.getCenterY() * ratio);
				owner.clickPoint = newPoint;
		
				owner.view.context.runLater(
						new CropMoveTask(this, cam, newPoint, item));
			}

			// The drag ends here even when the current item is no longer a camera.
			dragStartPoint = null;
		}
	}

	public void mouseDragged(MouseEvent event) {
		Point2D point = event.getPoint();
		point = toImagePoint(point);
		
		// Drags that did not begin inside the selection rectangle are ignored.
		if (dragStartPoint == null) {
			return; 
		}
		
		MediaItem item = owner.getCurrentItem();
		if (item instanceof Camera) {
			// The moved rectangle is rebuilt from the saved starting rectangle, so offsets do not
			// pile up across drag events.
			int dx = (int) point.getX() - dragStartPoint.x;
			int dy = (int) point.getY() - dragStartPoint.y;
			Rectangle newRect = new Rectangle(dragStartRect);
			newRect.translate(dx, dy);
			selectionRect = newRect;
			repaint();
		}
	}

	public void mouseMoved(MouseEvent event) {}

	/*
	 * crop rectangle and viewport parameters
	 */
	Rectangle selectionRect;
	/**
	 * Set only between a press inside the selection and the next release; paintComponent skips
	 * rebuilding the rectangle while it is set.
	 */
	Point dragStartPoint;
	/**
	 * Copy of selectionRect taken at press time, used as the base for every drag offset.
	 */
	Rectangle dragStartRect;

	final PreviewPanel owner;
}
