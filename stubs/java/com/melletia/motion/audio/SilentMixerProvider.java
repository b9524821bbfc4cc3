// Stand-in for the host's sound device (this machine has none): registered in stubs/resources/META-INF/services.
package com.melletia.motion.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.BooleanControl;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * A sound device for machines without one (the program started by the README's command, test
 * runs, CI): a mixer whose output lines accept PCM and play it nowhere, so the audio classes can
 * open their lines. Its clips keep the data they are given and play it silently in real time.
 */
public class SilentMixerProvider extends MixerProvider
{
	static final Mixer.Info INFO = new Mixer.Info("Silent", "stand-in", "output that plays nowhere", "1") { };
	static final AudioFormat[] FORMATS = {
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, AudioSystem.NOT_SPECIFIED,
					AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, false),
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, AudioSystem.NOT_SPECIFIED,
					AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, true),
			new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 8, AudioSystem.NOT_SPECIFIED,
					AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, false) };
	static final Line.Info LINE = new DataLine.Info(SourceDataLine.class, FORMATS,
			AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);
	static final Line.Info CLIP = new DataLine.Info(Clip.class, FORMATS,
			AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);

	public Mixer.Info[] getMixerInfo()
	{
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info)
	{
		if (info != INFO)
			throw new IllegalArgumentException();
		return new SilentMixer();
	}

	static class SilentMixer implements Mixer
	{
		public Mixer.Info getMixerInfo() { return INFO; }
		public Line.Info[] getSourceLineInfo() { return new Line.Info[] { LINE, CLIP }; }
		public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
		public Line.Info[] getSourceLineInfo(Line.Info info)
		{
			List<Line.Info> lines = new ArrayList<Line.Info>();
			for (Line.Info line : getSourceLineInfo())
				if (info.matches(line))
					lines.add(line);
			return lines.toArray(new Line.Info[lines.size()]);
		}
		public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
		public boolean isLineSupported(Line.Info info) { return info.matches(LINE) || info.matches(CLIP); }
		public Line getLine(Line.Info info)
		{
			if (info.matches(LINE))
				return new SilentLine();
			if (info.matches(CLIP))
				return new SilentClip();
			throw new IllegalArgumentException("not supported: " + info);
		}
		public int getMaxLines(Line.Info info) { return AudioSystem.NOT_SPECIFIED; }
		/**
		 * Lines handed out are not tracked, so this stays empty while they are open, unlike a Java
		 * Sound mixer, which lists its open lines.
		 */
		public Line[] getSourceLines() { return new Line[0]; }
		public Line[] getTargetLines() { return new Line[0]; }
		public void synchronize(Line[] lines, boolean maintainSync) { }
		public void unsynchronize(Line[] lines) { }
		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
		public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
		public void open() { }
		public void close() { }
		/**
		 * The mixer counts as open before open and after close, since open and close do nothing in
		 * this stub; a Java Sound mixer is open only between them.
		 */
		public boolean isOpen() { return true; }
		public Control[] getControls() { return new Control[0]; }
		public boolean isControlSupported(Control.Type control) { return false; }
		public Control getControl(Control.Type control) { throw new IllegalArgumentException(); }
		public void addLineListener(LineListener listener) { }
		public void removeLineListener(LineListener listener) { }
	}

	/** An output line that takes the bytes written to it as if played at once. */
	static class SilentLine implements SourceDataLine
	{
		private AudioFormat format;
		private int bufferSize;
		private boolean open, running;
		private long frames;
		private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6f, 0.1f, 0, 0f, "dB") { };
		private final BooleanControl mute = new BooleanControl(BooleanControl.Type.MUTE, false) { };

		/**
		 * The format is taken without a support check, so an unsupported one is accepted here,
		 * where Java Sound throws IllegalArgumentException.
		 */
		public void open(AudioFormat format, int bufferSize) { this.format = format; this.bufferSize = bufferSize; open = true; }
		public void open(AudioFormat format) { open(format, 4096); }
		/**
		 * No format is set, so getFormat then gives null, while Java Sound opens the line in a
		 * default format.
		 */
		public void open() { open = true; }
		/**
		 * Returns at once with every byte taken; a Java Sound line blocks until the bytes fit its
		 * buffer.
		 */
		public int write(byte[] b, int off, int len)
		{
			if (format != null && format.getFrameSize() > 0)
				frames += len / format.getFrameSize();
			return len;
		}
		/**
		 * Returns at once; a Java Sound line blocks here until its buffer has played out.
		 */
		public void drain() { }
		public void flush() { }
		public void start() { running = true; }
		public void stop() { running = false; }
		public boolean isRunning() { return running; }
		public boolean isActive() { return running; }
		public AudioFormat getFormat() { return format; }
		public int getBufferSize() { return bufferSize; }
		/**
		 * Always the whole buffer, as if nothing were queued.
		 */
		public int available() { return bufferSize; }
		/**
		 * Advances on write rather than with playback time, so it runs ahead of a real line's
		 * position.
		 */
		public int getFramePosition() { return (int) frames; }
		public long getLongFramePosition() { return frames; }
		public long getMicrosecondPosition() { return format == null ? 0 : (long) (frames * 1e6 / format.getFrameRate()); }
		public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
		public Line.Info getLineInfo() { return LINE; }
		public void close() { open = false; }
		public boolean isOpen() { return open; }
		public Control[] getControls() { return new Control[] { gain, mute }; }
		public boolean isControlSupported(Control.Type control) { return control == gain.getType() || control == mute.getType(); }
		public Control getControl(Control.Type control)
		{
			if (control == gain.getType())
				return gain;
			if (control == mute.getType())
				return mute;
			throw new IllegalArgumentException("no control " + control);
		}
		/**
		 * Listeners are dropped, so no OPEN, START, STOP or CLOSE events arrive, unlike on Java
		 * Sound lines.
		 */
		public void addLineListener(LineListener listener) { }
		public void removeLineListener(LineListener listener) { }
	}
	/**
	 * A clip: keeps the frames it is opened with and, while started, moves its position through
	 * them at the format's frame rate (between the loop points as often as loop asks), playing
	 * nowhere. It stops at the end and tells its listeners as a sound device's clip does.
	 */
	static class SilentClip implements Clip, Runnable
	{
		private AudioFormat format;
		private byte[] data;
		private int frameLength;
		private boolean open, running;
		private double position;
		private int loopStart, loopEnd = -1, loopsLeft;
		private Thread player;
		private final List<LineListener> listeners = new ArrayList<LineListener>();
		private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6f, 0.1f, 0, 0f, "dB") { };
		private final BooleanControl mute = new BooleanControl(BooleanControl.Type.MUTE, false) { };

		public void open(AudioFormat format, byte[] data, int offset, int bufferSize)
		{
			synchronized (this)
			{
				if (open)
					throw new IllegalStateException("clip is already open");
				if (!((DataLine.Info) CLIP).isFormatSupported(format))
					throw new IllegalArgumentException("format not supported: " + format);
				int frameSize = format.getFrameSize();
				if (frameSize <= 0 || bufferSize % frameSize != 0)
					throw new IllegalArgumentException("not a whole number of frames: " + bufferSize);
				this.format = format;
				this.data = new byte[bufferSize];
				System.arraycopy(data, offset, this.data, 0, bufferSize);
				frameLength = bufferSize / frameSize;
				position = 0;
				loopStart = 0;
				loopEnd = -1;
				open = true;
			}
			send(LineEvent.Type.OPEN);
		}

		public void open(AudioInputStream stream) throws IOException
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0; )
				bytes.write(buffer, 0, n);
			open(stream.getFormat(), bytes.toByteArray(), 0, bytes.size());
		}

		/** Opens the clip with no frames, in 16 bit stereo at 44.1 kHz. */
		public void open()
		{
			open(new AudioFormat(44100f, 16, 2, true, false), new byte[0], 0, 0);
		}

		public void close()
		{
			stop();
			synchronized (this)
			{
				if (!open)
					return;
				open = false;
				data = null;
				frameLength = 0;
				position = 0;
			}
			send(LineEvent.Type.CLOSE);
		}

		public void start()
		{
			synchronized (this)
			{
				if (!open || running)
					return;
				running = true;
				player = new Thread(this, "SilentClip");
				player.setDaemon(true);
				player.start();
			}
			send(LineEvent.Type.START);
		}

		public void stop()
		{
			Thread stopped;
			synchronized (this)
			{
				if (!running)
					return;
				running = false;
				stopped = player;
				player = null;
				notifyAll();
			}
			if (stopped != Thread.currentThread())
			{
				try
				{
					stopped.join();
				} catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}
			send(LineEvent.Type.STOP);
		}

		public void loop(int count)
		{
			synchronized (this)
			{
				loopsLeft = count;
			}
			start();
		}

		/** Moves the position at the frame rate until the end (or stop), looping as asked. */
		public void run()
		{
			long last = System.nanoTime();
			boolean ended = false;
			synchronized (this)
			{
				while (running && player == Thread.currentThread())
				{
					try
					{
						wait(5);
					} catch (InterruptedException e)
					{
						break;
					}
					long now = System.nanoTime();
					double before = position;
					position += (now - last) * format.getFrameRate() / 1e9;
					last = now;
					int end = loopEnd < 0 ? frameLength : loopEnd + 1;
					while (loopsLeft != 0 && before < end && position >= end && end > loopStart)
					{
						position = loopStart + (position - end);
						before = loopStart;
						if (loopsLeft != LOOP_CONTINUOUSLY)
							loopsLeft--;
					}
					if (position >= frameLength)
					{
						position = frameLength;
						running = false;
						player = null;
						ended = true;
					}
				}
			}
			if (ended)
				send(LineEvent.Type.STOP);
		}

		public synchronized void setFramePosition(int frames)
		{
			position = Math.max(0, Math.min(frames, frameLength));
		}

		public void setMicrosecondPosition(long microseconds)
		{
			setFramePosition(format == null ? 0 : (int) (microseconds * format.getFrameRate() / 1e6));
		}

		public synchronized void setLoopPoints(int start, int end)
		{
			if (start < 0 || start >= Math.max(frameLength, 1) || end >= frameLength || (end != -1 && end < start))
				throw new IllegalArgumentException("loop points " + start + ", " + end + " outside 0.." + frameLength);
			loopStart = start;
			loopEnd = end;
		}

		public synchronized int getFrameLength() { return open ? frameLength : AudioSystem.NOT_SPECIFIED; }
		public long getMicrosecondLength()
		{
			return open ? (long) (frameLength * 1e6 / format.getFrameRate()) : AudioSystem.NOT_SPECIFIED;
		}
		public synchronized int getFramePosition() { return (int) position; }
		public synchronized long getLongFramePosition() { return (long) position; }
		public long getMicrosecondPosition() { return format == null ? 0 : (long) (getLongFramePosition() * 1e6 / format.getFrameRate()); }
		public synchronized boolean isRunning() { return running; }
		public synchronized boolean isActive() { return running; }
		public synchronized boolean isOpen() { return open; }
		public AudioFormat getFormat() { return format; }
		public int getBufferSize() { return data == null ? 0 : data.length; }
		public int available() { return 0; }
		public void drain()
		{
			synchronized (this)
			{
				while (running && loopsLeft != LOOP_CONTINUOUSLY)
				{
					try
					{
						wait(5);
					} catch (InterruptedException e)
					{
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		}
		public void flush() { }
		public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
		public Line.Info getLineInfo() { return CLIP; }
		public Control[] getControls() { return new Control[] { gain, mute }; }
		public boolean isControlSupported(Control.Type control) { return control == gain.getType() || control == mute.getType(); }
		public Control getControl(Control.Type control)
		{
			if (control == gain.getType())
				return gain;
			if (control == mute.getType())
				return mute;
			throw new IllegalArgumentException("no control " + control);
		}
		public void addLineListener(LineListener listener) { synchronized (listeners) { listeners.add(listener); } }
		public void removeLineListener(LineListener listener) { synchronized (listeners) { listeners.remove(listener); } }

		private void send(LineEvent.Type type)
		{
			LineListener[] to;
			synchronized (listeners)
			{
				to = listeners.toArray(new LineListener[listeners.size()]);
			}
			LineEvent event = new LineEvent(this, type, getLongFramePosition());
			for (LineListener listener : to)
				listener.update(event);
		}
	}
}
