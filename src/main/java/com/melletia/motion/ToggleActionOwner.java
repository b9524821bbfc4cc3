package com.melletia.motion;

/**
 * What a ToggleAction belongs to; the action keeps it but asks nothing of it.
 */
interface ToggleActionOwner
{
}
