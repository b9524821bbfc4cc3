/*
 * Extends the Swing file chooser with an optional image preview beside the list and a switch that
 * makes its text fields read-only. enablePreview adds or removes the accessory panel and the
 * listener for selection changes together. While previewLabel is set, propertyChange loads, scales
 * and shows the selected file.
 */
package com.melletia.motion.preview2;

import com.melletia.motion.StopMotionApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * File chooser for scenes, movies and images. Scene folders are chosen as files (see
 * SceneFileView); an optional preview shows the selected image.
 */
public class SceneFileChooser extends JFileChooser implements PropertyChangeListener {

	/**
	 * Used as both the preview label's side and the largest side of a preview image.
	 */
	private static final int PREVIEW_SIZE = 160;

	private StopMotionApp app;
	private JLabel previewLabel;

	public SceneFileChooser(StopMotionApp app, File currentDirectory) {
		super(currentDirectory);
		this.app = app;
	}

	/**
	 * Shows or hides a preview of the selected file beside the list.
	 */
	public void enablePreview(boolean enabled) {
		if (enabled) {
			// previewLabel doubles as the enabled flag, so a second call adds no second listener.
			if (previewLabel == null) {
				previewLabel = new JLabel("", SwingConstants.CENTER);
				previewLabel.setPreferredSize(new Dimension(PREVIEW_SIZE, PREVIEW_SIZE));
				JPanel panel = new JPanel(new BorderLayout());
				panel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
				panel.add(previewLabel, BorderLayout.CENTER);
				setAccessory(panel);
				addPropertyChangeListener(SELECTED_FILE_CHANGED_PROPERTY, this);
			}
		} else if (previewLabel != null) {
			// The listener and the accessory are removed together, so after disabling no selection
			// change reaches the removed label.
			removePropertyChangeListener(SELECTED_FILE_CHANGED_PROPERTY, this);
			setAccessory(null);
			previewLabel = null;
		}
	}

	/**
	 * Makes the file name field read-only, so only the folder can be chosen.
	 */
	public void setReadOnlyFields(boolean readOnly) {
		setTextFieldsEditable(this, !readOnly);
	}

	private static void setTextFieldsEditable(Container container, boolean editable) {
		// Walks the whole component tree of the chooser. Text components are tested before the
		// Container case, so their own children are not visited.
		for (Component c : container.getComponents()) {
			if (c instanceof JTextComponent) {
				((JTextComponent) c).setEditable(editable);
			} else if (c instanceof Container) {
				setTextFieldsEditable((Container) c, editable);
			}
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (previewLabel == null) {
			return;
		}
		// Clears the icon first, so a folder, a missing file or an unreadable image leaves the
		// preview empty.
		previewLabel.setIcon(null);
		File f = (File) evt.getNewValue();
		if (f == null || !f.isFile()) {
			return;
		}
		try {
			BufferedImage img = ImageIO.read(f);
			if (img != null) {
				// The scale is capped at 1 so small images are not enlarged: 640x480 gives
				// min(0.25, 0.33) = 0.25, a 160x120 preview.
				double scale = Math.min(1.0, Math.min((double) PREVIEW_SIZE / img.getWidth(), (double) PREVIEW_SIZE / img.getHeight()));
				// Kept to at least 1 pixel, because a 1000x1 image scales by 0.16 to a height of
				// 0.
				int w = Math.max(1, (int) (img.getWidth() * scale));
				int h = Math.max(1, (int) (img.getHeight() * scale));
				previewLabel.setIcon(new ImageIcon(img.getScaledInstance(w, h, Image.SCALE_SMOOTH)));
			}
		} catch (Exception e) {
			// not an image: no preview
		}
	}
}
