package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.AffineTransform;

/**
 * Host for CheckboxListener: the aspect mask of a video preview. It is active while the preview
 * shows the mask; the outline is drawn round the masked area. Both go to VideoPreviewPanel, which
 * keeps them in the scene. As the face set PreviewCanvas2 paints with, it turns the image as the
 * preview does (rotated: flipped both ways; mirrored), may show it pixelated, and holds the paint
 * layer and the body parts drawn over it. The program does not create one.
 */
class ProgressModel
{
	/**
	 * The preview that owns the mask and orientation state; set once.
	 */
	final VideoPreviewPanel preview;

	ProgressModel(VideoPreviewPanel preview)
	{
		this.preview = preview;
	}

	boolean isActive()
	{
		return preview.isAspectMaskShow();
	}

	void setAspectOutline(boolean outline)
	{
		preview.setAspectOutline(outline);
	}

	// for PreviewCanvas2
	/** A layer drawn over the image, at the size it is shown and a scale. */
	interface PaintLayer
	{
		void paint(GraphicsPainter painter, Color background, Dimension size, double scale);
	}

	/** The body parts of the face set. */
	interface BodyParts
	{
		boolean hasVisible();
	}

	/** The layer of the body parts, drawn through a transform from image to canvas. */
	interface BodyPartLayer
	{
		void paint(GraphicsPainter painter, AffineTransform transform);
	}

	/**
	 * All of these start false or null until set.
	 */
	boolean pixelated;
	boolean paintLayerHidden;
	PaintLayer paintLayer;
	BodyParts bodyParts;
	BodyPartLayer bodyPartLayer;

	/**
	 * True when the preview is rotated, which paints the image flipped both ways.
	 */
	boolean isFlipped()
	{
		return preview.isRotated();
	}

	boolean isMirrored()
	{
		return preview.isMirrored();
	}

	/** The image is shown with its pixels, not smoothed. */
	boolean isPixelated()
	{
		return pixelated;
	}

	boolean isPaintLayerHidden()
	{
		return paintLayerHidden;
	}

	/**
	 * Does nothing until a paint layer is set.
	 */
	void paintLayer(GraphicsPainter painter, Color background, Dimension size, double scale)
	{
		if (paintLayer != null)
		{
			paintLayer.paint(painter, background, size, scale);
		}
	}

	/**
	 * Null until body parts are set.
	 */
	BodyParts getBodyParts()
	{
		return bodyParts;
	}

	/**
	 * Null until a layer is set.
	 */
	BodyPartLayer getBodyPartLayer()
	{
		return bodyPartLayer;
	}
}
