package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;
import com.melletia.motion.scene.StereoSetupType;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.text.NumberFormat;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The stereo setup of a take: the stereo preview mode, flop, convergence, the dominant eye and
 * the stereo setup values P0 to P3, all kept in the take's scene.
 */
class StereoPanel extends JPanel {

	final Take take;
	final Frame frame;

	/** Set while the controls are filled from the scene, so their listeners write nothing back. */
	Object pendingEdit;

	Image stripImage;
	final JComboBox stereoModeCombo;
	final JCheckBox flopCheckBox;
	final ImageStripPanel convSlider;
	final JCheckBox leftEyeBox;
	final JLabel[] fieldLabels = new JLabel[4];
	final JFormattedTextField[] valueFields = new JFormattedTextField[4];

	StereoPanel(Take take, Frame frame) {
		// Two columns: each label sits beside its control, and the two check boxes share a row.
		super(new GridLayout(0, 2, 4, 2));
		this.take = take;
		this.frame = frame;
		try {
			// A missing knob image is ignored; stripImage then stays null.
			stripImage = ImageUtil.loadImage("/com/melletia/motion/images/stereo_knob.png");
		} catch (Exception e) {
			// DO NOTHING
		}

		add(new JLabel("Mode:"));
		stereoModeCombo = new JComboBox(new Object[] {
				new StereoModeItem(0, "Blend"),
				new StereoModeItem(1, "Red / Cyan"),
				new StereoModeItem(2, "Green / Magenta"),
				new StereoModeItem(3, "Side by Side"),
				new StereoModeItem(4, "Top and Bottom") });
		stereoModeCombo.addActionListener(new StereoModeListener(this));
		add(stereoModeCombo);

		add(new JLabel("Convergence:"));
		convSlider = new ImageStripPanel(this, -100, 100, 0);
		convSlider.addChangeListener(new StereoConvListener(this));
		add(convSlider);

		flopCheckBox = new JCheckBox("Flop");
		flopCheckBox.addActionListener(new StereoFlopListener(this));
		add(flopCheckBox);
		leftEyeBox = new JCheckBox("Left Eye Dominant");
		leftEyeBox.addActionListener(new StereoEyeToggleListener(this));
		add(leftEyeBox);

		for (int i = 0; i < valueFields.length; i++) {
			fieldLabels[i] = new JLabel("P" + i + ":");
			add(fieldLabels[i]);
			valueFields[i] = new JFormattedTextField(NumberFormat.getNumberInstance());
			// Read-only. Values are typed into the dialog that StereoValueClickListener opens on a
			// click.
			valueFields[i].setEditable(false);
			valueFields[i].addMouseListener(new StereoValueClickListener(this, i));
			add(valueFields[i]);
		}

		refreshFields(true);
	}

	/**
	 * Fills the controls from the scene: the stereo setup values, and with all also the mode, flop
	 * and convergence.
	 */
	void refreshFields(boolean all) {
		SceneDocument.Scene scene = take.getScene();
		// Set before any control changes, and cleared in finally so an exception cannot leave the
		// listeners muted.
		pendingEdit = this;
		try {
			if (all) {
				// There is no break, so if modes repeat the last match wins. With no match the
				// selection stays as it was.
				for (int i = 0; i < stereoModeCombo.getItemCount(); i++) {
					if (((StereoModeItem) stereoModeCombo.getItemAt(i)).getMode() == scene.getStereoMode()) {
						stereoModeCombo.setSelectedIndex(i);
					}
				}
				flopCheckBox.setSelected(scene.getStereoModeFlop());
				// Inverse of StereoConvListener: 0.25 is shown as 250.
				convSlider.setValue((int) Math.round(scene.getStereoConvL() * 1000.0));
			}
			StereoSetupType setup = scene.getStereoSetup();
			// Without a stereo setup the eye box and fields are disabled and keep their old
			// contents.
			leftEyeBox.setEnabled(setup != null);
			for (int i = 0; i < valueFields.length; i++) {
				valueFields[i].setEnabled(setup != null);
			}
			if (setup != null) {
				leftEyeBox.setSelected(setup.getLeftEyeDominant());
				valueFields[0].setValue(Double.valueOf(setup.getP0()));
				valueFields[1].setValue(Double.valueOf(setup.getP1()));
				valueFields[2].setValue(Double.valueOf(setup.getP2()));
				valueFields[3].setValue(Double.valueOf(setup.getP3()));
			}
		} finally {
			pendingEdit = null;
		}
	}

	/** An axis point can be set while the axis is not locked and has the node (token -1 is the axis itself). */
	boolean canModifyAxis(int axisIndex, int token) {
		AxisType axis = take.getScene().getAxisArray(axisIndex);
		// token must be below the node count. Example: with 3 nodes, tokens -1 to 2 pass.
		return !axis.getLocked() && token < axis.sizeOfChildNodesArray();
	}

	/** Lets the views take over the changed stereo setup. */
	void apply() {
		EventBus.post(new DepthUpdateTask(this));
	}

	void updateView() {
		repaint();
	}
}
