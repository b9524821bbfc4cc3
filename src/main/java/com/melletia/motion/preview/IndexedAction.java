/*
 * Swing action bound to one fixed zoom index; firing it calls the preview frame's adjustZoom with
 * that index.
 */
package com.melletia.motion.preview;

public final class IndexedAction extends javax.swing.AbstractAction {
	private int index;
	private PreviewFrame owner;

	public IndexedAction(final PreviewFrame previewFrame, final int zoomIndex) {
		owner = previewFrame;
		index = zoomIndex;
	} // IndexedAction

	@Override
	public final void actionPerformed(final java.awt.event.ActionEvent actionevent) {
		owner.adjustZoom(index);
	} // actionPerformed

}
