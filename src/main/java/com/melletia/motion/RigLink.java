package com.melletia.motion;

import com.melletia.dfserial.DFSerial;
import com.melletia.motion.scene.MocoType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

/**
 * The serial link to a motion-control rig, through DFSerial. The rig speaks lines ending in
 * CR LF: "hi" is answered "hi &lt;protocol&gt; &lt;axes&gt; &lt;version&gt;", "mm &lt;motor&gt;
 * &lt;position&gt;" moves a motor to a step position and "mp &lt;motor&gt;" asks where it is; both are answered with
 * the motor and its position.
 */
class RigLink {

	/** Told when the rig has answered the hello. */
	interface Listener {
		void connected(RigLink link);
	}

	/** How the link talks to the rig: the port of the moco setup and the line speed. */
	class Setup {
		String protocol;
		/**
		 * 57600 baud until configure sets another rate.
		 */
		int baudRate = 57600;

		/** Takes the port and protocol from the scene's moco setup (the stereo slider's port when asked). */
		public void configure(MocoType moco, int baudRate, boolean stereo) {
			this.baudRate = baudRate;
			// Without a moco setup only the baud rate changes.
			if (moco == null)
				return;
			String port = stereo ? moco.getStereoPort() : moco.getSimplePort();
			// A missing or empty port keeps the current endpoint.
			if (port != null && port.length() > 0)
				endpoint = port;
			protocol = moco.getSimpleProtocol();
		}
	}

	String endpoint;
	final Setup setup = new Setup();
	final List<Listener> listeners = new ArrayList<Listener>();
	final Map<Integer, Integer> positions = new TreeMap<Integer, Integer>();
	DFSerial serial;
	volatile boolean connected;
	int axisCount;
	String version;

	RigLink(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public List<Listener> getListeners() {
		return listeners;
	}

	public Setup getSetup() {
		return setup;
	}

	public boolean isConnected() {
		return connected;
	}

	/** Opens the port and starts reading the rig's answers. */
	public synchronized void open() throws Exception {
		// Any earlier port is closed first, so only one port is open.
		close();
		final DFSerial port = new DFSerial();
		port.open(endpoint, setup.baudRate);
		serial = port;
		Thread reader = new Thread(new Runnable() {
			public void run() {
				// The reader gets this port, not the field, so it keeps reading the port it was
				// started for.
				read(port);
			}
		}, "Rig reader");
		// Daemon, so a blocked read does not keep the program from exiting.
		reader.setDaemon(true);
		reader.start();
	}

	/** Says hello to the rig; isConnected() turns true when it answers. */
	public void connect(boolean reconnect) throws Exception {
		// Clearing connected makes isConnected() wait for a new answer to the hello.
		if (reconnect)
			connected = false;
		send("hi");
	}

	public void moveMotor(int motor, int position) throws Exception {
		send("mm " + motor + " " + position);
	}

	public void askPosition(int motor) throws Exception {
		send("mp " + motor);
	}

	/** Asks the rig where a motor is and waits up to two seconds for the answer. */
	public double readPosition(int motor) throws IOException {
		synchronized (positions) {
			// The old position is dropped first, so only an answer arriving after it counts.
			positions.remove(motor);
		}
		try {
			askPosition(motor);
			// 40 polls 50 ms apart: about two seconds.
			for (int i = 0; i < 40; i++) {
				synchronized (positions) {
					Integer p = positions.get(motor);
					if (p != null)
						return p;
				}
				Thread.sleep(50);
			}
		}
		catch (Exception e) {
			// Interruption or a failed send is reported as an IOException.
			throw new IOException(e.toString());
		}
		throw new IOException("no answer from the rig for motor " + motor);
	}

	synchronized void send(String line) throws Exception {
		if (serial == null)
			throw new IllegalStateException("not open");
		// Lines end in CR LF and go out as ISO-8859-1, one byte per character; synchronized so
		// lines never interleave.
		serial.write((line + "\r\n").getBytes("ISO-8859-1"));
	}

	public synchronized void close() {
		// connected drops even when no port is open.
		connected = false;
		if (serial != null) {
			try {
				serial.close();
			}
			catch (Exception e) {
				// A failed close is logged at FINE; serial is still cleared.
				Dragon.logger.log(Level.FINE, "close", e);
			}
			serial = null;
		}
	}

	/** The motor positions the rig reported, as "motor=position" words. */
	public String saveState() {
		StringBuilder s = new StringBuilder();
		synchronized (positions) {
			// Motors come in ascending order, since positions is a TreeMap: {1=200, 3=-50} gives
			// "1=200 3=-50".
			for (Map.Entry<Integer, Integer> e : positions.entrySet())
				s.append(s.length() == 0 ? "" : " ").append(e.getKey()).append('=').append(e.getValue());
		}
		return s.toString();
	}

	void read(DFSerial port) {
		StringBuilder line = new StringBuilder();
		try {
			InputStream in = port.getInputStream();
			for (int c; (c = in.read()) != -1;) {
				// CR and LF both end a line; the empty line between them is skipped.
				if (c == '\r' || c == '\n') {
					if (line.length() > 0)
						answer(line.toString().trim());
					line.setLength(0);
				}
				else {
					// Each byte is taken as one ISO-8859-1 character.
					line.append((char) c);
				}
			}
		}
		catch (Exception e) {
			// the port was closed
		}
	}

	void answer(String line) {
		String[] w = line.split("\\s+");
		try {
			// In "hi 1 3 ...", w[2] = 3 is the axis count and w[3] the version; w[1] is not kept.
			if (w[0].equals("hi") && w.length >= 4) {
				axisCount = Integer.parseInt(w[2]);
				version = w[3];
				connected = true;
				// Called on the reader thread, over a copy, so a listener may remove itself while
				// being told.
				for (Listener l : new ArrayList<Listener>(listeners))
					l.connected(this);
			}
			else if ((w[0].equals("mm") || w[0].equals("mp")) && w.length >= 3) {
				synchronized (positions) {
					// mm and mp answers both record motor w[1] at position w[2].
					positions.put(Integer.valueOf(w[1]), Integer.valueOf(w[2]));
				}
			}
		}
		catch (NumberFormatException e) {
			// A number that does not parse is logged and the line dropped; other lines are
			// ignored.
			Dragon.logger.log(Level.FINE, line, e);
		}
	}
}
