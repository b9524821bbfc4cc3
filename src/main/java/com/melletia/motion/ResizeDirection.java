package com.melletia.motion;

/**
 * The axis along which tick marks are measured on a shape: across its width,
 * its height, one of the diagonals, or along its outline.
 */
public enum ResizeDirection {
	/**
	 * Surface is the only one measured along the outline rather than across the shape.
	 */
	Horizontal, Vertical, SouthEast, NorthEast, Surface
}
