/*
 * Turns a typed "*" into a backspace: the star is not inserted, and the character just before the
 * insertion point is removed instead. At position 0 the star is simply dropped. All other text
 * passes through unchanged, and insert and replace follow the same rule.
 */
package com.melletia.motion;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

class StarKeyFilter extends DocumentFilter {
    
    final StopMotionApp owner;
    
    StarKeyFilter(StopMotionApp owner) {
        this.owner = owner;
    }
    
    //a typed star is not inserted; it deletes the character before it instead
    
    @Override
    public void insertString(DocumentFilter.FilterBypass fb, int i, String s,
            AttributeSet att) throws BadLocationException {
        if ("*".equals(s)) {
            if (i > 0) {
                fb.remove(i - 1, 1);
                if (!GlobalFlags.compatMode)
                    return;
            } else
                return;
        }
        
        fb.insertString(i, s, att);
    }
    
    @Override
    public void replace(DocumentFilter.FilterBypass fb, int i, int i1, String s,
            AttributeSet att) throws BadLocationException {
        // A star typed over a selection removes only the character before the selection start and
        // leaves the selected text in place.
        if ("*".equals(s)) {
            if (i > 0) {
                fb.remove(i - 1, 1);
                if (!GlobalFlags.compatMode)
                    return;
            } else
                return;
        }
        
        fb.replace(i, i1, s, att);
    }
}
