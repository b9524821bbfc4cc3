/*
 * Task that, when executed, selects its stored index in the selection of the browser held by the
 * owning StereoExposureTask's owner.
 */
package com.melletia.motion;

class IndexSelectTask extends Task {

    final int index;
    final StereoExposureTask owner;

    IndexSelectTask(StereoExposureTask owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void execute() {
        owner.owner.browser.getSelection().select(index);
    }
}
