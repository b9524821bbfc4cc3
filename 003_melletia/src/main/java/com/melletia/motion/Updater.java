package com.melletia.motion;

/** Something brought up to date later, on the thread an UpdateTask3 runs on. */
interface Updater
{
	void update();
}
