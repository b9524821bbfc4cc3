/*
 * Builds a scene in memory with one DMX channel holding a keyframe at frame 5 and opens it in the
 * editor. Synthetic mouse events on the grid drag that keyframe to frame 7. The batch action then
 * smooths the selection, the editor is painted into an image, and the two edits are undone in
 * reverse order.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxChannelKeyframeType;
import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.SceneDocument;

/** Dragging a keyframe along the DMX keyframe grid, smoothing the selection in one batch, undoing both. */
public class DmxKeyframeGridTest
{
	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void dragMovesKeyframeAndBatchApplySmooths() throws Exception
	{
		SceneDocument.Scene scene = SceneDocument.Factory.newInstance().addNewScene();
		scene.setStartFrame(1);
		scene.setEndFrame(24);
		Dmx3Type dmx = scene.addNewDmx3Setup();
		DmxChannelType key = dmx.addNewPrograms().addNewChannels();
		key.setName("KEY");
		DmxChannelKeyframeType k = key.addNewKeyframes();
		k.setFrame(5);
		k.setLevel(0.8);
		k.setSmooth(0);

		DmxEditor editor = new DmxEditor(dmx);
		KeyframeGridPanel grid = editor.gridView;
		// press on the keyframe at frame 5 of the first row, drag it to frame 7
		for (MouseListener l : grid.getMouseListeners())
			l.mousePressed(event(grid, MouseEvent.MOUSE_PRESSED, 5));
		grid.mouseDragged(event(grid, MouseEvent.MOUSE_DRAGGED, 7));
		for (MouseListener l : grid.getMouseListeners())
			l.mouseReleased(event(grid, MouseEvent.MOUSE_RELEASED, 7));

		// The drag moves the one keyframe rather than adding another, and it keeps its level of
		// 0.8.
		assertEquals(1, key.sizeOfKeyframesArray());
		assertEquals(7, key.getKeyframesArray(0).getFrame());
		assertEquals(0.8, key.getKeyframesArray(0).getLevel(), 0.0);
		assertEquals(0.8, editor.programs.getLevels(0, 12)[0], 0.0);

		new BatchApplyListener(editor, 1).actionPerformed(null);
		assertEquals(1, key.getKeyframesArray(0).getSmooth());
		// Painting into an offscreen image runs the editor's drawing after the smoothing without
		// showing any window.
		BufferedImage image = new BufferedImage(600, 300, BufferedImage.TYPE_INT_ARGB);
		editor.setSize(600, 300);
		editor.validate();
		editor.printAll(image.createGraphics());

		// The first undo takes back the smoothing and the second takes back the drag, which
		// returns the keyframe to frame 5.
		editor.undoManager.undo();
		assertEquals(0, dmx.getProgramsArray(0).getChannelsArray(0).getKeyframesArray(0).getSmooth());
		editor.undoManager.undo();
		assertEquals(5, dmx.getProgramsArray(0).getChannelsArray(0).getKeyframesArray(0).getFrame());
	}

	private static MouseEvent event(KeyframeGridPanel grid, int id, int frame)
	{
		// Maps a frame to x at 8 pixels per frame after a 2-pixel margin: frame 5 gives 2 + 4 * 8
		// = 34 and frame 7 gives 50; y = 5 falls in the first row.
		int x = 2 + (frame - 1) * 8;
		return new MouseEvent(grid, id, System.currentTimeMillis(), 0, x, 5, 1, false, MouseEvent.BUTTON1);
	}
}
