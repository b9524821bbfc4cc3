/*
 * Installs the Substance look and feel with DragonSkin as its skin.
 */
package com.melletia.motion;

import com.melletia.motion.swing.DragonSkin;

import javax.swing.JLabel;

import org.jvnet.lafwidget.animation.FadeConfigurationManager;
import org.jvnet.lafwidget.animation.FadeKind;
import org.jvnet.substance.SubstanceLookAndFeel;

public class DragonLookAndFeel extends SubstanceLookAndFeel {

    public DragonLookAndFeel() {
        super(new DragonSkin());
        // Turns off the icon glow fade for every JLabel.
        FadeConfigurationManager.getInstance().disallowFades(
               FadeKind.ICON_GLOW, JLabel.class);
    }
}
