package com.melletia.motion;

import java.awt.Component;

/**
 * A holder of an open project: its view (with its options and its player) and its editor (with
 * its settings). Its tasks refresh the view, stop the player, and set a mode active unless the
 * options or settings turn it off, and its take is read again from its file (ReloadTask). How
 * the project is refreshed is the concrete holder's own.
 * The program creates none.
 */
abstract class ProjectHolder
{
	/** Options of the view; a disabled one turns the mode off. */
	interface Options
	{
		/**
		 * True turns the mode off, whatever the editor's settings say.
		 */
		boolean isDisabled();
	}

	/** The player of the view. */
	interface Player
	{
		void stop();
	}

	interface View
	{
		Options getOptions();

		/** The player, or null when none plays. */
		Player getPlayer();

		/**
		 * Redraws the view. It is separate from stopping the player.
		 */
		void refresh();
	}

	/** Settings of the editor. */
	interface EditorSettings
	{
		/**
		 * False also turns the mode off.
		 */
		boolean isEnabled();
	}

	interface Editor
	{
		EditorSettings getSettings();
	}

	/**
	 * View and editor are fixed at construction. Project and component start null.
	 */
	final View view;
	final Editor editor;
	/** The open take; ReloadTask reads it again from its file. */
	Take project;
	/** The component that shows the project (RepaintTask2 repaints it); null until one is set. */
	Component component;

	/**
	 * Stores view and editor as given.
	 */
	ProjectHolder(View view, Editor editor)
	{
		this.view = view;
		this.editor = editor;
	}

	/** Reads the project into the holder again. */
	abstract void refreshProject();
}
