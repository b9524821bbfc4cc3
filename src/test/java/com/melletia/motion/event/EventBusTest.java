/*
 * Wires one listener to progress events with register and another to status events with subscribe,
 * fires NikonEventBridge's two callbacks and checks that each event reached only its own class's
 * list, with the progress value intact. After unregister, a further progress callback must not
 * arrive.
 */
package com.melletia.motion.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melletia.motion.NikonEventBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class EventBusTest {

	/**
	 * The bus is static, so the listeners added here are cleared before later tests run.
	 */
	@After
	public void clearBus() {
		EventBus.clear();
	}

	@Test
	public void cameraCallbacksReachTheListenersOfTheirEventClass() {
		final List<Event> progress = new ArrayList<Event>();
		final List<Event> status = new ArrayList<Event>();
		EventListener progressListener = new EventListener() {
			public void onEvent(Event event) {
				progress.add(event);
			}
		};
		EventBus.register(ProgressEvent.class, progressListener);
		EventBus.subscribe(StatusEvent.class, new EventListener() {
			public void onEvent(Event event) {
				status.add(event);
			}
		});

		NikonEventBridge bridge = new NikonEventBridge(null);
		bridge.progressCallback(42);
		bridge.statusCallback(1);

		assertEquals(1, progress.size());
		assertEquals(42, ((ProgressEvent) progress.get(0)).getProgress());
		assertEquals(1, status.size());
		assertTrue(status.get(0) instanceof StatusEvent);

		EventBus.unregister(progressListener);
		bridge.progressCallback(50);
		assertEquals(1, progress.size());
	}
}
