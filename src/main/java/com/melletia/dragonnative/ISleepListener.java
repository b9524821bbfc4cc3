/*
 * Receives sleep and wake notifications registered through DragonNative.setSleepListener.
 */
package com.melletia.dragonnative;

public interface ISleepListener {
	public void sleeping();
	public void waking();
}
