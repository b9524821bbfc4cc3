/*
 * Sets the panel's current pass to the group number fixed at construction. The panel then reacts
 * to the change, refreshes, repaints and selects that group. Nothing happens when there is no
 * current pass.
 */
package com.melletia.motion;

import com.melletia.motion.scene.PassType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LinkGroupListener implements ActionListener
{
	int group;
	final PassPanel owner;
	public LinkGroupListener(PassPanel owner, int group)
	{
		this.owner = owner;
		this.group = group;
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		PassType pass = owner.getCurrentPass();
		if (pass != null)
		{
			// The old group is read before the set so that onLinkGroupChanged receives the group
			// the pass had before.
			int oldGroup = pass.getLinkGroup();
			pass.setLinkGroup(group);
			owner.onLinkGroupChanged(oldGroup);
			owner.updateView();
			owner.repaintAll();
			owner.selectLinkGroup(group);
		}
	}
}
