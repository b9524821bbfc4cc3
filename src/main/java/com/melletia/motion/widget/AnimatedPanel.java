/*
 * Draws a turning ring of twelve spokes. A Swing timer advances the highlighted spoke every 80 ms
 * and repaints. The timer runs only while the component is visible and attached to a displayable
 * parent.
 */
package com.melletia.motion.widget;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * A small busy indicator: a ring of spokes that turns while the component is shown.
 */
public class AnimatedPanel extends JComponent implements ActionListener {

	private static final int SPOKES = 12;

	/**
	 * A Swing Timer fires on the event thread, so changes to step never race with painting.
	 */
	private final Timer timer = new Timer(80, this);
	private int step;

	public AnimatedPanel() {
		setOpaque(false);
		setForeground(Color.WHITE);
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			timer.start();
		} else {
			timer.stop();
		}
	}

	/**
	 * Stopping before detaching leaves no timer running for a removed panel; addNotify restarts it
	 * when the panel is added again while visible.
	 */
	public void removeNotify() {
		timer.stop();
		super.removeNotify();
	}

	public void addNotify() {
		super.addNotify();
		if (isVisible()) {
			timer.start();
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Cycles 0 to 11, one full turn every 960 ms.
		step = (step + 1) % SPOKES;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int size = Math.min(getWidth(), getHeight());
		// For a 40 by 30 component: size 30, outer 14, inner 7, stroke 3.
		double outer = size / 2.0 - 1;
		double inner = outer / 2.0;
		g2.translate(getWidth() / 2.0, getHeight() / 2.0);
		g2.setStroke(new BasicStroke(Math.max(1f, size / 10f), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		Color c = getForeground();
		for (int i = 0; i < SPOKES; i++) {
			// the spoke at the current step is brightest; the ones behind it fade out
			int age = (step - i + SPOKES) % SPOKES;
			// Age 0 gives 255 and age 11 gives 255 - 2200 / 12 = 72 with integer division, so
			// alpha stays between 72 and 255.
			int alpha = 255 - age * 200 / SPOKES;
			g2.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha));
			// Angle 0 points right, and screen y grows downward, so higher i lies clockwise and
			// the bright spoke moves clockwise as step rises.
			double angle = 2 * Math.PI * i / SPOKES;
			double sin = Math.sin(angle);
			double cos = Math.cos(angle);
			g2.drawLine((int) Math.round(inner * cos), (int) Math.round(inner * sin),
					(int) Math.round(outer * cos), (int) Math.round(outer * sin));
		}
		g2.dispose();
	}
}
