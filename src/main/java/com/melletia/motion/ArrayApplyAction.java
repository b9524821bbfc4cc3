/*
 * PollingTask that stores an int array on the source and then applies it with a true flag.
 */
package com.melletia.motion;

public class ArrayApplyAction extends PollingTask
{
	public ArrayApplyAction(Session _session, int[] _array)
	{
		super(_session);
		values = _array;
		// Enabled only for a non-null array of at least four elements; a length of 3 leaves it
		// disabled.
		setEnabled(_array != null && _array.length > 3);
	}
	
	@Override
	public void work()
	{
		source.store(values);
		source.apply(values, true);
	}
	
	int[] values;
}
