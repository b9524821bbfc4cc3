/*
 * RMI remote interface with one call that takes a frame, a reserved folder, input and output files
 * and an audio flag, returns a boolean and may throw RemoteException.
 */
package com.melletia.motion;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.swing.JFrame;

public interface ExportSettingsRemote extends Remote 
{
	boolean getExportSettings(JFrame f, File reservedFolder, File inputFile, File outputFile, boolean includeAudio) throws RemoteException;
}
