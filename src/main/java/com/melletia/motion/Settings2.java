package com.melletia.motion;

import java.awt.Image;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * A settings window: the list at its side with its scroll bar and the corner image under it, the
 * status panel above its bottom bar, and the dialog that shows progress while it is busy.
 * {@link MainWindowLayout} places these parts; its owner sets them. Its selector picks an entry
 * and the window applies its primary and secondary selection (IndexedAction2); applying it is
 * also what EnabledWhenSelectedAction performs on the application's current settings window.
 * Its execute button (ExecuteListener) applies the values it shows; what applying does is up to the window.
 */
@SuppressWarnings("serial")
abstract class Settings2 extends JFrame
{
	/** The list at the side; its content may be taller than the pane that shows it. */
	static class ListPanel extends JPanel
	{
		int contentHeight;
	}

	/** The status panel; it is as tall as it prefers. */
	static class StatusPanel extends JPanel
	{
		int preferredHeight()
		{
			return getPreferredSize().height;
		}
	}

	/** Shows the progress of a long step. */
	interface Progress
	{
		JDialog getDialog();
	}

	Image cornerImage;
	ListPanel listPanel;
	JScrollBar scrollBar;
	StatusPanel statusPanel;
	Progress progress;

	/** Applies the values the window shows. */
	abstract void apply();

	/** Applies the values the window shows to a camera (FrameRenderTask, while a view's settings are pending). */
	abstract void apply(Camera camera);

	/** Lays the parts out again and repaints the window. */
	void refresh()
	{
		// Validation lays out changed parts before the repaint draws them.
		getContentPane().validate();
		repaint();
	}

	JComboBox<Object> selector;
	Object primarySelection;
	Object secondarySelection;

	Object getPrimarySelection()
	{
		return primarySelection;
	}

	Object getSecondarySelection()
	{
		return secondarySelection;
	}

	/** Applies a primary and a secondary selection, and shows them when refresh is true. */
	void applySelection(Object primary, Object secondary, boolean refresh)
	{
		// Both are stored even when refresh is false; only the display is deferred.
		primarySelection = primary;
		secondarySelection = secondary;
		if (refresh)
		{
			refresh();
		}
	}

	/** Applies the window's current selection. */
	void performAction()
	{
		// Reapplies the stored selection unchanged, so the visible effect is the layout and
		// repaint of refresh.
		applySelection(getPrimarySelection(), getSecondarySelection(), true);
	}
}
