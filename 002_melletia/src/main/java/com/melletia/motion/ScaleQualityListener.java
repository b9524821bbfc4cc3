package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScaleQualityListener implements ActionListener
{
    final DmxPanel owner;
    ScaleQualityListener(DmxPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.context.getPreferences().setVideoScaleQuality(owner.scaleQualityBox.getSelectedIndex() == 0);
    }
}
