package com.melletia.motion;

/**
 * The owner that queues a ToggleTask for one of its toggle targets; the task keeps it as its owner.
 */
interface ToggleHost
{
}
