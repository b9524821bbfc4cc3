/*
 * Action listener that calls refresh on the given editor panel's view each time it fires, ignoring
 * the event details.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener3 implements ActionListener{
	
	final EditorPanel editor;
    final SceneEditor context;

	RefreshActionListener3(EditorPanel ee, SceneEditor te) {
		editor = ee;
        context = te;
	}
	
	public void actionPerformed( ActionEvent e ) {
		editor.view.refresh();
	}
}
