/*
 * Builds the program's dark Substance skin from gray colour schemes. A scheme bundle picks a
 * scheme by component state, and a darker scheme colours title panes, headers, toolbars and
 * footers. Classic painters handle shapes, gradients, borders and highlights, and a flat painter
 * handles decoration areas. All of the setup happens in the constructor.
 */
package com.melletia.motion.swing;

import java.awt.Color;

import org.jvnet.substance.api.ComponentState;
import org.jvnet.substance.api.SubstanceColorScheme;
import org.jvnet.substance.api.SubstanceColorSchemeBundle;
import org.jvnet.substance.api.SubstanceSkin;
import org.jvnet.substance.colorscheme.BaseDarkColorScheme;
import org.jvnet.substance.painter.border.ClassicBorderPainter;
import org.jvnet.substance.painter.decoration.DecorationAreaType;
import org.jvnet.substance.painter.decoration.FlatDecorationPainter;
import org.jvnet.substance.painter.gradient.ClassicGradientPainter;
import org.jvnet.substance.painter.highlight.ClassicHighlightPainter;
import org.jvnet.substance.shaper.StandardButtonShaper;

import com.melletia.motion.Theme;

/**
 * The Substance skin of the program: the dark grays of {@link Theme}.
 */
public class DragonSkin extends SubstanceSkin
{
	public static final String NAME = "Dragon";

	/**
	 * A dark gray colour scheme; the seven levels run from the text colour to the deepest gray.
	 */
	static class GrayScheme extends BaseDarkColorScheme
	{
		/**
		 * Each colour is fixed at construction, and the getters below return it unchanged.
		 */
		private final Color foreground, ultraLight, extraLight, light, mid, dark, ultraDark;

		/**
		 * Gray levels arrive from lightest to darkest and are converted with Theme.gray; every
		 * scheme built below passes them in falling order, for example 110 down to 30 for the
		 * active one.
		 */
		GrayScheme(String name, Color foreground, int ultraLight, int extraLight, int light, int mid, int dark, int ultraDark)
		{
			super(name);
			this.foreground = foreground;
			this.ultraLight = Theme.gray(ultraLight);
			this.extraLight = Theme.gray(extraLight);
			this.light = Theme.gray(light);
			this.mid = Theme.gray(mid);
			this.dark = Theme.gray(dark);
			this.ultraDark = Theme.gray(ultraDark);
		}

		public Color getForegroundColor() { return foreground; }
		public Color getUltraLightColor() { return ultraLight; }
		public Color getExtraLightColor() { return extraLight; }
		public Color getLightColor() { return light; }
		public Color getMidColor() { return mid; }
		public Color getDarkColor() { return dark; }
		public Color getUltraDarkColor() { return ultraDark; }
	}

	public DragonSkin()
	{
		// The active scheme spans the brightest range, 110 to 30, so selected or pressed controls
		// stand out from the enabled default, which runs from 96 to 24.
		SubstanceColorScheme active = new GrayScheme("Dragon Active", Theme.buttonText, 110, 96, 80, 64, 48, 30);
		SubstanceColorScheme enabled = new GrayScheme("Dragon Default", Theme.textForeground, 96, 80, 70, 56, 40, 24);
		SubstanceColorScheme disabled = new GrayScheme("Dragon Disabled", Theme.mediumGray, 80, 70, 64, 56, 48, 36);
		SubstanceColorScheme background = new GrayScheme("Dragon Background", Theme.textForeground, 70, 64, 60, 56, 48, 30);

		// Disabled controls use the disabled scheme at half opacity, while disabled but selected
		// ones keep the active scheme at half opacity so the selection still shows.
		SubstanceColorSchemeBundle bundle = new SubstanceColorSchemeBundle(active, enabled, disabled);
		bundle.registerColorScheme(disabled, 0.5f, ComponentState.DISABLED_UNSELECTED);
		bundle.registerColorScheme(active, 0.5f, ComponentState.DISABLED_SELECTED);
		// DecorationAreaType.NONE covers content outside any title pane, header, toolbar or
		// footer; those areas get the darker header scheme registered next.
		registerDecorationAreaSchemeBundle(bundle, background, DecorationAreaType.NONE);

		SubstanceColorScheme header = new GrayScheme("Dragon Header", Theme.textForeground, 64, 56, 48, 45, 36, 25);
		registerAsDecorationArea(header, DecorationAreaType.PRIMARY_TITLE_PANE, DecorationAreaType.SECONDARY_TITLE_PANE,
			DecorationAreaType.HEADER, DecorationAreaType.TOOLBAR, DecorationAreaType.FOOTER);

		// These painter fields are inherited from SubstanceSkin.
		this.buttonShaper = new StandardButtonShaper();
		this.gradientPainter = new ClassicGradientPainter();
		this.borderPainter = new ClassicBorderPainter();
		this.highlightPainter = new ClassicHighlightPainter();
		this.decorationPainter = new FlatDecorationPainter();
	}

	public String getDisplayName()
	{
		return NAME;
	}
}
