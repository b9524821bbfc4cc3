package com.melletia.motion;

import java.io.File;

/**
 * Host of ProjectRefreshTask: a handler nested six levels deep in a project browser (each level
 * holds the one around it as outer). The browser has a project view, which the task resets and has
 * open the state's root file; what that opens becomes the state's current item and action target.
 * The program creates none.
 */
class RefreshHandler
{
	/** The view of the project's files. */
	interface ProjectView
	{
		void reset();

		/** Opens the file; returns what was opened. */
		Object open(File file);
	}

	/** What the browser has open. */
	static class State
	{
		File rootFile;
		Object current;
		ActionTarget actionTarget;
	}

	/** The project browser at the top of the chain. */
	static class Browser
	{
		ProjectView projectView;
		State state;
	}

	/** The levels between the handler and the browser, each holding the one around it. */
	static class Level5
	{
		Browser outer;
	}

	static class Level4
	{
		Level5 outer;
	}

	static class Level3
	{
		Level4 outer;
	}

	static class Level2
	{
		Level3 outer;
	}

	static class Level1
	{
		Level2 outer;
	}

	/**
	 * Following outer six times from the handler reaches the Browser; a null at any level ends the
	 * chain there.
	 */
	final Level1 outer;

	RefreshHandler(Level1 outer)
	{
		this.outer = outer;
	}
}
