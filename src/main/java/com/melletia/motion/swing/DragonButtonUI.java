/*
 * Paints a button with an optional gradient-and-bevel background, a centered icon, centered spaced
 * text and an optional corner triangle, and enlarges its size hints to a fixed 24-pixel height.
 * The "DragonButton.drawBackground" client property controls both parts. When it is Boolean.FALSE,
 * the size methods defer to BasicButtonUI, and paint skips the background and moves the text
 * baseline to the bottom edge. The constructor styles the button it is given, so createUI builds
 * one UI per component. The public setters change colors and arrow geometry for the next paint.
 */
package com.melletia.motion.swing;

import com.melletia.motion.Dragon;
import com.melletia.motion.Theme;
import com.melletia.motion.ImageUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class DragonButtonUI extends BasicButtonUI
{
    /**
     * The unselected fill runs between two Theme grays over y = 5 to 18; outside that band the end
     * colors are used.
     */
    private GradientPaint unselectedGradient = new GradientPaint(0, 5, Theme.gray(58), 0, 18, Theme.gray(50));
    private GradientPaint selectedGradient = new GradientPaint(0, 5, Theme.selectedGradientTop, 0, 18, Theme.selectedGradientBottom);

    private Color selectedTextColor = Theme.gray(200);
    private Color textColor = Theme.gray(220);
    private Color disabledTextColor = Theme.gray(100);

    private Color arrowColor = Theme.gray(106);
    private int arrowSize = 4;
    private int arrowRightMargin = 4;
    private int arrowBottomMargin = 4;

    /**
     * Bevel colors, with index 0 the outermost row. The constructor fills each array with four
     * entries, and paint reads indexes 0 to 3.
     */
    private Color[] unselectedTopColors;
    private Color[] unselectedBottomColors;
    private Color[] selectedTopColors;
    private Color[] selectedBottomColors;


    public static ComponentUI createUI(JComponent jComponent)
    {
        return new DragonButtonUI((AbstractButton) jComponent);
    }

    /**
     * Sets the font, colors, alignment and border on the button itself, so the button is styled as
     * soon as createUI runs.
     */
    public DragonButtonUI(AbstractButton abstractButton)
    {
        abstractButton.setFont(Theme.buttonFont);
		abstractButton.setBackground(Theme.gray(40));
		abstractButton.setForeground(Theme.gray(210));
        abstractButton.setBorderPainted(true);
        abstractButton.setHorizontalAlignment(SwingConstants.LEFT);

        // Only an exact JButton gets the black outline. Subclasses and other button types get an
        // empty border with the same 1-pixel insets, so their layout matches.
        if(abstractButton.getClass() == JButton.class)
        {
            abstractButton.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
        }
        else
        {
            abstractButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }

        this.unselectedTopColors = new Color[]{Theme.gray(94), Theme.gray(83), Theme.gray(70), Theme.gray(61)};
        this.unselectedBottomColors = new Color[]{Theme.gray(37), Theme.gray(43), Theme.gray(46), Theme.gray(49)};
        this.selectedTopColors = new Color[]{new Color(111, 55, 55), new Color(96, 48, 48), new Color(80, 40, 40), new Color(68, 34, 34)};
        this.selectedBottomColors = new Color[]{new Color(40, 20, 20), new Color(43, 22, 22), new Color(50, 24, 24), new Color(55, 28, 28)};
    }

    @Override
    public Dimension getMaximumSize(JComponent jComponent)
    {
        // check to see if this be a normal button
        if(Boolean.FALSE.equals(jComponent.getClientProperty("DragonButton.drawBackground")))
        {
            return super.getMaximumSize(jComponent);
        }

        // Adds 24 pixels of width with a floor of 50, and fixes the height at 24: a super width of
        // 40 gives 64, while a super width of 20 gives 50. The minimum and preferred sizes follow
        // the same rule.
        int newWidth = Math.max(50, super.getMaximumSize(jComponent).width + 24);
        return new Dimension(newWidth, 24);

    }

    @Override
    public Dimension getMinimumSize(JComponent jComponent)
    {
        // check to see if this be a normal button
        if(Boolean.FALSE.equals(jComponent.getClientProperty("DragonButton.drawBackground")))
        {
            return super.getMinimumSize(jComponent);
        }
        int newWidth = Math.max(50, super.getMinimumSize(jComponent).width + 24);
        return new Dimension(newWidth, 24);
    }

    @Override
    public Dimension getPreferredSize(JComponent jComponent)
    {
        // check to see if this be a normal button
        if(Boolean.FALSE.equals(jComponent.getClientProperty("DragonButton.drawBackground")))
        {
            return super.getPreferredSize(jComponent);
        }

        int newWidth = Math.max(50, super.getPreferredSize(jComponent).width + 24);
        return new Dimension(newWidth, 24);
    }

    @Override
    public void paint(Graphics graphics, JComponent jComponent)
    {
        AbstractButton abstractButton = (AbstractButton) jComponent;
        Graphics2D g2d = (Graphics2D) graphics;

        // check to see if we should draw the background
        boolean drawBackground = !Boolean.FALSE.equals(abstractButton.getClientProperty("DragonButton.drawBackground"));
        if(drawBackground)
        {
            // draw the background
            if(abstractButton.isSelected())
            {
                g2d.setPaint(this.selectedGradient);
            }
            else
            {
                g2d.setPaint(this.unselectedGradient);
            }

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

                // Bottom bevel row x sits at height - 1 - x; at the 24-pixel height from the size
                // methods, the bevel rows are 0-3 at the top and 20-23 at the bottom.
                g2d.drawLine(0, abstractButton.getHeight() - 1 - x, abstractButton.getWidth(), abstractButton.getHeight() -1 - x);
            }
        }

        // draw the text
        g2d.setFont(abstractButton.getFont());

        // The same offset goes to both measure and draw so the centering matches the drawn width.
        // The centered x is (width - textWidth) / 2, for example 30 for 40-pixel text on a
        // 100-pixel button.
        float offset = Dragon.isMacOs ? 0.0f : 0.5f;
        String buttonText = abstractButton.getText();
        float textWidth = ImageUtil.measureSpacedWidth(g2d, buttonText, offset);

        // draw the text
        int textX = (int) ((abstractButton.getWidth() - textWidth) / 2.0f);
        // With a background, the baseline sits 8 pixels above the bottom; without one, it sits 1
        // pixel above, which keeps the label of a text-only button at its lower edge.
        int textY = drawBackground ? abstractButton.getHeight() - 8 : abstractButton.getHeight() - 1;

        Icon icon = abstractButton.getIcon();

        if(icon != null)
        {
            // Centers the icon independently of the text: a 16x16 icon on a 64x24 button lands at
            // (24, 4), or at (24, 5) while pressed.
            int iconX = (abstractButton.getWidth() - icon.getIconWidth()) / 2;
            int iconY = (abstractButton.getHeight() - icon.getIconHeight()) / 2;

            if(abstractButton.getModel().isPressed())
            {
                iconY += 1;
            }

            // Painted before the text, so the text draws over the icon where they overlap.
            icon.paintIcon(abstractButton, g2d, iconX, iconY);
        }
        
        if(abstractButton.getModel().isPressed())
        {
            textY += 1;
        }

        g2d.setColor(abstractButton.isSelected() ? this.selectedTextColor : this.textColor);

        // Set after the selection color, so the disabled color wins in either state.
        if(!abstractButton.isEnabled())
        {
            g2d.setColor(this.disabledTextColor);
        }

        ImageUtil.drawSpacedString(g2d, buttonText, textX, textY, offset);


        // is this a popup
        int pressedFudge = abstractButton.getModel().isPressed() ? 1 : 0;
        // Bottom-right triangle, drawn only for Boolean.TRUE. The defaults give corners (w - 8, h
        // - 4), (w - 4, h - 4) and (w - 4, h - 8), all moved down 1 while pressed; the size and
        // margins come from the setters below.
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

    /**
     * These setters only store the value; the change appears at the button's next repaint.
     */
    public final void setSelectedTextColor(Color newSelectedTextColor)
    {
        this.selectedTextColor = newSelectedTextColor;
    }

    public final void setTextColor(Color newTextColor)
    {
        this.textColor = newTextColor;
    }

    public final void setArrowColor(Color newArrowColor)
    {
        this.arrowColor = newArrowColor;
    }

    public final void setArrowSize(int newArrowSize)
    {
        this.arrowSize = newArrowSize;
    }

    public final void setArrowRightMargin(int newArrowRightMargin)
    {
        this.arrowRightMargin = newArrowRightMargin;
    }

    public final void setArrowBottomMargin(int newArrowBottomMargin)
    {
        this.arrowBottomMargin = newArrowBottomMargin;
    }
}
