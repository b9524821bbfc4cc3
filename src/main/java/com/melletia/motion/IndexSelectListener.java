package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the source's selected index to its select listener.
 */
class IndexSelectListener implements ActionListener {

	IndexSelectListener(IndexSource indexSource) {
		this.source = indexSource;
	}

	public void actionPerformed(ActionEvent actionevent) {
		this.source.selectListener.select(Integer.valueOf(this.source.selectedIndex));
	}

	final IndexSource source;
}
