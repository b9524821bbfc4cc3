/*
 * Builds a Substance look and feel from DragonSkin and turns off the icon glow fade for every
 * JLabel.
 */
package com.melletia.motion.swing;

import javax.swing.JLabel;

import org.jvnet.lafwidget.animation.FadeConfigurationManager;
import org.jvnet.lafwidget.animation.FadeKind;
import org.jvnet.substance.SubstanceLookAndFeel;

public class DragonLookAndFeel extends SubstanceLookAndFeel
{
	public DragonLookAndFeel()
	{
		super(new DragonSkin());

        FadeConfigurationManager.getInstance().disallowFades(FadeKind.ICON_GLOW, JLabel.class);
	}
}
