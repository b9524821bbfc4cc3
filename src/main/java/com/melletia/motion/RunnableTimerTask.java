/*
 * Wraps a Runnable for java.util.Timer, printing any Exception so that it doesn't escape and end
 * the timer's thread.
 */
package com.melletia.motion;

import java.util.TimerTask;

final class RunnableTimerTask extends TimerTask {
    
    private Runnable task;
    
    public RunnableTimerTask(final Runnable task) {
        super();
        this.task = task;
    }

    public final void run() {
        try {
            task.run();
        }
        
        // Print any errors
        
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
