/*
 * Reads a sips process's stderr on its own thread, logging each line and turning lines that start
 * with '<' into progress events.
 */
package com.melletia.motion.export;

import com.melletia.motion.event.DownloadProgressEvent;
import com.melletia.motion.event.EventBus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Logger;

final class SipsErrorReader implements Runnable {
	private QuickTimeExporter context;
	private int totalLines;
	private InputStream stream;
	
	SipsErrorReader(QuickTimeExporter context, InputStream errorStream, int totalLines) {
		this.context = context;
		stream = errorStream;
		this.totalLines = totalLines;
	}
	
	public final void run() {
		try {
			int lineNumber = 0;

			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			String line;
			while ((line = reader.readLine()) != null) {
				Logger.global.info("sips-err: " + line);
				if (line.startsWith("<")) {
					lineNumber++;

					// Each '<' line counts as one finished item: with totalLines of 40, the tenth
					// such line reports 25 percent; with totalLines of zero, the first such line
					// throws ArithmeticException, which the empty catch absorbs, ending the
					// reading.
					int progress = lineNumber * 100 / totalLines;
					EventBus.post(new DownloadProgressEvent(context.app, progress));
				}
			}

		} catch (Exception err) {
		}
	}

}
