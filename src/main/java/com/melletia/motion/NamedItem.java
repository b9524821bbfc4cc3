/*
 * Named setting tied to a capture backend, carrying visibility, changeability and persistence
 * flags plus a mutable value. Equality, hashing and ordering depend only on the name and backend
 * type, so items that differ only in flags or value count as the same.
 */
package com.melletia.motion;

import com.melletia.motion.camera.CaptureBackend;

public class NamedItem implements Comparable<NamedItem>
{
    String name;
    CaptureBackend type;
    boolean visibleFlag;
    boolean changeable;
    boolean persistent;
    /**
     * The only state meant to change; setting it does not affect equality or hashing.
     */
    Object value;
    
    public NamedItem(final String name, final CaptureBackend type, final boolean visibleFlag, final boolean changeable, final boolean persistent) {
        this.name = name;
        this.type = type;
        this.visibleFlag = visibleFlag;
        this.changeable = changeable;
        this.persistent = persistent;
    }
    
    @Override
    public String toString() {
        return this.name;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof NamedItem && ((NamedItem)o).name.equals(this.name) && ((NamedItem)o).type == this.type;
    }
    
    @Override
    public int hashCode() {
        // The type must be non-null here and in compareTo, because its name() is concatenated onto
        // the name.
        return (this.name + this.type.name()).hashCode();
    }
    
    public String getName() {
        return this.name;
    }
    
    public CaptureBackend getType() {
        return this.type;
    }
    
    public boolean isVisibleFlag() {
        return this.visibleFlag;
    }
    
    public boolean isChangeable() {
        return this.changeable;
    }
    
    public boolean isPersistent() {
        return this.persistent;
    }
    
    public Object getValue() {
        return this.value;
    }
    
    public void setValue(final Object value) {
        this.value = value;
    }
    
    @Override
    public int compareTo(final NamedItem namedItem) {
        // Orders lexicographically by the name followed by the type name as one string.
        return (this.name + this.type.name()).compareTo(namedItem.name + namedItem.type.name());
    }
}
