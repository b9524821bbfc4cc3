/*
 * Builds a DMX setup with a root program and a child program that carries a bash flag and one
 * keyframe. The child is copied through the editor's copy action, then the test checks the copy's
 * content, the resulting program tree and the undo.
 */
package com.melletia.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxProgramType;
import com.melletia.motion.scene.SceneDocument;

import org.junit.Rule;
import org.junit.Test;

/** Copying a lighting program in the DMX editor, then undoing the copy. */
public class DmxProgramCopyTest {

	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void copiesAProgramAsANewRootProgramAndUndoes() {
		SceneDocument document = SceneDocument.Factory.newInstance();
		Dmx3Type dmx = document.addNewScene().addNewDmx3Setup();
		dmx.addNewPrograms().setName("Base");
		DmxProgramType warm = dmx.addNewPrograms();
		warm.setName("Warm");
		warm.setParent(0);
		warm.setBash(true);
		warm.addNewChannels().addNewKeyframes().setLevel(0.75);

		DmxEditor editor = new DmxEditor(dmx);
		new CopyProgramAction(editor, 1).actionPerformed(null);

		assertEquals(3, dmx.sizeOfProgramsArray());
		DmxProgramType copy = dmx.getProgramsArray(2);
		assertEquals("Warm", copy.getName());
		assertEquals(0.75, copy.getChannelsArray(0).getKeyframesArray(0).getLevel(), 0.0);
		// The copy keeps the name and channels but drops parent, bash and exposure, so its
		// exposure reads -1, the value when unset.
		assertFalse(copy.isSetParent() || copy.isSetBash() || copy.isSetExposure());
		assertEquals(-1, copy.getExposure());
		// the copy is a root of the program tree, the original stays under "Base"
		assertEquals(3, editor.programs.getRows().size());
		// The second entry of each row differs: 1 for the original under Base, 0 for the copy at
		// the root.
		assertEquals(1, editor.programs.getRows().get(1)[1]);
		assertEquals(0, editor.programs.getRows().get(2)[1]);

		editor.undoManager.undo();
		assertEquals(2, dmx.sizeOfProgramsArray());
	}
}
