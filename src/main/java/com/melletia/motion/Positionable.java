/*
 * Contract for an item placed on a host Glyph. It reports and sets its location and size, exposes
 * its Swing component, refreshes through update, and can be detached from its host.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Point;

public interface Positionable 
{
	Glyph getHost();
	void update();
	Point getLocation();
	void setLocation(int x, int y);
	Component getComponent();
	int getWidth();
	int getHeight();
	void detach();
	boolean isAttached();
}
