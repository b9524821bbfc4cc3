/*
 * Receives status and progress reports forwarded by CanonPowershotBase.
 */
package com.melletia.camera.canonps;

public interface ICanonPowershotEventListener {
	public int StatusCallback(int status);
	public int ProgressCallback(int progress);
}
