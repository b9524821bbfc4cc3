/*
 * Paints a 130 by 39 track header. The upper part shows a lock-state image and a menu icon on a
 * background whose color depends on whether the owner is locked. The lower 20-pixel strip shows an
 * arrow on a color that reflects selection and hover. A HeaderMouseListener handles mouse input,
 * and painting reads the pressed and hovered flags.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

class TrackHeaderPanel extends JComponent {
    Color normalColor;
    Color lockedColor;
    Color lineColor;
    Color activeColor;
    Color pressedColor;
    Rectangle lockRect;
    Rectangle headerRect;
    boolean pressed;
    boolean hovered;
    final DmxEditor owner;

    public TrackHeaderPanel(DmxEditor controller) {
        owner = controller;
        setOpaque(true);
        normalColor = Theme.gray(75);
        lockedColor = new Color(126, 36, 35);
        lineColor = Theme.gray(30);
        activeColor = new Color(47, 59, 73);
        hovered = false;
        pressedColor = new Color(138, 57, 57);
        setSize(130, 39);
        // lockRect is a 14-pixel square at 89, 4; its frame image is drawn one pixel up and to the
        // left of it.
        lockRect = new Rectangle(89, 4, 14, 14);
        // headerRect is the bottom strip from y 19 to 38, under a dividing line drawn at y 18.
        headerRect = new Rectangle(0, 19, 130, 20);
        addMouseListener(new HeaderMouseListener(this, controller));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D graphics2d = (Graphics2D) g;
        boolean bLocked = owner.isLocked();
        boolean hasSelection = !owner.selectedKeyframes.isEmpty();
        graphics2d.setColor(bLocked ? lockedColor : normalColor);
        graphics2d.fillRect(0, 0, getWidth(), getHeight());
        // The pressed state moves the lock-state image down by one pixel.
        graphics2d.drawImage(bLocked ? owner.lockedHeaderIcon : owner.unlockedHeaderIcon, 8, pressed ? 4 : 3, null);
        graphics2d.drawImage(owner.menuIcon, 107, 5, null);
        graphics2d.drawImage(owner.buttonFrameImage, lockRect.x - 1, lockRect.y - 1, null);
        graphics2d.setColor(lineColor);
        graphics2d.drawLine(0, headerRect.y - 1, getWidth(), headerRect.y - 1);

        // The hover color takes precedence over the selection color.
        graphics2d.setColor(hasSelection ? activeColor : normalColor);
        if (hovered) {
            graphics2d.setColor(pressedColor);
        }
        graphics2d.fill(headerRect);
        graphics2d.drawImage(owner.arrowIcon, getWidth() - owner.arrowIcon.getWidth() - 6, headerRect.y + 4, null);
    }

}
