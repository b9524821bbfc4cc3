/*
 * Receives the four kinds of camera SDK callbacks; because it extends Remote, an implementation
 * can live in another JVM, and CanonEdsWrapper logs the event instead when a call fails.
 */
package com.melletia.camera.canon;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICanonEventListener extends Remote {

	public boolean progressCallback(int inContext, int inPercent) throws RemoteException;

	public int handleObjectEvent(int context, int inEvent, int inRef) throws RemoteException;

	public int handlePropertyEvent(int context, int inEvent, int inPropertyID, int inParam) throws RemoteException;

	public int handleStateEvent(int context, int inEvent, int inParam) throws RemoteException;

}
