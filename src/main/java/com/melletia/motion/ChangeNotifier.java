package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Tells the listeners of a value that it changed, on the event thread (NotifyListenersTask).
 */
class ChangeNotifier {

	/** Told the new value. */
	interface Listener {
		void changed(Object value);
	}

	/** A value and who listens to it. */
	static class Model {
		final List<Listener> listeners = new ArrayList<Listener>();
		Object value;
	}

	final Model model;

	ChangeNotifier(Model model) {
		this.model = model;
	}

	/** Sets the value and has the listeners told. */
	void set(Object value) {
		// The value is stored at once on the calling thread. The listeners are told later on the
		// event thread, and each set queues its own task.
		model.value = value;
		SwingUtilities.invokeLater(new NotifyListenersTask(this));
	}
}
