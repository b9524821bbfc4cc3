package com.melletia.motion;

/**
 * The owner of a tool bar whose player shows an item; PlayerRefreshListener has the player draw
 * its current item again at once.
 */
class ToolbarOwner
{
	/** A view that shows one item at a time and redraws it on request. */
	interface Player extends RefreshRequest.View
	{
		Object current();
	}

	/**
	 * The player that PlayerRefreshListener asks to draw its current item again.
	 */
	Player player;

	ToolbarOwner(Player player)
	{
		this.player = player;
	}
}
