package com.melletia.motion;

/**
 * The DMX output engine of the scene settings panel (DmxPanel.engine): it holds the rig it drives,
 * whose logic-out line LogicOutPulseListener pulses. The program has no DMX output, so its panel
 * holds no engine.
 */
class DmxEngine
{
	/** The DMX interface the engine drives. */
	interface Rig
	{
		/** The logic-out line, or null when the rig has none. */
		OutputChannel getLogicOut();
	}

	final Rig rig;

	/**
	 * The rig is kept as given, and getRig hands back this same object.
	 */
	DmxEngine(Rig rig)
	{
		this.rig = rig;
	}

	Rig getRig()
	{
		return rig;
	}
}
