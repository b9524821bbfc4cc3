package com.melletia.motion;

import com.melletia.camera.canonps.ICanonPowershot;

/**
 * The capture engine of a Canon PowerShot: it holds the driver of the open camera, which
 * IdleTask keeps awake between shots.
 */
class Engine
{
	/** The driver of the open camera, or null while none is open. */
	static ICanonPowershot device;
}
