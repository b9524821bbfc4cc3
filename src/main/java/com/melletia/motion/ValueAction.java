/*
 * Action that holds a fixed amount and passes it to app.setAspectMask2 when fired, unless the
 * event is stale. An exception from that call is caught and nothing further happens. The name
 * argument is stored as an action property under a decoded key.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ValueAction extends ControlAction
{
	double amount;
	
	public ValueAction(StopMotionApp context, String name, double amount)
	{
		super(context);
		putValue(encodedStrings, name);
		this.amount = amount;
	}

	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if (isStale(e))
			return;
		try
		{
			app.setAspectMask2(amount);
		}
		catch (Exception ex)
		{
			
		}
	}
	
	public double getAmount()
	{
		return amount;
	}
	
	// XOR key, must be initialized before the string below
	private static final char[] decodeChars = { 17, 90, 3, 53, 64 };
	
	/**
	 * Decoded by XORing each character with decodeChars, cycling through its five values.
	 */
	private static final String encodedStrings = decodeString("");

	private static String decodeString(String s) {

		char ac[] = s.toCharArray();
		for (int i = 0; i < ac.length; i++) {
			ac[i] = (char) (ac[i] ^ decodeChars[i % decodeChars.length]);
		}

		String s1 = new String(ac);
		return s1.intern();

	}
}
