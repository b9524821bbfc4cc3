package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Fits the extra image layer of the preview to a portrait view (FitToViewAction): the frame is
 * shown turned, so the layer's width is fitted to the width of the turned frame and the layer
 * centred in its height.
 */
final class PortraitFit {

	private PortraitFit() {
	}

	/**
	 * Does nothing when there is no mode, extra layer or size. A 720×1280 view and a 1440×810
	 * layer give scale 0.5, a fitted height of 405, and y = (1280 − 405) / 2 = 437.
	 */
	static void fitView(StopMotionApp c, DocumentModel d) {
		ModeConstants mode = c.getMode();
		if (mode == null) {
			return;
		}
		VideoPreviewPanel v = mode.getPreview();
		ImageFrame layer = v.getExtraLayer();
		if (layer == null) {
			return;
		}
		Dimension size = layer.getSize();
		Dimension view = v.getDisplaySize(true);
		if (size == null || view == null) {
			return;
		}
		double scale = view.getWidth() / size.getWidth();
		if (d != null) {
			// the scale model's listener applies the scale to the layer
			d.setScale(scale, true);
		} else {
			layer.setScale(scale);
		}
		layer.setPosition(new Point(0, (int) ((view.getHeight() - size.getHeight() * scale) / 2)));
		v.repaintAll();
	}
}
