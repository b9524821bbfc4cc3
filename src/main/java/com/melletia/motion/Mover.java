package com.melletia.motion;

/**
 * Owner of the point animations (PointAnimationTask) that move a placed item to a new position.
 * The tasks keep a reference to it and call nothing on it.
 */
class Mover
{
}
