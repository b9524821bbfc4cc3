package com.melletia.motion;

import java.util.HashMap;
import java.util.Map;

/**
 * The receivers of the remote camera helper's messages, by message kind: NikonRemoteBridge
 * registers for its kind, and a message of that kind is handed to it to read.
 */
final class EventRegistry
{
	private static final EventRegistry instance = new EventRegistry();

	private final Map<Byte, Exporter> receivers = new HashMap<Byte, Exporter>();

	private EventRegistry()
	{
	}

	static EventRegistry getInstance()
	{
		return instance;
	}

	synchronized void register(byte kind, Exporter receiver)
	{
		// A later registration for the same kind replaces the earlier receiver. Calls are
		// serialized on the single registry.
		receivers.put(Byte.valueOf(kind), receiver);
	}
}
