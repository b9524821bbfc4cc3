/*
 * Slider model whose zoom setter stores the percent and then scales the owner's canvas and
 * broadcasts a ZoomEvent for the owner's view.
 */
package com.melletia.motion;

class ScaleSlider extends SliderModel
{
    final ZoomPanel owner;

    ScaleSlider(ZoomPanel panel, int min, int max, int value, int extent)
    {
        super(min, max, value, extent);
        this.owner = panel;
    }

    public void setZoomPercent(int percent)
    {
        super.setZoomPercent(percent);
        // Float division turns 50 into a scale of 0.5 rather than truncating it to 0.
        this.owner.canvas.setScale(percent / 100.0F);
        EventBus.dispatch(new ZoomEvent(this.owner.view, percent));
    }
}
