package com.melletia.motion.preview;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.Take;
import com.melletia.motion.Theme;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.RefreshEvent;
import com.melletia.motion.scene.PassType;
import com.melletia.motion.scene.SceneDocument.Scene;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Modal editor of one exposure pass of the take: its name and its cue colour. Pass 0 stands for a
 * new exposure, which OK adds to the scene as a copy of the first exposure.
 */
final class ExposureDialog extends JDialog implements ActionListener
{
	private PreviewFrame owner;
	/** 1-based pass number, or 0 for a new exposure. */
	private int pass;
	private JTextField nameField;
	/** Shows the cue colour as its background; ExposureColorAction changes it. */
	JButton colorButton;

	/**
	 * pass must be 0 or a 1-based index within the scene's pass array. The scene is read once here
	 * for the starting name and colour.
	 */
	ExposureDialog(PreviewFrame owner, int pass)
	{
		super(owner, pass == 0 ? "New Exposure" : "Exposure", true);
		this.owner = owner;
		this.pass = pass;

		Scene scene = owner.session.getSceneSession().getScene();
		String name;
		Color color;
		if (pass == 0)
		{
			// The name and colour follow the scene setup's Add Exposure: "X" and the count after
			// the add, and the palette colour of the count before it.
			name = "X" + (scene.sizeOfPassArray() + 1);
			// With 3 passes, a new exposure is named X4 and takes palette entry 3, which wraps to
			// entry 0 when the palette has 3 colours.
			color = Theme.palette[scene.sizeOfPassArray() % Theme.palette.length];
		}
		else
		{
			PassType p = scene.getPassArray(pass - 1);
			name = p.getName();
			// The stored int is read as RGB with full alpha, since the one-argument Color
			// constructor ignores the top byte.
			color = new Color(p.getColor());
		}

		JPanel panel = new JPanel(new BorderLayout());
		setContentPane(panel);

		Box header = new Box(BoxLayout.Y_AXIS);
		header.setBorder(new CompoundBorder(new MatteBorder(0, 0, 1, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
		// getTitle gives New Exposure or Exposure, matching the window title chosen in the super
		// call.
		JLabel title = new JLabel(getTitle());
		title.setFont(Theme.altFont15);
		header.add(title);
		panel.add("North", header);

		Box fields = new Box(BoxLayout.X_AXIS);
		fields.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		fields.add(new JLabel("Name: "));
		nameField = new JTextField(name, 16);
		fields.add(nameField);
		fields.add(Box.createHorizontalStrut(10));
		fields.add(new JLabel("Color: "));
		colorButton = new JButton();
		colorButton.setPreferredSize(new Dimension(40, 20));
		colorButton.setBackground(color);
		// Opaque and borderless so the button shows as a plain colour swatch; unfocusable so the
		// name field keeps the keyboard focus.
		colorButton.setOpaque(true);
		colorButton.setBorderPainted(false);
		colorButton.setFocusable(false);
		colorButton.addActionListener(new ExposureColorAction(this));
		fields.add(colorButton);
		panel.add("Center", fields);

		Box buttons = new Box(BoxLayout.X_AXIS);
		buttons.setBorder(new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.BLACK), new EmptyBorder(12, 12, 12, 12)));
		buttons.add(Box.createHorizontalGlue());
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(this);
		buttons.add(cancel);
		buttons.add(Box.createHorizontalStrut(10));
		JButton ok = new JButton("OK");
		ok.addActionListener(this);
		buttons.add(ok);
		getRootPane().setDefaultButton(ok);
		panel.add("South", buttons);
	}

	/** OK stores the exposure and saves the take; either button closes the dialog. */
	public final void actionPerformed(ActionEvent event)
	{
		if ("OK".equals(event.getActionCommand()))
		{
			String name = nameField.getText().trim();
			// A blank name returns before setVisible(false), so the dialog stays open and nothing
			// is changed.
			if (name.length() == 0)
				return;
			Take take = owner.session.getSceneSession();
			Scene scene = take.getScene();
			PassType p;
			if (pass == 0)
			{
				p = scene.addNewPass();
				// The copy of the first pass is applied before setName and setColor, so only the
				// name and colour differ from the first exposure.
				p.set(scene.getPassArray(0).copy());
				p.setName(name);
			}
			else
			{
				p = scene.getPassArray(pass - 1);
				take.renamePass(p, name);
			}
			// Applied to both new and existing passes, after the copy, so it replaces the first
			// pass's colour. getRGB includes the alpha byte.
			p.setColor(colorButton.getBackground().getRGB());
			try
			{
				take.save();
			}
			catch (Exception ex)
			{
				// A failed save is reported, but the edit stays in memory, the refresh is still
				// posted and the dialog closes.
				ErrorDialogs.showError(this, ex, "Save Changes", "Could not save changes.");
			}
			EventBus.post(new RefreshEvent(this));
		}
		setVisible(false);
	}
}
