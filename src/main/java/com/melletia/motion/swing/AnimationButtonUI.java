/*
 * Paints a toggle button as a gradient fill with a four-row bevel at top and bottom, centered
 * spaced text, and an optional small triangle in the bottom-right corner. Selected and unselected
 * states switch between parallel sets of gradient and bevel colors, and the disabled state
 * overrides the text color. paint draws everything itself and does not call the superclass
 * painter, so no icon is drawn. installDefaults sets the font, colors, left alignment and a
 * one-pixel black border.
 */
package com.melletia.motion.swing;

import com.melletia.motion.Dragon;
import com.melletia.motion.Theme;
import com.melletia.motion.ImageUtil;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class AnimationButtonUI extends BasicToggleButtonUI
{
    /**
     * The gradient runs from y = 5 to y = 18. Because it is acyclic, rows above 5 take the top
     * color and rows below 18 take the bottom color, whatever the button height.
     */
    private GradientPaint unselectedGradient = new GradientPaint(0, 5, Theme.buttonGradientTop, 0, 18, Theme.buttonGradientBottom);
    private GradientPaint selectedGradient = new GradientPaint(0, 5, Theme.selectedGradientTop, 0, 18, Theme.selectedGradientBottom);

    private Color selectedTextColor = Theme.gray(200);
    private Color disabledTextColor = Theme.gray(100);

    private Color arrowColor = new Color(106, 106, 106);
    private int arrowSize = 4;
    private int arrowRightMargin = 4;
    private int arrowBottomMargin = 4;

    /**
     * Index 0 is the outermost bevel row; paint reads indexes 0 to 3, so each of these arrays
     * needs at least four entries.
     */
    private Color[] unselectedTopColors = new Color[]{Theme.gray(84), Theme.gray(73), Theme.gray(60), Theme.gray(51)};
    private Color[] unselectedBottomColors = new Color[]{Theme.gray(27), Theme.gray(33), Theme.gray(36), Theme.gray(39)};
    private Color[] selectedTopColors = new Color[]{new Color(111, 55, 55), new Color(96, 48, 48), new Color(80, 40, 40), new Color(68, 34, 34)};
    private Color[] selectedBottomColors = new Color[]{new Color(40, 20, 20), new Color(43, 22, 22), new Color(50, 24, 24), new Color(55, 28, 28)};

    /**
     * Returns a new UI for every component, so these instance fields are never shared between
     * buttons.
     */
    public static ComponentUI createUI (JComponent jComponent)
    {
        return new AnimationButtonUI();
    }

    protected void installDefaults (AbstractButton abstractButton)
    {
        super.installDefaults(abstractButton);
        
        abstractButton.setFont(Theme.animationButtonFont);
        abstractButton.setBackground(Theme.buttonBackground);
        abstractButton.setForeground(Theme.buttonText);
        abstractButton.setBorderPainted(true);
        abstractButton.setHorizontalAlignment(SwingConstants.LEFT);
        abstractButton.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
    }

    public void paint (Graphics graphics, JComponent jComponent)
    {
        AbstractButton abstractButton = (AbstractButton) jComponent;
        Graphics2D g2d = (Graphics2D) graphics;

        // draw the background
        if(abstractButton.isSelected())
        {
            g2d.setPaint(this.selectedGradient);
        }
        else
        {
            g2d.setPaint(this.unselectedGradient);
        }

        // Shape antialiasing is off so the one-pixel bevel lines stay sharp, while text
        // antialiasing is on for the label; both hints stay set for the rest of paint.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2d.fillRect(0,0,abstractButton.getWidth(), abstractButton.getHeight());

        // draw the bevel

        for(int x = 0; x < 4; ++x)
        {
            // top
            if(abstractButton.isSelected())
            {
                g2d.setColor(this.selectedTopColors[x]);
            }
            else
            {
                g2d.setColor(this.unselectedTopColors[x]);
            }

            // Row x counts from the top, and its bottom partner is at height - 1 - x, so a
            // 24-pixel button gets bevel rows 0-3 and 20-23.
            g2d.drawLine(0, x, abstractButton.getWidth(), x);

            // bottom
            if(abstractButton.isSelected())
            {
                g2d.setColor(this.selectedBottomColors[x]);
            }
            else
            {
                g2d.setColor(this.unselectedBottomColors[x]);
            }

            g2d.drawLine(0, abstractButton.getHeight() - 1 - x, abstractButton.getWidth(), abstractButton.getHeight() -1 - x);
        }

        // draw the text
        g2d.setFont(Theme.animationButtonFont);

        // The same offset goes to both the measure call and the draw call, so the centering
        // matches the drawn width.
        float offset = Dragon.isMacOs ? 0.0f : 0.5f;
        String buttonText = abstractButton.getText();
        // The measured width centers the text: a 100-pixel button with 40-pixel text starts at x =
        // (100 - 40) / 2 = 30.
        float textWidth = ImageUtil.measureSpacedWidth(g2d, buttonText, offset);

        // draw the text
        int textX = (int) ((abstractButton.getWidth() - textWidth) / 2.0f);
        // The baseline sits 7 pixels above the bottom edge and moves down 1 pixel while the button
        // is pressed.
        int textY = abstractButton.getHeight() - 7;

        if(abstractButton.getModel().isPressed())
        {
            textY += 1;
        }

        g2d.setColor(abstractButton.isSelected() ? this.selectedTextColor : Theme.buttonText);

        // Set last, so the disabled color wins over both the selected and the normal text color.
        if(!abstractButton.isEnabled())
        {
            g2d.setColor(this.disabledTextColor);
        }

        ImageUtil.drawSpacedString(g2d, buttonText, textX, textY, offset);


        // is this a popup
        int pressedFudge = abstractButton.getModel().isPressed() ? 1 : 0;
        // Drawn only when the client property is Boolean.TRUE. With the default size and margins,
        // the triangle's corners are (w - 8, h - 4), (w - 4, h - 4) and (w - 4, h - 8), with the
        // right angle at bottom right; the whole triangle moves down 1 while pressed.
        if(Boolean.TRUE.equals(abstractButton.getClientProperty("DragonButton.showArrow")))
        {
            g2d.setColor(this.arrowColor);
            Polygon polygon = new Polygon();
            polygon.addPoint(abstractButton.getWidth() - (this.arrowRightMargin + this.arrowSize), pressedFudge + abstractButton.getHeight() - this.arrowBottomMargin);
            polygon.addPoint(abstractButton.getWidth() - this.arrowRightMargin, pressedFudge + abstractButton.getHeight() - this.arrowBottomMargin);
            polygon.addPoint(abstractButton.getWidth() - this.arrowRightMargin, pressedFudge + abstractButton.getHeight() - (this.arrowBottomMargin + this.arrowSize));
            g2d.fillPolygon(polygon);
        }
    }
}
