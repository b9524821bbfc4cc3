/*
 * Adjusts the scene's chroma tolerance from a slider: each new value goes to the take's scene,
 * then to the slider itself, then triggers a repaint through the host's settings.
 */
package com.melletia.motion.lineup;

import com.melletia.motion.ValueSlider;

final class ChromaToleranceSlider extends ValueSlider {
    private FloatingPanel host;
    private ChromaKeyTool owner;

    /**
     * Constructs the slider with a fixed range of 0 to 240 and an
     * initial value of 50.
     */
    ChromaToleranceSlider(ChromaKeyTool owner, int min, int max, int init,
            FloatingPanel host) {
        super(0, 240, 50);

        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void setValue(int value) {
        int oldValue = getValue();

        // Unchanged values skip the scene write and the repaint.
        if (oldValue != value) {
            owner.take.getScene().setChromaTolerance(value);
            super.setValue(value);

            this.host.getSettings().requestRepaint();
        }
    }
}
