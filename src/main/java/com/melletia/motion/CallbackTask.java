/*
 * Runnable wrapper whose run() just forwards to the owner's runCallback() each time it runs.
 */
package com.melletia.motion;

class CallbackTask implements Runnable {
    
    final CallbackOwner target;


    CallbackTask(CallbackOwner t) {
        target = t;
    }
    
    public void run() {
        target.runCallback();
    }
}
