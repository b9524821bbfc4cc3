package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogicOutPulseListener implements ActionListener {

	final DmxPanel owner;

	LogicOutPulseListener(DmxPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		final Dmx3Type dmx3Type = owner.getDmx();
    	final OutputChannel channel = owner.engine.getRig().getLogicOut();
    	if (channel != null) {
    		// The pulse is held on its own thread, so the Swing thread does not sleep through it.
    		new Thread() {
    			public void run() {
   					try {
   						channel.setOutput(true);
   						Thread.sleep(Math.max(1, (long)(dmx3Type.getLogicOutHold() * 1000.0)));
   						channel.setOutput(false);
   					} catch (Exception ee) {
   						// Ignore these.
   					}
    			}
    		}.start();
    	}
	}

}
