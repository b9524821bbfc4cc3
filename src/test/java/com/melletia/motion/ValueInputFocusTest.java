package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The value dialog (stereo values, axis fields) puts the caret in its field, text selected, as it opens. */
public class ValueInputFocusTest
{
	@Test
	public void fieldIsSelectedWhenTheDialogOpens() throws Exception
	{
		final ValueInputDialog[] dialog = new ValueInputDialog[1];
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				dialog[0] = ValueInputDialog.create(null, "Convergence", "12.5", false);
				// The selection is cleared first, so the assertion shows that opening the dialog,
				// not creating it, selects the text.
				dialog[0].field.select(0, 0);
				// WINDOW_OPENED is sent by hand, since the dialog is never shown.
				dialog[0].dispatchEvent(new WindowEvent(dialog[0], WindowEvent.WINDOW_OPENED));
			}
		});
		assertEquals("12.5", dialog[0].field.getSelectedText());
		dialog[0].dispose();
	}
}
