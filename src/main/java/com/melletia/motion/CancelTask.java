/*
 * Task that, when executed, cancels the operation it was constructed with.
 */
package com.melletia.motion;

class CancelTask extends Task {
        final Operation target;

        CancelTask(final Operation target) {
            super();
            this.target = target;
        }

        @Override
        public void execute() {
            this.target.cancel();
        }
    }
