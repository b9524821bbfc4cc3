package com.melletia.motion;

/**
 * Bounds layer of the 001 frame viewer: a transparent layer over the picture (see ScopeLayer).
 */
public class BoundsLayer extends ScopeLayer {

    /**
     * Has no state of its own; all behaviour comes from ScopeLayer.
     */
    public BoundsLayer(StopMotionApp context) {
        super(context);
    }
}
