/*
 * Component input map whose binding reads and writes, key listings, size, clear, parent access,
 * equality, hash and string form all go to a wrapped InputMap. This lets it be installed where a
 * ComponentInputMap for a component is required while the bindings live in the delegate.
 */
package com.melletia.motion.action;

import javax.swing.ComponentInputMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

final class DelegatingInputMap extends ComponentInputMap
{
    private InputMap delegate;

    public DelegatingInputMap(JComponent component, InputMap delegate)
    {
        // The component goes to the superclass constructor, as ComponentInputMap requires; the
        // delegate holds the bindings actually used.
        super(component);
        this.delegate = delegate;
    }

    public final KeyStroke[] allKeys()
    {
        return delegate.allKeys();
    }

    public final void clear()
    {
        delegate.clear();
    }

    public final boolean equals(Object obj)
    {
        // equals and hashCode both come from the delegate, so the two stay consistent with each
        // other.
        return delegate.equals(obj);
    }

    public final Object get(KeyStroke keyStroke)
    {
        return delegate.get(keyStroke);
    }

    public final InputMap getParent()
    {
        return delegate.getParent();
    }

    public final int hashCode()
    {
        return delegate.hashCode();
    }

    public final KeyStroke[] keys()
    {
        return delegate.keys();
    }

    public final void put(KeyStroke keyStroke, Object actionMapKey)
    {
        delegate.put(keyStroke, actionMapKey);
    }

    public final void remove(KeyStroke key)
    {
        delegate.remove(key);
    }

    public final void setParent(InputMap map)
    {
        // The parent is set on the delegate, so getParent reports the same map and lookups through
        // the delegate follow it.
        delegate.setParent(map);
    }

    public final int size()
    {
        return delegate.size();
    }

    public final String toString()
    {
        return delegate.toString();
    }
}
