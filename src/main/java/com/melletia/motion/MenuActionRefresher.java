/*
 * Refreshes the DragonActions attached to menu items just before a menu opens or a popup becomes
 * visible. Both listener paths collect the menu's child components and pass them to
 * updateMenuItems. That method skips any component that is not a JMenuItem or whose action is not
 * a DragonAction.
 */
package com.melletia.motion;

import com.melletia.motion.action.DragonAction;
import com.melletia.motion.widget.MenuAdapter;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class MenuActionRefresher extends MenuAdapter
    implements PopupMenuListener
{
    public void menuSelected(MenuEvent event)
    {
        // A JMenu keeps its items in its popup, so getMenuComponents is used here rather than
        // getComponents.
        updateMenuItems(((JMenu)event.getSource()).getMenuComponents());
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event)
    {
        updateMenuItems(((JPopupMenu)event.getSource()).getComponents());
    }

    /**
     * Each matching action's update runs in component order, and separators and other non-item
     * children are passed over.
     */
    public void updateMenuItems(Component[] components)
    {
        boolean flag = GlobalFlags.altFlow;
        Component[] items = components;
        int length = items.length;
        for (int j = 0; j < length; j++)
        {
            Component component = items[j];
            if ((component instanceof JMenuItem))
            {
                JMenuItem menuItem = (JMenuItem)component;
                if ((menuItem.getAction() instanceof DragonAction))
                    ((DragonAction)menuItem.getAction()).update();
            }
            if (flag)
                break;
        }
    }

    /**
     * Cancelling or hiding needs no work, because updates happen only on show.
     */
    public void popupMenuCanceled(PopupMenuEvent event)
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
    {
    }
}
