/*
 * Action listener that reads the StereoMode chosen in the panel's combo box, stores its integer
 * value as the scene's stereo mode, then dispatches a RefreshEvent.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereoModeListener implements ActionListener
{
	StereoModeListener(StereoPanel _stereopanel)
	{
		owner = _stereopanel;
	}

	public void actionPerformed(ActionEvent e)
	{
		// A selected item that is not a StereoMode throws ClassCastException; an empty selection
		// throws at getValue.
		StereoMode item = (StereoMode) owner.modeCombo.getSelectedItem();
		int mode = item.getValue();
		owner.editor.getDocument().getScene().setStereoMode(mode);
		EventBus.dispatch(new RefreshEvent(owner));
	}
	
	final StereoPanel owner;
}
