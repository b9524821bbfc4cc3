package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

/** Paints the icon of a translucent button.
 */ 
class TranslucentButtonPainter extends IconPainter
{

	final PreferencesPanel owner; 

	/** Constructor. */
	TranslucentButtonPainter(
		PreferencesPanel owner, AbstractButton accent, int w, int h, boolean selected)
	{
		
		super(accent, w, h, selected);
		
		this.owner = owner;
	
	}

	/**	Paints the icon for the button at 
	 *  alpha == .9f.
	 */
	@Override
	public void paintIcon(Graphics2D g2, int x, int y) 
	{

		owner.paintButtonIcon(g2, x, y, .9f);
		
	}

}
