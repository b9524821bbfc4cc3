/*
 * Task whose execute calls Idle on the static CameraController.camera, not on the stored owner,
 * and logs any exception at WARNING level instead of letting it escape.
 */
package com.melletia.motion;

import java.util.logging.Level;

class IdleTask extends Task
{
    IdleTask(CameraController _owner)
    {
		owner = _owner;
    }

	@Override
	public void execute()
	{
    	// Every exception from the camera is caught here, so callers of execute never see a
    	// failure; the stack trace goes to the log.
    	try
    	{
    		CameraController.camera.Idle();
    	}
    	catch (Exception e)
    	{
    		Dragon.logger.log(Level.WARNING, logMessage, e);
    	}			
	}

	// Strings are stored XOR-masked and unmasked when the class is loaded
	private static String decode(String s)
	{
		// Each character is XORed with one of five keys picked by its position modulo 5, and the
		// result is interned so equal strings share one instance.
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 25; break;
				case 1: key = 113; break;
				case 2: key = 47; break;
				case 3: key = 53; break;
				default: key = 21; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	private static final String logMessage = decode("");
	final CameraController owner;	
}
