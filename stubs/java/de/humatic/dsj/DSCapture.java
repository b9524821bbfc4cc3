// Stand-in for dsj (humatic DirectShow for Java; outside library, no registry serves it): written from its callers in this project.
package de.humatic.dsj;

/**
 * A DirectShow capture graph. There is no DirectShow here, so the device only keeps what it is
 * told: the tuner channel and the crossbar routing.
 */
public class DSCapture {
	/** A capture device of the graph. */
	public static class CaptureDevice {
		private int tvChannel = -1;
		private int crossBarInput = -1, crossBarOutput = -1;

		/** Tunes the TV tuner to a channel. */
		public void setTVChannel(int channel, boolean apply) {
			tvChannel = channel;
		}

		/** Routes crossbar input pin to output pin. */
		public void connectCrossBarPins(int input, int output, boolean apply) {
			crossBarInput = input;
			crossBarOutput = output;
		}

		public String toString() {
			return "CaptureDevice[tv=" + tvChannel + ", crossbar=" + crossBarInput + "->" + crossBarOutput + "]";
		}
	}
}
