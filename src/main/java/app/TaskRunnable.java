/*
 * Contract for looping tasks: one loop pass and a stop request.
 */
package app;

interface TaskRunnable extends Runnable {

	void loopTask();

	void halt();
}
