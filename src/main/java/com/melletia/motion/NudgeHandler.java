package com.melletia.motion;

/**
 * The owner that nudges a camera's live-view crop by a few pixels through PointShiftTask; the task
 * keeps it as its owner.
 */
interface NudgeHandler {
}
