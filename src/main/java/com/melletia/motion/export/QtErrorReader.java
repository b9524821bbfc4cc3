/*
 * Logs every line of a process's stderr on its own thread, prefixed as QuickTime output, until the
 * stream ends.
 */
package com.melletia.motion.export;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.logging.Logger;

final class QtErrorReader extends Thread {
	private Process process;
	
	QtErrorReader(QuickTimeExporter context, Process process) {
		this.process = process;
	}
	
	@Override
	public final void run() {
		try {
			String line;
			// Reading continuously keeps the process from stalling on a full error pipe; the loop
			// ends when the process closes the stream, and a read failure is logged as severe.
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
			while ((line = reader.readLine()) != null)
				Logger.global.info("QT stderr: " + line);

		} catch (Exception err) {
			Logger.global.severe("QuickTimeExporter.performExportMac error " + err.getClass().getName() + " - " + err.getMessage());
		}
	}

}
