package com.melletia.motion;

/**
 * An output line of the DMX rig (DmxEngine), such as its logic out, which LogicOutPulseListener
 * switches on for the scene's logic-out hold and off again.
 */
interface OutputChannel
{
	/**
	 * Switching may fail, so callers must handle the exception.
	 */
	void setOutput(boolean on) throws Exception;
}
