package com.melletia.motion;

/**
 * The owner of a {@link DeferredTask}, which posts the task on the event bus.
 */
interface TaskSource {
}
