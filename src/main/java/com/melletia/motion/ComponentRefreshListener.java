/*
 * Keeps an ElementBase in step with its Swing component. Moves, resizes, a change of parent and
 * changes of one named property each trigger the owner's refresh, while hide and show events are
 * forwarded as setComponentVisible(false) and setComponentVisible(true). One instance serves as
 * component, hierarchy and property-change listener at once.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class ComponentRefreshListener extends ComponentAdapter implements HierarchyListener, PropertyChangeListener {
    final ElementBase owner;
    /**
     * Decoded once at class load; only changes of this property trigger a refresh.
     */
    private static final String propertyName = decode("");

    private ComponentRefreshListener(final ElementBase owner) {
        super();
        this.owner = owner;
    }

    public void hierarchyChanged(final HierarchyEvent hierarchyEvent) {
        // Only the PARENT_CHANGED bit counts; other hierarchy changes, such as showing-state
        // changes, are ignored.
        if ((hierarchyEvent.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0L) {
            this.owner.refresh();
        }
    }

    public void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        // Calling equals on the constant keeps events with a null property name from throwing.
        if (ComponentRefreshListener.propertyName.equals(propertyChangeEvent.getPropertyName())) {
            this.owner.refresh();
        }
    }

    @Override
    public void componentMoved(final ComponentEvent componentEvent) {
        this.owner.refresh();
    }

    @Override
    public void componentResized(final ComponentEvent componentEvent) {
        this.owner.refresh();
    }

    @Override
    public void componentHidden(final ComponentEvent componentEvent) {
        this.owner.setComponentVisible(false);
    }

    @Override
    public void componentShown(final ComponentEvent componentEvent) {
        this.owner.setComponentVisible(true);
    }

    /**
     * Package-level entry point that delegates to the private constructor; the tag value is not
     * used.
     */
    ComponentRefreshListener(final ElementBase owner, final SyntheticTag synthetic) {
        this(owner);
    }

    // Reverses the XOR obfuscation of a string literal
    private static String decode(final String encoded) {
        // XORs each character with one of five keys chosen by its position modulo 5 and interns
        // the result.
        final char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 38;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }
}
