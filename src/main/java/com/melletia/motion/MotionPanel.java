package com.melletia.motion;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MocoType;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The motion-control rig panel of the open take: the link to the rig on the port of the
 * scene's moco setup, a status line and a button that connects (again). It also holds the image
 * ImagePanel paints and the preview whose scale handles HandleMouseAdapter drags, and the sizes a
 * footer is laid out from (FooterLayout); nothing sets them.
 */
class MotionPanel extends JPanel {

	static boolean altFlow;

	/** Shows the rig's port, and its axes once connected. */
	class StatusView extends JLabel {
		public void refresh() {
			// An unset endpoint shows as empty text rather than "null".
			String port = link.getEndpoint() == null ? "" : link.getEndpoint();
			// For example, port /dev/ttyUSB0 with 3 axes reads "/dev/ttyUSB0  3 axes  " followed
			// by the version.
			setText(link.isConnected() ? port + "  " + link.axisCount + " axes  " + link.version : port);
		}
	}

	/** Tabs that pick one entry by index (TabSelectAction). */
	interface Tabs {
		void select(int index);
	}

	final StopMotionApp app;
	final RigLink link;
	final StatusView statusView = new StatusView();
	int baudRate = 57600;
	// for TabSelectAction and ShowActionListener: the tabs (the panel has none), the mode and
	// level shown
	Tabs tabs;
	int mode;
	int level;

	/** An image shown at the scales of its handles (HandleMouseAdapter with EditorFrame). */
	static class Preview {
		BufferedImage image;
		double widthScale;
		double heightScale;
		double zoomScale;
		double fitScale;
	}

	/** The image ImagePanel shows. */
	BufferedImage image;
	Preview preview;
	/** The height and size the panel is laid out from; its footer (FooterLayout) is 31 % of the smaller. */
	int baseHeight;
	int baseSize;

	MotionPanel(StopMotionApp app) {
		super(new BorderLayout());
		this.app = app;
		// With no open take or no moco setup, the link gets a null port.
		MocoType moco = getMocoSetup();
		link = new RigLink(moco == null ? null : moco.getSimplePort());
		add(statusView, BorderLayout.CENTER);
		JButton connectButton = new JButton("Connect");
		connectButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Passes whether the link is already up, so a click while connected reconnects.
				connect(link.isConnected());
			}
		});
		add(connectButton, BorderLayout.EAST);
		statusView.refresh();
	}

	/** The moco setup of the open take, or null. */
	public MocoType getMocoSetup() {
		Take take = app.getSceneSession();
		return take == null ? null : take.getScene().getMocoSetup();
	}

	int currentMode() {
		return mode;
	}

	int currentLevel() {
		return level;
	}

	/** Shows a mode and level; the status line is read again. */
	void refresh(int mode, int level, boolean force) {
		this.mode = mode;
		this.level = level;
		statusView.refresh();
	}

	/** Shows or hides the panel. */
	void setActive(boolean active) {
		setVisible(active);
	}

	/** The line speed to the rig. */
	public int getBaudRate() {
		return baudRate;
	}

	public RigLink getConnection() {
		return link;
	}

	/** An axis of the open take. */
	public AxisType getAxis(int index) {
		// Needs an open take. With none, getSceneSession returns null and this throws
		// NullPointerException.
		return app.getSceneSession().getScene().getAxisArray(index);
	}

	/** Moves the rig's motor of an axis to a value in the axis's units. */
	public void setAxisValue(AxisType axis, double value) {
		// Does nothing while the rig is offline or the axis has connection type 0.
		if (!link.isConnected() || axis.getConnectionType() == 0)
			return;
		// Without steps per unit, the value is taken as steps. For example, 2.5 units at 200 steps
		// per unit gives 500 steps.
		double steps = axis.isSetStepsPerUnit() ? value * axis.getStepsPerUnit() : value;
		try {
			// Rounds to the nearest step: 12.5 becomes 13 and -12.5 becomes -12.
			link.moveMotor(axis.getConnectionChannel(), (int) Math.round(steps));
		}
		catch (Exception e) {
			// A failed move is logged, not passed to the caller.
			Dragon.logger.log(Level.WARNING, "move", e);
		}
	}

	/** Connects to the rig in the background, waiting for it at most a minute. */
	public void connect(boolean reconnect) {
		Thread t = new Thread(new ConnectTask(this, reconnect), "Rig connect");
		// A daemon thread, so a pending connect does not keep the JVM from exiting.
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Takes back motor positions saved before a (re)connect for the motors the rig has not
	 * reported since, and shows the status again when asked.
	 */
	public void restoreState(String state, boolean refresh) {
		if (state != null && state.length() > 0) {
			// The lock is held across the check and the put, so no report lands between the two.
			synchronized (link.positions) {
				// The state is space-separated motor=position words, such as "1=200 2=-50". A word
				// without '=' or with a non-integer part throws.
				for (String word : state.split(" ")) {
					int eq = word.indexOf('=');
					Integer motor = Integer.valueOf(word.substring(0, eq));
					// Positions the rig has already reported win over the saved ones.
					if (!link.positions.containsKey(motor))
						link.positions.put(motor, Integer.valueOf(word.substring(eq + 1)));
				}
			}
		}
		if (refresh)
			statusView.refresh();
	}
}
