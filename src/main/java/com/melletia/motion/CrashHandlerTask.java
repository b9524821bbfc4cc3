package com.melletia.motion;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

final class CrashHandlerTask implements Runnable {

    public final void run() {
        try {        
            // Create the application.
            new StopMotionApp();
        } catch (Throwable t) {
            // Print the stack trace to a string, then report the exception
            CharArrayWriter writer = new CharArrayWriter();
            PrintWriter out = new PrintWriter(writer);
            t.printStackTrace(out);
            out.flush();
            ErrorDialogs.show(null, t);
        }        
    }
}
