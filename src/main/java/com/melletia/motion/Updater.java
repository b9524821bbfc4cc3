package com.melletia.motion;

/**
 * Something brought up to date later: UpdateTask3 runs its update; ClearTask drops the update
 * still pending and clears the tree of its context's session.
 */
abstract class Updater
{
	/** A tree of entries that can be emptied. */
	interface Tree
	{
		void clear();
	}

	/** A session, with its tree. */
	interface SessionView
	{
		Tree getTree();
	}

	/** Where the updater works: its session. */
	interface Context
	{
		SessionView getSession();
	}

	/**
	 * The update still outstanding; ClearTask drops it before clearing the session's tree.
	 */
	Object pending;
	Context context;

	abstract void update();
}
