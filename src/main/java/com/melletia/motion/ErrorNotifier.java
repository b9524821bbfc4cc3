package com.melletia.motion;

import java.awt.Component;

/**
 * Reports a failure of its source to the user: ErrorDialogTask2 shows the message on the event
 * thread, with the source's details, over the source's window.
 */
class ErrorNotifier
{
	/** What failed: the details it can give and the component the message is shown over. */
	interface Source
	{
		/**
		 * This may return null, in which case only the formatted message is shown.
		 */
		String getDetails();

		/**
		 * The message dialog is shown over this component.
		 */
		Component getParentComponent();
	}

	final Source source;

	ErrorNotifier(Source source)
	{
		this.source = source;
	}
}
