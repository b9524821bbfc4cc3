/*
 * Shows the current preview image scaled to fit the panel with a margin of at least 30 pixels,
 * rotated 180 degrees or mirrored as the preview settings ask. Over it go a letterbox, a frame
 * counter box in the image's lower right corner and, while no action target is active, a centered
 * label. setImage stores each new image, rotating it first in portrait mode, and repaints. The
 * label is localized and measured once, in the constructor.
 */
package com.melletia.motion;

import com.melletia.motion.PageModel.Previewable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

class ImagePreviewPanel extends JComponent implements Previewable
{

	final PageModel					owner;
	Color							backgroundColor;
	Color							shadowColor;
	Color							counterColor;
	Font							counterFont;
	String							label;
	Color							labelBackground;
	Color							labelColor;
	Font							labelFont;
	int								labelWidth;
	BufferedImage					image;
	/**
	 * Read only by setImage; paintComponent fetches its settings from owner.editor each time.
	 */
	VideoPreviewPanel	settings;

	/**
	 * Computed once at class load and interned; the label shown is its localized text in upper
	 * case.
	 */
	private static final String		labelKey;

	static
	{
		char[] chars = "".toCharArray();

		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 80;
					break;
				case 1:
					key = 31;
					break;
				case 2:
					key = 94;
					break;
				case 3:
					key = 49;
					break;
				default:
					key = 79;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}

		labelKey = new String(chars).intern();
	}


	public ImagePreviewPanel(final PageModel pageModel)
	{
		super();

		owner = pageModel;

		backgroundColor = Theme.gray(0);
		counterColor = Theme.gray(247);
		counterFont = Theme.createFont(Theme.fontName, Font.PLAIN, 72);
		labelBackground = Theme.gray(121);
		labelColor = Theme.gray(255);
		labelFont = Theme.createFont(Theme.fontName, Font.BOLD + Font.ITALIC, 72);

		// Alpha 64 of 255 keeps the counter box translucent so the image shows through.
		shadowColor = new Color(30, 30, 30, 64);

		label = Localizer.getText(labelKey).toUpperCase();

		FontMetrics metrics = getFontMetrics(labelFont);

		labelWidth = metrics.stringWidth(label);

		setOpaque(true);

		settings = owner.player.document.getSettings().getPreview();
	}


	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2.setColor(backgroundColor);
		g2.fillRect(0, 0, getWidth(), getHeight());

		// With no image, only the black background is drawn.
		if (image != null)
		{
			Rectangle rect = new Rectangle();

			rect.width = getWidth() - 60;
			rect.height = getHeight() - 60;

			int imageHeight = image.getHeight();
			int imageWidth = image.getWidth();

			// Uses the smaller scale factor: a 1000x500 image in a 720x620 panel gets a 660x560
			// area, widthScale 0.66 beats 1.12, so the box is 660x330 at (30, 145). With a zero
			// dimension the box keeps the area size at (0, 0).
			if ((imageHeight > 0) && (imageWidth > 0))
			{
				double widthScale = (double) rect.width / imageWidth;
				double heightScale = (double) rect.height / imageHeight;

				if (widthScale < heightScale)
				{
					rect.height = (int) Math.round(imageHeight * widthScale);
				}

				if (heightScale < widthScale)
				{
					rect.width = (int) Math.round(imageWidth * heightScale);
				}

				rect.x = (getWidth() - rect.width) / 2;
				rect.y = (getHeight() - rect.height) / 2;
			}

			VideoPreviewPanel settings = owner.editor.getSettings().getPreview();

			int originalX = rect.x;
			int originalY = rect.y;

			Shape originalClip = g2.getClip();
			AffineTransform t = g2.getTransform();
			AffineTransform at = AffineTransform.getTranslateInstance(rect.x, rect.y);

			// Each flip composes a scale by -1 with a translate by the image size so the picture
			// stays inside the box; with both set the result is a vertical flip.
			at.scale((double) rect.width / imageWidth, (double) rect.height / imageHeight);
			// Only the width factor is kept, which matches the height factor up to rounding.
			double textureScale = (double) rect.width / imageWidth;

			if (settings.isRotated())
			{
				at.scale(-1, -1);
				at.translate(-imageWidth, -imageHeight);
			}

			if (settings.isMirrored())
			{
				at.scale(-1, 1);
				at.translate(-imageWidth, 0);
			}

			g2.drawImage(image, at, null);

			Dimension area = new Dimension(imageWidth, imageHeight);

			// The letterbox is drawn from the box origin in image units scaled by textureScale;
			// restoring the saved transform and clip puts the counter back in panel coordinates.
			g2.translate(originalX, originalY);
			settings.drawLetterbox(new GraphicsPainter(g2), Color.black, area, textureScale);

			g2.setTransform(t);
			g2.setClip(originalClip);

			// The 212x71 counter box sits 12 pixels inside the image box's right edge and 9 above
			// its bottom, with the frame number centered and its baseline 61 pixels down.
			int counterX = rect.x + rect.width - 224;
			int counterY = rect.y + rect.height - 80;

			g2.setColor(shadowColor);
			g2.fillRoundRect(counterX, counterY, 212, 71, 12, 12);

			g2.setColor(Color.black);
			g2.drawRoundRect(counterX, counterY, 212, 71, 12, 12);

			g2.setColor(counterColor);
			g2.setFont(counterFont);

			String frameLabel = Integer.toString(owner.player.getFrame());

			g2.drawString(frameLabel, counterX + (212 / 2) - (g2.getFontMetrics().stringWidth(frameLabel) / 2), counterY + 61);

			ActionTarget handler = owner.editor.getActionTarget();

			// The label box is labelWidth+60 wide and 78 tall; in a 620-pixel panel its top is
			// 305-39 = 266, with the text baseline 64 lower.
			if ((handler == null) || !handler.isActive())
			{
				int labelRectWidth = (labelWidth + 60);
				int labelCenterX = getWidth() / 2;
				int labelCenterY = (getHeight() / 2) - (30 / 6);

				int labelX = labelCenterX - (labelRectWidth / 2);
				int labelY = labelCenterY - ((3 * 26) / 2);

				g2.setColor(labelBackground);
				g2.fillRect(labelX, labelY, labelRectWidth, 3 * 26);

				g2.setColor(labelColor);
				g2.setFont(labelFont);

				g2.drawString(label, labelCenterX - (labelWidth / 2), labelY + 64);
			}
		}
	}


	/**
	 * In portrait mode the new image goes through ImageUtil.rotateInto together with the image
	 * held until now; the settings field must already be set, as the constructor does.
	 */
	public void setImage(BufferedImage image)
	{
		if (settings.isPortrait())
		{
			this.image = ImageUtil.rotateInto(image, this.image);

			if (SceneEditor.altFlow)
			{
				this.image = image;
			}
		}
		else
		{
			this.image = image;
		}

		repaint();
	}
}
