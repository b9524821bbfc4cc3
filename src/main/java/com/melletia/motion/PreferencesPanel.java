package com.melletia.motion;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.JPanel;

import com.melletia.motion.lineup.FloatingPanel;

/**
 * A preference of a settings panel: its slider (NotifyingRange) posts a SaveEvent whose source is
 * the preference's key when the value changes, and the icons of its buttons (ShadedButtonIcon,
 * TranslucentButtonPainter) fill the panel's mark in the painter's colour at an opacity. Its
 * transfer mode choice (ThemeActionListener) sets the blend mode of the floating panel's preview
 * and makes sure the opacity slider is not at zero.
 */
@SuppressWarnings("serial")
class PreferencesPanel extends JPanel
{
	final Object preferenceKey;
	/** The mark of the panel's buttons, at the icon's origin. */
	final Shape mark;
	FloatingPanel app;
	ValueSlider valueModel;

	PreferencesPanel(Object preferenceKey, Shape mark)
	{
		this.preferenceKey = preferenceKey;
		this.mark = mark;
	}

	/** Fills the mark at x, y with the given opacity. */
	void paintButtonIcon(Graphics2D g, int x, int y, float alpha)
	{
		// The composite and the translation are put back, leaving the caller's Graphics as it was.
		// alpha must lie within 0 to 1, or AlphaComposite rejects it.
		Composite old = g.getComposite();
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		g.translate(x, y);
		g.fill(mark);
		g.translate(-x, -y);
		g.setComposite(old);
	}

	/** Fills the mark at x, y dimmed to the given opacity, as for a button that is off. */
	void paintShaded(Graphics2D g, int x, int y, float alpha)
	{
		// Drawn the same way as paintButtonIcon; the dimming comes only from the lower alpha the
		// caller passes.
		paintButtonIcon(g, x, y, alpha);
	}
}
