/*
 * Menu action that renames the note track under the table's popup column. It opens the editor's
 * name field on screen at that column's cell rectangle for row -1, seeded with the track's current
 * name, writes the returned text back into the scene and refreshes the editor. Columns of other
 * types are ignored.
 */
package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
class EditNoteNameAction extends AbstractAction {

	private static final String[] TEXT = {
		decode(""),
		decode(""),
		decode("")
	};

	final ControlPanel2 editor;
	
	public EditNoteNameAction(ControlPanel2 editor) {
		super();
		this.editor = editor;
		// TEXT[0] is used as the action property key and TEXT[1], translated, as its value;
		// TEXT[2] is translated and passed to showNameEditor.
		putValue(TEXT[0], Localizer.translate(TEXT[1]));
	}

	// Each character is XOR-ed with a repeating five-value key.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 33;
					break;
				case 1:
					key = 81;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 123;
					break;
				default:
					key = 122;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled instance, so equal decoded strings share one object.
		return new String(chars).intern();
	}

	public void actionPerformed(ActionEvent e) {
    	if (editor.table.model.columns.get(editor.table.popupColumn).type == NoteType2.NOTE) {
    		Rectangle nameBounds = editor.table.getCellRect(-1, editor.table.popupColumn, true);
    		Point nameLocation = nameBounds.getLocation();
    		Point tableLocation = editor.table.getLocationOnScreen();
    		// getCellRect gives table coordinates; adding the table's screen location turns them
    		// into screen coordinates for the editor.
    		nameLocation.translate(tableLocation.x, tableLocation.y);
    		SceneDocument.Scene scene = editor.take.getScene();
    		String oldValue = scene.getXnoteArray(editor.table.model.columns.get(editor.table.popupColumn).track).getName();
    		String newValue = editor.showNameEditor(nameLocation, nameBounds.getSize(), Localizer.translate(TEXT[2]), oldValue, true);
    		// Whatever showNameEditor returns is stored as is.
    		scene.getXnoteArray(editor.table.model.columns.get(editor.table.popupColumn).track).setName(newValue);
    		editor.refresh();
    	}
	}

}
