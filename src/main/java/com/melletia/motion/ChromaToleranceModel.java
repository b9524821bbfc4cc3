/*
 * Slider model that writes a new chroma tolerance into the owner's scene and refreshes the host
 * view, but only when the value actually changes.
 */
package com.melletia.motion;

class ChromaToleranceModel extends ValueSlider {
    final ChromaControls owner;

    final Flags host;


    ChromaToleranceModel(ChromaControls dialog, int minVal, int maxVal, int currentVal, Flags pipeline) {
        super(minVal, maxVal, currentVal);
        this.host = pipeline;
        this.owner = dialog;
    }

    @Override
    public void applyValue(int value) {
        int oldValue = getCurrentValue();
        // An unchanged value skips the scene update, the stored value and the refresh.
        if (oldValue != value) {
            owner.sceneModel.getScene().setChromaTolerance(value);
            super.applyValue(value);
            host.getView().refresh();
        }
    }
}
