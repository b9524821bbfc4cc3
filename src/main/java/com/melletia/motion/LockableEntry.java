/*
 * A DateRange with an enabled flag fixed at construction; isEnabled reads the flag under the
 * object's lock.
 */
package com.melletia.motion;

public class LockableEntry extends DateRange {

	boolean enabled;
	
    public LockableEntry(DateField fromSupplier, DateField toSupplier, String description, boolean enabled) {
        super(fromSupplier, toSupplier, description);
        this.enabled = enabled;
    }
    
    public synchronized boolean isEnabled() {
    	return enabled;
    }
 }
