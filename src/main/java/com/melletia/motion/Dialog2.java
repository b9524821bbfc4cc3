package com.melletia.motion;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * A dialog whose run button applies its values (RunActionListener) and that cleans up what it
 * holds when it is closed (CloseDialogTask). What applying and cleaning up do is up to the dialog.
 * Its browse button (BrowseFileListener) puts the file picked with a chooser of parentWindow into
 * pathField. As the canvas of a lip-sync editor's markers (panel), the mouse (CanvasMouseHandler2)
 * selects the markers under it and drags them from pressFrame to currentFrame; a double click
 * edits a marker, in a way up to the dialog.
 */
abstract class Dialog2 extends JDialog
{
	/** The path of the file the dialog works on. */
	final JTextField pathField = new JTextField();
	/** The window the dialog's file chooser belongs to. */
	Window parentWindow;

	/** The editor whose markers the dialog shows. */
	Settings panel;
	/** Selected markers are being dragged, from pressFrame to currentFrame. */
	boolean dragging;
	/**
	 * pressFrame is where the drag started and currentFrame the frame under the mouse now; pressed
	 * at 12 and now at 15 shifts the markers by 3.
	 */
	int pressFrame;
	int currentFrame;

	/** The frame of the editor's time line under a point. */
	int frameAt(Point pt)
	{
		// Only the x coordinate counts; the editor maps it to a frame.
		return panel.frameAt(pt.x);
	}

	/** Lets the user edit a marker in the given area of the dialog. */
	abstract void editMarker(DialogMarker marker, Rectangle area);

	abstract void apply();

	abstract void cleanUp();
}
