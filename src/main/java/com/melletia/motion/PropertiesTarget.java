package com.melletia.motion;

/**
 * Host for OpenDialogListener2: what a PropertiesDialog edits, the selection of a DmxPanel's
 * session. Nothing of the program is one.
 */
interface PropertiesTarget
{
}
