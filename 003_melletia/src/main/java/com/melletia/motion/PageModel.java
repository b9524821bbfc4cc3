package com.melletia.motion;

/**
 * A page with a pop-up panel and a play head: actions show or hide the pop-up and put the play
 * head back to the start.
 */
class PageModel
{
	/** The play position of the page, in microseconds. */
	static class Playhead
	{
		long position;
	}

	final PopupPanel popup;
	final Playhead player = new Playhead();

	PageModel(PopupPanel popup)
	{
		this.popup = popup;
	}

	void showPopup()
	{
		popup.setVisible(true);
		if (popup.getParent() != null)
			popup.getParent().validate();
	}
}
