/*
 * Paints a small fixed-size swatch filled with the colour the host editor reports for one channel
 * index, and offers a popup menu holding a single colour item for that channel. The constructor
 * wires a click listener and a swatch mouse listener and sets a translated tooltip.
 * showContextMenu is called from outside this class with the triggering event. It picks the menu
 * colour when the menu opens, from the host's currently selected program and its setup's groups,
 * so the colour follows later changes to either.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.DmxGroupType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

class ColorSwatchComponent extends JComponent {
    /**
     * Set once by the static initializer below and translated in the constructor for the tooltip.
     */
    private static final String label;
    final DmxEditor host;
    int index;

    public ColorSwatchComponent(DmxEditor host, int index) {
        this.host = host;
        this.index = index;
        Dimension dim = new Dimension(9, 8);

        setSize(dim);
        setPreferredSize(dim);
        addMouseListener(new ClickListener(host, index, true));
        addMouseListener(new SwatchMouseListener(this, host));
        setToolTipText(Localizer.translate(label));
    }

    public void showContextMenu(MouseEvent evt) {
        JPopupMenu popupMenu = new JPopupMenu();

        Color sceneColor = DmxEditor.defaultChannelColor;

        // The index must lie within the selected program's channel array. Otherwise this lookup
        // throws before any menu is built, since it sits outside the try blocks.
        DmxChannelType channel = host.programs.getChannels(host.selectedProgram, false)[index];

        try {
            sceneColor = new Color(channel.getColor());
        }
        catch(Exception e) {
            // never mind
        }

        DmxGroupType[] groups = host.setup.getGroupsArray();
        int groupIdx = channel.getGroup();
        // A group colour overrides the channel's own colour, but only for an index inside the
        // groups array. An index of -1, or one equal to groups.length, keeps the channel colour or
        // the default.
        if(groupIdx >= 0 && groupIdx < groups.length) {
            try {
                sceneColor = new Color(groups[groupIdx].getColor());
            }
            catch(Exception e) {
                // never mind
            }
        }

        Color fullColor = sceneColor;

        SwatchMenuItem mi;

        mi = new SwatchMenuItem(this, fullColor, 16, 2, popupMenu);
        popupMenu.add(mi);

        // Opens the menu at the swatch's right edge, level with its top.
        popupMenu.show(this, this.getWidth(), 0);
    }

    @Override
    public void paintComponent(Graphics g) {
        g.setColor(host.getChannelColor(index));
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

    // decodes the obfuscated string constant
    static {
        char[] chars = "".toCharArray();
        // Each character is XORed with one of five keys picked by its position modulo 5, so
        // positions 0 and 5 share a key.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 57;
                    break;
                case 2:
                    key = 21;
                    break;
                case 3:
                    key = 96;
                    break;
                default:
                    key = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interned and assigned exactly once, as the static final field requires.
        label = new String(chars).intern();
    }
}
