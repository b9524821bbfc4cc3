package com.melletia.motion.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Application-wide event bus. Listeners register for event classes and get every posted event
 * that is an instance of one of them; listeners registered for all get every event. Events are
 * delivered on the posting thread, in the order the listeners registered.
 */
public final class EventBus {
	/**
	 * Keyed by event class in first-registration order. Each list holds a listener at most once,
	 * and unregister drops any list it empties.
	 */
	private static final Map<Class<?>, List<EventListener>> listeners = new LinkedHashMap<Class<?>, List<EventListener>>();
	private static final List<EventListener> allListeners = new ArrayList<EventListener>();

	private EventBus() {
	}

	public static synchronized void register(Class<?> eventClass, EventListener listener) {
		List<EventListener> list = listeners.get(eventClass);
		if (list == null) {
			list = new ArrayList<EventListener>();
			listeners.put(eventClass, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	/**
	 * Same as register, including the duplicate check.
	 */
	public static void subscribe(Class<?> eventClass, EventListener listener) {
		register(eventClass, listener);
	}

	public static synchronized void registerForAll(EventListener listener) {
		if (!allListeners.contains(listener)) {
			allListeners.add(listener);
		}
	}

	/** Removes the listener from every event class it was registered for. */
	public static synchronized void unregister(Object listener) {
		allListeners.remove(listener);
		for (Iterator<List<EventListener>> it = listeners.values().iterator(); it.hasNext();) {
			List<EventListener> list = it.next();
			list.remove(listener);
			if (list.isEmpty()) {
				it.remove();
			}
		}
	}

	/** Removes all listeners. */
	public static synchronized void clear() {
		listeners.clear();
		allListeners.clear();
	}

	/** Sends the event to the listeners of its class (and superclasses) and to those registered for all. */
	public static void post(Event event) {
		if (event == null) {
			return;
		}
		// A set, so a listener that matches several classes, or is also registered for all, gets
		// each event once. Listeners for all come first, then the class lists in map order.
		Set<EventListener> targets = new LinkedHashSet<EventListener>();
		synchronized (EventBus.class) {
			targets.addAll(allListeners);
			for (Map.Entry<Class<?>, List<EventListener>> entry : listeners.entrySet()) {
				if (entry.getKey().isInstance(event)) {
					targets.addAll(entry.getValue());
				}
			}
		}
		// Listeners run outside the lock on this snapshot, so they may register or unregister
		// inside onEvent; such changes apply from the next post.
		for (EventListener listener : targets) {
			listener.onEvent(event);
		}
	}
}
