/*
 * Mouse adapter that deactivates the editor context on any click by calling setActive(false); the
 * stored parent component plays no part in the click handling.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseClickAdapter extends MouseAdapter
{
    MouseClickAdapter(Component _PerformanceData, EditorContext _editorcontext)
    {
    	parent = _PerformanceData;
    	view = _editorcontext;
    }
    
    @Override
    public void mouseClicked(MouseEvent mouseevent)
    {
        view.setActive(false);
    }
    
    final EditorContext view;
    final Component parent;
}
