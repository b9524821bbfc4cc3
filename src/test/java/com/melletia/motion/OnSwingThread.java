package com.melletia.motion;

import javax.swing.SwingUtilities;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Runs a test on the Swing thread, where the program builds and works its panels and windows (the
 * look and feel allows no other thread to).
 */
public final class OnSwingThread implements TestRule
{
	public Statement apply(final Statement base, Description description)
	{
		return new Statement()
		{
			public void evaluate() throws Throwable
			{
				// The test's own Throwable is kept and rethrown on the runner thread, so JUnit
				// reports it with its own type.
				final Throwable[] failed = new Throwable[1];
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						try
						{
							base.evaluate();
						}
						catch (Throwable t)
						{
							failed[0] = t;
						}
					}
				});
				if (failed[0] != null)
					throw failed[0];
				// Reached only when the test passed.
				BehindLicence.check();
			}
		};
	}
}
