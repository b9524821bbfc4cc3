package com.melletia.motion;

import java.awt.geom.Point2D;

import javax.swing.AbstractButton;

/**
 * Host for ClickPointTask: the answer to a request to pick a numbered point of an editor on its
 * canvas. When confirmed, the picked point is stored at the request's index and a status message
 * says so; the point is selected and the toolbar's point tool switched on. The program does not
 * create one.
 */
class PointPickResult
{
	/** The numbered points of the editor. */
	interface Points
	{
		void setPoint(int index, Point2D point);

		void select(int index);
	}

	/** Shows a message for a time in milliseconds. */
	interface StatusBar
	{
		void showMessage(String message, long duration);
	}

	/**
	 * Gives the points and status bar of the editor a request names.
	 */
	interface Editor
	{
		Points getPoints();

		StatusBar getStatusBar();
	}

	/** The toolbar whose point button picks the point tool. */
	static class Toolbar
	{
		AbstractButton pointButton;
	}

	/** Which point of which editor is picked. */
	static class Request
	{
		Editor editor;
		/**
		 * The index passed to Points.setPoint and Points.select.
		 */
		int index;
		Toolbar toolbar;
	}

	/**
	 * request is fixed; confirmed stays false until the user takes the point.
	 */
	final Request request;
	/** The user took the point. */
	boolean confirmed;

	PointPickResult(Request request)
	{
		this.request = request;
	}
}
