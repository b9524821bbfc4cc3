package com.melletia.motion;

import java.awt.image.BufferedImage;

/**
 * A page with a pop-up panel and a play head: actions show or hide the pop-up and put the play
 * head back to the start. Its image preview (ImagePreviewPanel) shows the frame on view as the
 * preview settings of the document and the editor turn and letterbox it; the program sets none.
 */
class PageModel
{
	/** Something that shows an image handed to it: the page's image preview. */
	interface Previewable
	{
		void setImage(BufferedImage image);
	}

	/** The settings of a document: the video preview whose turn, mirror and letterbox they hold. */
	interface Settings
	{
		VideoPreviewPanel getPreview();
	}

	/** The document the page plays. */
	interface Document
	{
		Settings getSettings();
	}

	/** The editor of the page: its settings and what its actions work on. */
	interface Editor extends Document
	{
		ActionTarget getActionTarget();
	}

	/** The play position of the page, in microseconds, the frame on view and the document played. */
	static class Playhead
	{
		long position;
		int frame;
		Document document;

		int getFrame()
		{
			return frame;
		}
	}

	final PopupPanel popup;
	/**
	 * Created with the model and never replaced; editor stays null until set.
	 */
	final Playhead player = new Playhead();
	Editor editor;

	PageModel(PopupPanel popup)
	{
		this.popup = popup;
	}

	/**
	 * Validating the parent lets its layout make room for the pop-up; a pop-up without a parent is
	 * only made visible.
	 */
	void showPopup()
	{
		popup.setVisible(true);
		if (popup.getParent() != null)
			popup.getParent().validate();
	}
}
