/*
 * Forwards every kind of document change (attribute, insert and remove) to the editor panel's
 * text-changed handler. It does so only while the panel's trackChanges flag is set, so edits made
 * with the flag cleared trigger no callback.
 */
package com.melletia.motion;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener2 implements DocumentListener
{
    final EditorPanel owner;
    DocumentChangeListener2(EditorPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        if (owner.trackChanges)
        {
            owner.textChanged();
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        if (owner.trackChanges)
        {
            owner.textChanged();
        }
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        if (owner.trackChanges)
        {
            owner.textChanged();
        }
    }
}
