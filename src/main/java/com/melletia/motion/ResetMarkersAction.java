/*
 * Resets every active, flagged channel strip of a mixer panel in two passes, first calling
 * resetChannel with true and then with false, and then repaints. The action is enabled only while
 * the panel reports canReset, and its property key and localized value come from masked strings
 * decoded when the class loads.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

class ResetMarkersAction extends BulkBase
{
	final MixerPanel owner;
	private static final String[] labels = {
		unmask(""),
		unmask(""),
		};  

	public ResetMarkersAction(MixerPanel owner, StopMotionApp appController)
	{
		super(appController);
		this.owner = owner;
		// labels[0] is the property key, and labels[1] is looked up through Localizer to give its
		// value.
		putValue(labels[0], Localizer.getString(labels[1]));
	} 

	public void actionPerformed(ActionEvent e)
	{	
		boolean b1 = DmxEditor.breakLoops;
		// Scans a fixed 99 strips, so owner.strips must hold at least 99 entries. The first pass
		// finishes for every strip before any strip gets the second call.
		for (int i = 0; i < 99; i++)
		{
			ChannelStrip channelStrip = owner.strips[i];
			if (channelStrip.isActive() && channelStrip.isFlagged())
				owner.resetChannel(i, true);
			if(b1)							break;
		}
		for(int i = 0; i < 99; i++)
		{
			ChannelStrip channelStrip = owner.strips[i];
			
			if (channelStrip.isActive() && channelStrip.isFlagged())
				owner.resetChannel(i, false);
			if(b1)							break;
		}
		owner.repaint();
	}

	@Override
	public void refreshState()
	{
		setEnabled(owner.canReset());
	}

	// strings are kept XOR-masked with a five-step repeating key
	private static String unmask(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 57;
				break;
			case 1:
				key = 93;
				break;
			case 2:
				key = 2;
				break;
			case 3:
				key = 14;
				break;
			default:
				key = 81;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
