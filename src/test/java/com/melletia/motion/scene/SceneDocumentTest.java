/*
 * Builds a scene in memory with an axis holding one move and one point, a pass and an audio
 * segment, turns it into XML text with xmlText and parses that text back. Each value set, whether
 * int, double, string or long, must come back equal.
 */
package com.melletia.motion.scene;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SceneDocumentTest {

	@Test
	public void savesAndLoadsAScene() throws Exception {
		SceneDocument document = SceneDocument.Factory.newInstance();
		SceneDocument.Scene scene = document.addNewScene();
		scene.setFrameCount(48);
		scene.setFps(12.0);
		AxisType axis = scene.addNewAxis();
		axis.setName("Pan");
		axis.addNewMove().setEndFrame(24);
		axis.addNewPoints().setY(2.5);
		PassType pass = scene.addNewPass();
		pass.setName("Key light");
		pass.setLinkGroup(2);
		SegmentType segment = scene.addNewAudio().addNewSegment();
		segment.setClipOffset(1000L);
		segment.setClipLength(250000L);

		String xml = document.xmlText();
		SceneDocument.Scene loaded = SceneDocument.Factory.parse(xml).getScene();

		assertEquals(48, loaded.getFrameCount());
		// A delta of 0.0 asks for exact equality; 12.0 and 2.5 have exact binary forms, so they
		// survive the text round trip.
		assertEquals(12.0, loaded.getFps(), 0.0);
		assertEquals("Pan", loaded.getAxisArray(0).getName());
		assertEquals(24, loaded.getAxisArray(0).getMoveArray(0).getEndFrame());
		assertEquals(2.5, loaded.getAxisArray(0).getPointsArray(0).getY(), 0.0);
		assertEquals("Key light", loaded.getPassArray(0).getName());
		assertEquals(2, loaded.getPassArray(0).getLinkGroup());
		assertEquals(1000L, loaded.getAudio().getSegmentArray(0).getClipOffset());
		assertEquals(250000L, loaded.getAudio().getSegmentArray(0).getClipLength());
	}
}
