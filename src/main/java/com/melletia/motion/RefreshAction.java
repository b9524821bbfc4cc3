package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RefreshAction extends AbstractAction {
    ViewHost player;
    /** The application whose document 001's DocumentRefreshTask updates; nothing sets it. */
    StopMotionApp context;

    /** The view StartRefreshTask reloads and keeps refreshing. */
    RefreshView view;

    public RefreshAction(ViewHost player) {
        this.player = player;
    }

    public void actionPerformed(ActionEvent e) {
        player.view.refresh();
    }
}
