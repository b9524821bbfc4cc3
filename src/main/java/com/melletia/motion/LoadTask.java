/*
 * Task that asks a document loader to apply its content at a stored offset into the application's
 * scene session, passing false and the stored flag along.
 */
package com.melletia.motion;

class LoadTask extends Task {
        final DocumentAccess loader;
        final long offset;
        final boolean flag;
        final StopMotionApp owner;

        LoadTask(final StopMotionApp owner, final DocumentAccess loader, final long offset, final boolean flag) {
            super();
            this.owner = owner;
            this.loader = loader;
            this.offset = offset;
            this.flag = flag;
        }

        @Override
        public void execute() throws Exception {
            // The session is looked up when the task runs; exceptions from applyAt propagate out
            // of execute.
            this.loader.applyAt(this.offset, this.owner.getSceneSession(), false, this.flag);
        }
    }
