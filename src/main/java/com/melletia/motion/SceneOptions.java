package com.melletia.motion;

/**
 * The options a {@link SceneStore} is told to apply. Stores only receive it; no member of it is
 * used in the tree.
 */
public interface SceneOptions
{
}
