package com.melletia.motion;

/**
 * A unit of work that a Dispatcher runs on its own thread.
 */
interface Job extends Runnable
{
}
