/*
 * Runnable that asks the host's view to refresh itself each time it runs.
 */
package com.melletia.motion;

class RepaintTask implements Runnable {
    final ViewHost target;

    RepaintTask(ViewHost t) {
        target = t;
    }
    
    public void run() {
        target.view.refresh(); 
    }
}
