package com.melletia.motion;

/**
 * The owner that places a SelectionPanel; its listener keeps a reference and calls nothing on it.
 */
class SelectionPanelOwner
{
}
