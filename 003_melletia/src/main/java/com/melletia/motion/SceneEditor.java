package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The motion-control axis editor of the open take: the axis list beside the graph of the axis
 * curves, and the rig link below. Changes to the axes are posted to the application's undo
 * support.
 */
class SceneEditor extends JPanel {

	static boolean flag;
	static boolean stopLoop;
	static boolean fastDraw;

	final StopMotionApp app;
	final AxisListPanel axisPanel;
	final JComponent canvas;
	final DrawingMouseHandler mouseHandler;
	/** The link to the motion-control rig that moves the axes. */
	final MotionPanel rig;

	public SceneEditor(StopMotionApp app) {
		super(new BorderLayout());
		this.app = app;
		canvas = new JPanel();
		canvas.setOpaque(true);
		canvas.setBackground(Theme.gray(0x4c));
		canvas.setPreferredSize(new Dimension(600, 240));
		mouseHandler = new DrawingMouseHandler(canvas);
		mouseHandler.setMultiSelect(true);
		canvas.addMouseListener(mouseHandler);
		canvas.addMouseMotionListener(mouseHandler);
		rig = new MotionPanel(app);
		add(rig, BorderLayout.SOUTH);
		axisPanel = new AxisListPanel(this);
		add(new JScrollPane(axisPanel), BorderLayout.WEST);
		add(canvas, BorderLayout.CENTER);
	}

	/** The take whose axes are edited. */
	public Take getSceneModel() {
		return app.getSceneSession();
	}

	public DrawingMouseHandler getMouseHandler() {
		return mouseHandler;
	}

	/** Clears the selection of curve points and handles in the graph. */
	public void resetSelection() {
		mouseHandler.clearSelection();
		mouseHandler.clearSelectedHandles();
	}

	/** Shows the axes of the scene again, after they were changed or an edit was undone. */
	public void refreshControls() {
		axisPanel.layoutItems();
		revalidate();
		repaint();
	}

	public void repaintCanvas() {
		canvas.repaint();
	}

	public boolean isRunning() {
		AnimationWindow window = app.getAnimationWindow();
		return window != null && window.isPlaying();
	}

	/** Stopping the editor's run stops the playback of the animation window. */
	public void setRunning(boolean running) {
		AnimationWindow window = app.getAnimationWindow();
		if (!running && window != null) {
			window.getViewPanel().stopPlayback();
		}
	}

	public int getCurrentFrame() {
		return getSceneModel().getCurrentFrame();
	}

	public void setCurrentFrame(int frame) {
		app.gotoFrame(frame);
	}
}
