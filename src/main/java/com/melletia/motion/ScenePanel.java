package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * A Swing component which is used to display the current frame
 * image.  The image is scaled and flipped as indicated by the
 * options of the current document.
 */
class ScenePanel extends JComponent
{
    /**
     * The full screen window that is "showing" the content.
     */
    final FullscreenWindow owner;
    
    /**
     * Creates a new instance of ScenePanel.
     *
     * @param owner      the frame that is "showing" the panel
     */
    public ScenePanel(FullscreenWindow owner)
    {
        super();
        this.owner = owner;
        this.setBackground(Color.BLACK);
    }
    
    /**
     * Paints the panel's content by scaling and painting the current
     * frame image.  After a layout update, this method will fill the
     * background with black so that any content that is not covered
     * by the frame image will still be correct.
     *
     * @param g                the graphics to use when painting the
     *                         component.
     */
    @Override
    public void paintComponent(Graphics g)
    {
        int flag = GlobalFlags.mode;

        Graphics2D g2 = (Graphics2D)g;
        g2.setColor(Color.BLACK);

        // Don't go any further if we don't have an image to show
        if (owner.frameImage == null) 
        {
            return;
        }

        // Update the layout and blank the whole component to black
        if (owner.needsRedraw)
        {
            owner.needsRedraw = false;
            owner.updateLayout();
            g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        }

        Dimension contentSize = owner.contentSize;

        // Center the content in the component
        int left = (this.getWidth() - contentSize.width) / 2;
        int top = (this.getHeight() - contentSize.height) / 2;
        int right = left + contentSize.width;
        int bottom = top + contentSize.height;

        // Get the options for this document
        AudioOptions options = owner.application.getDocument().getOptions();

        // Flip both axes
        if (options.isRotated180()) 
        {
            // Flip the width
            int tmp = left;
            left = right;
            right = tmp;

            // Flip the height
            tmp = top; 
            top = bottom;
            bottom = tmp;
        }

        // Flip horizontally
        if (options.isMirrored()) 
        {
            // Flip the width
            int tmp = left;
            left = right;
            right = tmp;
        }
        
        if (options.isNearestNeighbor())
        {
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);

            if (flag != 0)
            {
                g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            }
        }
        else
        {
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        }

        // Draw the frame image into the scaled and possibly flipped area
        g2.drawImage(
            owner.frameImage, 
            left,
            top,
            right,
            bottom,
            0,
            0,
            owner.frameImage.getWidth(),
            owner.frameImage.getHeight(),
            this);

        // Compensate for placement
        g2.translate(
            Math.min(left, right), 
            Math.min(top, bottom));

        // Save away the offsets
        int offsetY = owner.offsetY;
        int offsetX = owner.offsetX;
     
        // Enlarge the bars by the inset when it is enabled
        double scale = options.getInset();
         
        if (options.isInsetEnabled())
        {
            offsetX += contentSize.width * scale;
            offsetY += contentSize.height * scale;
        }

        // If there is need, draw the bars...fudge a bit to ensure full coverage
        if (offsetY > 0)
        {
            int bar = Math.round(offsetY);

            Composite composite = g2.getComposite();

            g2.setComposite(AlphaComposite.getInstance(
                AlphaComposite.SRC_OVER,
                options.getBarOpacity()));

            g2.setColor(this.getBackground());
            g2.fillRect(
                0,
                0,
                (int)Math.round(contentSize.getWidth()) + 1,
                bar);

            g2.fillRect(
                0,
                0 + (int)Math.round(contentSize.getHeight()) - bar,
                (int)Math.round(contentSize.getWidth()) + 1,
                bar + 1);

            g2.setComposite(composite);
        }

        if (offsetX > 0)
        {
            int bar = Math.round(offsetY);
            int pillar = Math.round(offsetX);

            Composite composite = g2.getComposite();

            g2.setComposite(AlphaComposite.getInstance(
                AlphaComposite.SRC_OVER,
                options.getBarOpacity()));

            g2.setColor(this.getBackground());

            g2.fillRect(
                0,
                bar,
                pillar,
                (int)Math.round(contentSize.getHeight()) - bar * 2);

            g2.fillRect(
                0 + (int)Math.round(contentSize.getWidth()) - pillar,
                bar,
                pillar + 1,
                (int)Math.round(contentSize.getHeight()) - bar * 2);

            g2.setComposite(composite);
        }

        // If the user desires to present extra data, we will do that now
        if (owner.fullScreenEnabled && !options.isOverlayHidden()) 
        {
            // Draw the guides onto the image
            guides:
            if (options.isGuideEnabled()) 
            {
                if (options.getGuideType() == 1 || options.getGuideType() == 3) 
                {
                    AudioOptions.drawCenterGuides(options.getGuideType() == 3, 
                        options.getGuideColor(),
                        options.getGuideAlpha(),
                        offsetX, 
                        offsetY, 
                        contentSize,
                        g2,
                        1.0, 
                        options.isInsetEnabled() ? options.getInset() : 0.0);

                    if (flag == 0)
                    {
                        break guides;
                    }
                }

                // Paint the rules of thirds
                if (options.getGuideType() == 2 || options.getGuideType() == 4) 
                {
                    AudioOptions.drawThirdsGuides(options.getGuideType() == 4,
                        options.getGuideColor(),
                        options.getGuideAlpha(),
                        offsetX,
                        offsetY, 
                        contentSize,
                        g2,
                        1.0, 
                        options.isInsetEnabled() ? options.getInset() : 0.0);
                }
            }

            // Support for grid display
            if (options.isGridEnabled())
            {
                SceneDocument.Scene scene = owner.application.getSceneDocument().getScene();

                AudioOptions.drawGrid(g2,
                    scene.getGridHorizontalSections(), 
                    scene.getGridVerticalSections(), 
                    contentSize, 
                    1.0, 
                    options.getGridColor(),
                    offsetX, 
                    offsetY,
                    options.isInsetEnabled() ? options.getInset() : 0.0);
            }

            // Support for safe title display
            if (options.isSafeAreaEnabled()) 
            {
                AudioOptions.drawSafeAreas(
                    options.getTitleSafeWidth(),
                    options.getTitleSafeHeight(),
                    options.getActionSafeWidth(),
                    options.getActionSafeHeight(),
                    options.getSafeAreaColor(),
                    options.isTitleSafeShown(),
                    options.isActionSafeShown(),
                    offsetX,
                    offsetY, 
                    contentSize,
                    g2,
                    1.0);
            }
        }

        // Outline the content area...use highlight
        if (options.isInsetEnabled())
        {
            g2.setColor(Theme.highlight);

            double w = contentSize.width;
            double h = contentSize.height;

            g2.drawRect(0, 0, (int)Math.round(w) - 1, (int)Math.round(h) - 1);
        }
    }
}
