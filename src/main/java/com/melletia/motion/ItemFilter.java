/*
 * Single-method predicate deciding whether a SceneFileChooser item is accepted.
 */
package com.melletia.motion;

import com.melletia.motion.preview2.SceneFileChooser;

public interface ItemFilter
{
    boolean accepts (final SceneFileChooser item);
}
