/*
 * Runnable that calls performAction on the given controller when run; the owner reference is kept
 * with it, but run does not use it.
 */
package com.melletia.motion;

class DeferredCallTask implements Runnable {
        final ActionController target;
        final ProjectHolder owner;

        DeferredCallTask(final ProjectHolder owner, final ActionController target) {
            super();
            this.owner = owner;
            this.target = target;
        }

        public void run() {
            this.target.performAction();
        }
    }
