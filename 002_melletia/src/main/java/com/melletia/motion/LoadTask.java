package com.melletia.motion;

class LoadTask extends Task {
        final DocumentStore loader;
        final long offset;
        final boolean flag;
        final StopMotionApp owner;

        LoadTask(final StopMotionApp owner, final DocumentStore loader, final long offset, final boolean flag) {
            super();
            this.owner = owner;
            this.loader = loader;
            this.offset = offset;
            this.flag = flag;
        }

        @Override
        public void execute() throws Exception {
            this.loader.load(this.offset, this.owner.state, false, this.flag);
        }
    }
