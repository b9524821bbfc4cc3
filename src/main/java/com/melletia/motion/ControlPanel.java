/*
 * A row of guide controls for a video preview: aspect mask, crosshairs, mask offset, safe area
 * with its vertical size and opacity, mirror and fit to width. The three toggle buttons report to
 * this panel's actionPerformed, while the other controls each have their own listener that writes
 * to the preview. refresh reads the toggle states back from the preview.
 */
package com.melletia.motion;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;

/**
 * Guide settings of the video preview: aspect mask with crosshairs and offset, the safe area
 * (vertical size, opacity) and the mirror with the TV overlay's fit to width.
 */
class ControlPanel extends JPanel implements ActionListener {

	final VideoPreviewPanel target;

	final JToggleButton button;
	final JCheckBox checkBox;
	final JCheckBox maskOffsetCheckBox;
	final JCheckBox enableToggle;
	final JSpinner valueSpinner;
	final JCheckBox toggle;
	final JCheckBox syncBox;
	final JSlider opacitySlider;
	final JPopupMenu popupMenu;
	final JToggleButton mirrorButton;
	final JCheckBox fitWidthCheckBox;

	ControlPanel(VideoPreviewPanel target) {
		// The controls run left to right, with gaps of 4 pixels across and 2 down, and wrap when
		// the panel narrows.
		super(new FlowLayout(FlowLayout.LEFT, 4, 2));
		this.target = target;

		button = new JToggleButton("Aspect Mask");
		button.addActionListener(this);
		add(button);
		checkBox = new JCheckBox("Crosshairs");
		checkBox.addActionListener(new CheckBoxSyncListener(this, target));
		add(checkBox);
		maskOffsetCheckBox = new JCheckBox("Mask Offset");
		maskOffsetCheckBox.addActionListener(new CheckBoxActionListener(this, target));
		add(maskOffsetCheckBox);

		enableToggle = new JCheckBox("Safe Area");
		enableToggle.addActionListener(this);
		add(enableToggle);
		// The range is 0 to 50 in steps of 0.5; a safe vertical outside it makes the model's
		// constructor throw IllegalArgumentException.
		valueSpinner = new JSpinner(new SpinnerNumberModel(target.getSafeVertical(), 0.0, 50.0, 0.5));
		valueSpinner.addChangeListener(new SliderChangeListener3(this, target));
		add(valueSpinner);

		syncBox = new JCheckBox("Show Mask");
		add(syncBox);
		toggle = new JCheckBox("Safe Opacity");
		toggle.addActionListener(new ToggleSyncListener(this, target));
		add(toggle);
		// The opacity is scaled from 0..1 to 0..100 and truncated, so 0.755 becomes 75.
		opacitySlider = new JSlider(0, 100, (int) (target.getSafeOpacity() * 100));
		opacitySlider.addChangeListener(new OpacitySliderListener(this, target));
		// The slider sits in a popup menu, shown from the opacity label's panel, and is not placed
		// in the row.
		popupMenu = new JPopupMenu();
		popupMenu.add(opacitySlider);
		JPanel opacityPanel = new JPanel();
		opacityPanel.add(new JLabel("Opacity"));
		opacityPanel.addMouseListener(new PopupMenuMouseAdapter3(this, opacityPanel));
		add(opacityPanel);

		mirrorButton = new JToggleButton("Mirror");
		mirrorButton.addActionListener(this);
		add(mirrorButton);
		fitWidthCheckBox = new JCheckBox("Fit Width");
		fitWidthCheckBox.addActionListener(new ToggleSyncAction(this, target));
		add(fitWidthCheckBox);

		// This makes the toggles match the preview as soon as the panel is built.
		refresh();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == button) {
			target.setAspectMaskShow(button.isSelected());
		} else if (e.getSource() == enableToggle) {
			target.setSafeShowing(enableToggle.isSelected());
		} else if (e.getSource() == mirrorButton) {
			target.setMirrored(mirrorButton.isSelected());
		}
		// Each state is reloaded from the preview after the change, so the buttons show what the
		// preview actually holds.
		refresh();
	}

	/** Shows the preview's guide settings in the controls. */
	void refresh() {
		// Only the checkable controls are set here; the spinner and slider keep the values they
		// were given at construction.
		button.setSelected(target.isAspectMaskShow());
		checkBox.setSelected(target.isAspectCrosshairs());
		maskOffsetCheckBox.setSelected(target.isMaskOffsetEnabled());
		enableToggle.setSelected(target.isSafeShowing());
		toggle.setSelected(target.isSafeShowOpacity());
		mirrorButton.setSelected(target.isMirrored());
		fitWidthCheckBox.setSelected(target.isTvOverlayFitWidth());
		repaint();
	}
}
