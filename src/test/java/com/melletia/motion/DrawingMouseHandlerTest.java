package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * Drawing a rectangle with the quad tool, then selecting it and moving it with the mouse.
 */
public class DrawingMouseHandlerTest {

	@Rule
	public OnSwingThread swing = new OnSwingThread();

	JPanel canvas;

	/** The canvas is made on the Swing thread (the rule runs this there too). */
	@Before
	public void makeCanvas() {
		canvas = new JPanel();
	}

	MouseEvent mouse(int id, int x, int y) {
		// Time 0 and no modifiers; the button is the first.
		return new MouseEvent(canvas, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	@Test
	public void drawsSelectsAndMovesARectangle() {
		// the handles make custom cursors, which need a display
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		DrawingMouseHandler handler = new DrawingMouseHandler(canvas);
		handler.setTool(new QuadDrawTool(handler));
		// Press at (10, 10), release at (50, 40): a rectangle at (10, 10), 40 wide and 30 high.
		handler.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 10, 10));
		handler.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 50, 40));
		handler.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, 50, 40));

		assertEquals(1, handler.getNodes().size());
		Shape2 rect = handler.getNodes().get(0);
		assertEquals(new Rectangle2D.Double(10, 10, 40, 30), rect.getBounds());

		// back to selection: press on the left edge, drag by (10, 5)
		handler.setTool(null);
		// (10, 25) is on the left edge, x 10, between y 10 and 40.
		handler.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 10, 25));
		assertTrue(rect.isSelected());
		// the drag starts at the first drag event
		handler.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 10, 25));
		handler.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 20, 30));
		handler.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, 20, 30));
		// Moved by (10, 5) from (10, 10) to (20, 15); the size stays 40 by 30.
		assertEquals(new Rectangle2D.Double(20, 15, 40, 30), rect.getBounds());
	}
}
