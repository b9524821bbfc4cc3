/*
 * Places each channel's solo button, lock button and colour swatch at the row tops computed by the
 * keyframe grid, then paints the names, selection bands and row lines behind them. rebuild
 * replaces the editor's rows and lockButtons arrays, which layout and painting index together with
 * the grid's rowTops. A top of -1 hides that channel's row.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * The channel rows beside the DMX keyframe grid, level with the grid's rows: each channel's
 * colour swatch and name with its solo and lock buttons.
 */
class DmxRowHeader extends JComponent {

	final DmxEditor editor;
	final Font nameFont = new Font(Theme.fontName, Font.BOLD, 11);
	ColorSwatchComponent[] swatches = new ColorSwatchComponent[0];

	DmxRowHeader(DmxEditor editor) {
		this.editor = editor;
		setLayout(null);
		setOpaque(true);
		setPreferredSize(new Dimension(130, 2178));
	}

	/** Makes the buttons for the channels of the selected program. */
	void rebuild() {
		removeAll();
		// Counts the selected program's own channels, so each channel gets exactly one set of
		// controls.
		int n = editor.programs.getChannels(editor.selectedProgram, false).length;
		editor.rows = new SoloButton[n];
		editor.lockButtons = new TrackLockButton[n];
		swatches = new ColorSwatchComponent[n];
		for (int i = 0; i < n; i++) {
			editor.rows[i] = new SoloButton(editor, i);
			editor.lockButtons[i] = new TrackLockButton(editor, i);
			add(editor.rows[i]);
			add(editor.lockButtons[i]);
			swatches[i] = new ColorSwatchComponent(editor, i);
			add(swatches[i]);
		}
		doLayout();
		repaint();
	}

	@Override
	public void doLayout() {
		// The grid's row tops are refreshed first so the buttons follow rows that have just been
		// hidden or shown.
		editor.gridView.updateRowTops();
		int[] tops = editor.gridView.rowTops;
		for (int i = 0; i < editor.rows.length; i++) {
			boolean shown = tops[i] != -1;
			editor.rows[i].setVisible(shown);
			editor.lockButtons[i].setVisible(shown);
			swatches[i].setVisible(shown);
			if (shown) {
				swatches[i].setLocation(4, tops[i] + 7);
				// Inside a 21-pixel row, the 13-pixel-high buttons sit at top+4, leaving 4 pixels
				// below. The lock sits 18 pixels right of the solo button.
				editor.rows[i].setLocation(92, tops[i] + 4);
				editor.lockButtons[i].setLocation(110, tops[i] + 4);
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(Theme.gray(50));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(nameFont);
		int[] tops = editor.gridView.rowTops;
		// Names may come from a parent program. The array holds at least 99 entries and never
		// fewer than the rows.
		String[] names = editor.programs.getChannelNames(editor.selectedProgram, true);
		for (int i = 0; i < editor.rows.length; i++) {
			if (tops[i] == -1)
				continue;
			if (editor.isChannelSelected(i)) {
				g2.setColor(new Color(47, 59, 73));
				g2.fillRect(0, tops[i], getWidth(), 21);
			}
			// Channels programmed in this program are drawn in white; inherited ones are drawn in
			// grey.
			g2.setColor(editor.isChannelActive(i) ? Color.white : Theme.gray(150));
			if (names[i] != null)
				g2.drawString(names[i], 18, tops[i] + 15);
			g2.setColor(DmxEditor.gridLineColor);
			g2.drawLine(0, tops[i] + 21, getWidth(), tops[i] + 21);
		}
	}
}
