package com.melletia.motion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Logger;

/**
 * Drains one output stream of a child process into the log, each line with a prefix, so the
 * child cannot block on a full pipe. Starts on construction.
 */
public class ProcessStreamPump extends Thread {
    private final String prefix;
    private final InputStream in;

    public ProcessStreamPump(String prefix, InputStream in) {
        super("ProcessStreamPump " + prefix);
        this.prefix = prefix;
        this.in = in;
        // Daemon, so pumping never keeps the JVM running.
        setDaemon(true);
        start();
    }

    public void run() {
        try {
            // Decodes with the platform's default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            // Ends when the child closes the stream. A read error is logged with the prefix and
            // not thrown.
            while ((line = reader.readLine()) != null) {
                Logger.getLogger("Dragon").info(prefix + line);
            }
            reader.close();
        } catch (IOException e) {
            Logger.getLogger("Dragon").info(prefix + e);
        }
    }
}
