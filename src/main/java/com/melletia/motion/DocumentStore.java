package com.melletia.motion;

/**
 * A store of a project host's documents (ReloadTask2). A store that has a lifecycle
 * ({@link Lifecycle}) is reset when the host reloads.
 */
interface DocumentStore
{
}
