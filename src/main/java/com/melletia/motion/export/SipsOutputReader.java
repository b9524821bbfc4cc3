/*
 * Drains a sips process's stdout on its own thread and logs each line until the stream ends;
 * unlike SipsErrorReader, it posts no progress.
 */
package com.melletia.motion.export;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Logger;

final class SipsOutputReader implements Runnable {
	private InputStream stream;
	
	SipsOutputReader(QuickTimeExporter context, InputStream stream) {
		this.stream = stream;
	}
	
	public final void run() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			String line;
			while ((line = reader.readLine()) != null) {
				Logger.global.info("sips: " + line);
			}

		} catch (Exception err) {
			// A read failure prints the stack trace and ends the reader.
			err.printStackTrace();
		}
	}

}
