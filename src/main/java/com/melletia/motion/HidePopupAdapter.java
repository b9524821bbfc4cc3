/*
 * Mouse listener that hides its popup panel on every press, whatever the button or position.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HidePopupAdapter extends MouseAdapter
{
    HidePopupAdapter(PopupPanel popup, PageModel owner)
    {
        this.popup = popup;
        this.anchor = owner;
    }
    
    @Override
    public void mousePressed(MouseEvent e)
    {
        popup.setVisible(false);
    }
    
    final PopupPanel popup;
    final PageModel anchor;
}
