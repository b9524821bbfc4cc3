package com.melletia.motion;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

/**
 * The background of one layer of a layered pane. An ElementBase painted beneath its component (a
 * negative layer offset) lies between this painter, at the bottom of the layer, and the layer's
 * components; the painter fills the backgrounds of the layer's opaque components. There is one
 * painter per layer, kept as a client property of the layered pane under keyFor(layer).
 */
class LayerPainter extends ElementBase
{
	private int layer;

	LayerPainter(JLayeredPane pane, int layer)
	{
		// The -1 is the negative offset that puts this painter beneath the layer's components.
		super(pane, 0, -1);
		this.layer = layer;
		// Replaces any painter already registered for the same layer.
		pane.putClientProperty(keyFor(layer), this);
		// placed again now that the layer is known
		refresh();
	}

	static int layerOf(LayerPainter painter)
	{
		return painter.layer;
	}

	static String keyFor(int layer)
	{
		return LayerPainter.class.getName() + "." + layer;
	}

	public void paint(Graphics g)
	{
		JLayeredPane pane = (JLayeredPane)getAnchor();
		if (pane == null)
			return;
		for (Component c : pane.getComponentsInLayer(layer))
		{
			// Skips the painter's own overlay, so it does not fill itself, and components that
			// draw no background.
			if (c == getOverlay() || !c.isVisible() || !c.isOpaque() || !(c instanceof JComponent))
				continue;
			Rectangle r = c.getBounds();
			g.setColor(c.getBackground());
			g.fillRect(r.x, r.y, r.width, r.height);
		}
	}
}
