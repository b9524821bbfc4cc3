package com.melletia.motion;

/**
 * The owner that queues a CallbackTask2 for one of its scene stores; the task keeps it as its
 * owner.
 */
interface TaskHost {
}
