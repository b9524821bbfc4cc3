package com.melletia.motion;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Writes the values of an axis curve, one frame a line ("frame TAB value"), from the scene's
 * start frame to its end frame (or to the axis's last point, when that comes later).
 */
class AxisExporter {

	final SceneEditor editor;

	AxisExporter(SceneEditor editor) {
		this.editor = editor;
	}

	/** Exports the axis to the file; with no file given, asks where. */
	public void export(AxisType axis, File file) throws IOException {
		// Cancelling the chooser returns without writing anything.
		if (file == null) {
			JFileChooser chooser = new JFileChooser(editor.getSceneModel().getSceneFolder());
			String name = axis.getName() == null ? "axis" : axis.getName();
			chooser.setSelectedFile(new File(editor.getSceneModel().getSceneFolder(), name + ".txt"));
			if (chooser.showSaveDialog(SwingUtilities.getWindowAncestor(editor)) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			file = chooser.getSelectedFile();
		}
		SceneDocument.Scene scene = editor.getSceneModel().getScene();
		int start = scene.getStartFrame();
		int end = scene.getEndFrame();
		com.melletia.motion.scene.Point[] points = axis.getPointsArray();
		if (points.length > 0) {
			// The last array entry's x, rounded up, can extend the range, e.g. 47.2 gives 48.
			end = Math.max(end, (int) Math.ceil(points[points.length - 1].getX()));
		}
		// US symbols keep a dot as decimal separator in every locale; the pattern gives one to
		// four decimals, e.g. 2 prints "2.0".
		DecimalFormat format = new DecimalFormat("0.0###", new DecimalFormatSymbols(Locale.US));
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		try {
			// A start after the end writes an empty file.
			for (int frame = start; frame <= end; frame++) {
				out.print(frame);
				out.print('\t');
				out.println(format.format(TrackNote.valueAt(points, frame)));
			}
		}
		finally {
			out.close();
		}
		// PrintWriter swallows write errors, so its error flag is checked after closing.
		if (out.checkError()) {
			throw new IOException("could not write " + file);
		}
	}
}
