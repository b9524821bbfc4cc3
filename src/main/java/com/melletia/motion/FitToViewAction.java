/*
 * Fits the preview's extra image layer to the display width and centres it vertically, storing the
 * scale in the document model when one is given. Portrait previews are first fitted by
 * PortraitFit, and while GlobalFlags.mode is 0 that fit alone is used. The action counts as
 * enabled only when a mode exists and its preview has an extra layer.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

/**
 * Resize the image to fit the view
 */
public class FitToViewAction extends ControlAction {

	public FitToViewAction(StopMotionApp c, DocumentModel d) {
		super(c);
		scaleModel = d;
		putValue(strings[1], Localizer.get(strings[0]));
	}

	public void actionPerformed(ActionEvent actionevent) {
		ModeConstants e = app.getMode();
		if(e == null) {
			return;
		}
		VideoPreviewPanel t = e.getPreview();
		if(t.isPortrait()) {
			PortraitFit.fitView(app, scaleModel);
			if(GlobalFlags.mode == 0)
				return;
		}
		fitView(app, scaleModel);
	}

	public static void fitView(StopMotionApp c, DocumentModel d) {
		ModeConstants t = c.getMode();
		if(t == null) {
			return;
		}
		VideoPreviewPanel v = t.getPreview();
		ImageFrame e = v.getExtraLayer();
		if(e == null) {
			return;
		}
		Dimension d2 = e.getSize();
		Dimension d3 = v.getDisplaySize(false);
		if(d2 != null && d3 != null) {
			double d4 = d3.getWidth();
			double d5 = d2.getWidth();
			// Scale is display width over layer width; e.g. a 1600x900 layer in an 800x600 display
			// gives 0.5, a scaled height of 450 and a top offset of (600 - 450) / 2 = 75.
			double d1 = d4 / d5;
			if(d != null) {
				// With a model the scale goes to the model, and also to the layer only when
				// GlobalFlags.mode is not 0; without a model it goes straight to the layer.
				d.setScale(d1, true);
				if(GlobalFlags.mode != 0)
					e.setScale(d1);
			} else {
				e.setScale(d1);
			}
			double d6 = d2.getHeight();
			double d7 = d6 * d1;
			double d8 = (d3.getHeight() - d7) / 2D;
			e.setPosition(new Point(0, (int)d8));
			v.repaintAll();
		}
	}

	@Override
	public boolean isEnabled() {
		ModeConstants mousetracker = app.getMode();
		return super.isEnabled() && mousetracker != null && mousetracker.getPreview().getExtraLayer() != null;
	}

	DocumentModel scaleModel;
	private static final String strings[];
	static {
		// Both strings are built by XORing each character with one of five values chosen by its
		// index mod 5, then interned.
		String as[] = new String[2];
		char ac[] = "".toCharArray();
		int i = ac.length;
		int j = 0;
		do {
			if(i <= j) {
				as[0] = (new String(ac)).intern();
				char ac1[] = "".toCharArray();
				int k = ac1.length;
				int l = 0;
				do {
					if(k <= l) {
						as[1] = (new String(ac1)).intern();
						strings = as;
						break;
					}
					switch(l % 5) {
					case 0: // '\0'
						ac1[l] ^= 0x48;
						break;

					case 1: // '\001'
						ac1[l] ^= 0x61;
						break;

					case 2: // '\002'
						ac1[l] ^= 0x7e;
						break;

					case 3: // '\003'
						ac1[l] ^= 0x27;
						break;

					default:
						ac1[l] ^= 0x65;
						break;
					}
					l++;
				} while(true);
				break;
            }
			switch(j % 5) {
			case 0: // '\0'
				ac[j] ^= 0x48;
				break;

			case 1: // '\001'
				ac[j] ^= 0x61;
				break;

			case 2: // '\002'
				ac[j] ^= 0x7e;
				break;

			case 3: // '\003'
				ac[j] ^= 0x27;
				break;

			default:
				ac[j] ^= 0x65;
				break;
			}
			j++;
		} while(true);
	}
}
