package com.melletia.motion.audio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Extends the capabilities of a Clip to provide for playing a sub-section of the 
 * original source audio file.
 * This version uses its own thread that writes data to a SourceDataLine.
 */

public final class StreamClip implements Runnable, Clip, LineListener {
    
    /**
     * setRange writes startFrame and endFrame in frames, and run() plays that range on its own
     * thread.
     */
    File file;
    private SourceDataLine line;
    private AudioInputStream stream;
    AudioFormat format;
    private DataLine.Info lineInfo;
    int frameSize;
    long totalFrames;
    private int bufferSize;
    private volatile boolean playing;
    private volatile boolean active;
    long startFrame;
    long endFrame;
    private float startTime;
    private float endTime;
    private float duration;
    private long microsecondLength;
    float frameRate;
    private float positionTime;
    boolean keepRunning;
    private Thread thread;
    private byte[] buffer;

    public StreamClip(File f) throws IOException, LineUnavailableException, UnsupportedAudioFileException {
        file = f;
        Logger.global.info("Opening file" + file.getName());
        startFrame = 0;
        playing = false;
        stream = AudioSystem.getAudioInputStream(new RandomAccessInputStream(file));
        // Marks byte 0. Each play run resets to here and skips forward to startFrame.
        stream.mark(0);
        // use PCM wherever
        format = stream.getFormat();
        // Non-PCM_SIGNED input is converted, so frameSize, frameRate and the lengths below
        // describe the converted format.
        if (format.getEncoding() != AudioFormat.Encoding.PCM_SIGNED) {
            Logger.global.info("Converting Audio stream format");
            stream = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, stream);
            format = stream.getFormat();
        }
        frameSize = format.getFrameSize();
        totalFrames = stream.getFrameLength(); 
        endFrame = totalFrames;
        frameRate = format.getFrameRate();
        // One eighth of a second of audio. For example, 48,000 Hz × 4 bytes ÷ 8 = 24,000 bytes.
        bufferSize = (int) (frameRate * frameSize / 8);
        duration = totalFrames / frameRate;
        microsecondLength = (long)(1e6 * duration);
        Logger.global.info("frameRate=" + frameRate);
        Logger.global.info("frames=" + totalFrames + " frameSize="+frameSize+" bufsize="+bufferSize);
        lineInfo = new DataLine.Info(SourceDataLine.class, format, bufferSize);
        line = (SourceDataLine) AudioSystem.getLine(lineInfo);
        line.addLineListener(this);
        line.open(format, bufferSize);

        buffer = new byte[bufferSize];
        active = false;
        
        // start thread
        thread = new Thread(this, "StreamClip");
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setDaemon(true);
       	thread.start ();
    }

    /**
     * Clears playing and stops the line under the monitor, then yields until run() has left its
     * play loop. A new range can be set as soon as this returns.
     */
    public final void stop() {
        synchronized (this) {
            if (playing) {
                playing = false;
                notify();
                line.stop();
            }
        }
        // wait for line to actually stop
        while (active) {			
			Thread.yield();
		}
    }

    public final void close() {
        keepRunning = false;
        stop();
        thread.interrupt();
        line.close();
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds become frames, truncated. endSeconds ≤ 0 means the source end. Clamping keeps
     * startFrame ≤ endFrame ≤ totalFrames, so frames is never negative. For example, 1.5–2.0 s at
     * 44,100 Hz gives frames 66,150–88,200.
     */
    public final void setRange(float startSeconds, float endSeconds) {
        // adjust start/current time
        startTime = startSeconds;
        endTime = endSeconds;
        positionTime = startSeconds;
        startFrame = (long) (frameRate * startSeconds);
        if (endSeconds > 0) {
	        endFrame = (long) (frameRate * endSeconds);
        } else {
	        endFrame = totalFrames;
	        endTime = duration;
        }
        
        if (endFrame > totalFrames) {
	     	endFrame = totalFrames;
         }
         if (startFrame > endFrame) {
             startFrame = endFrame;
         }
    }

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		keepRunning = true;
		while (keepRunning) {
			try {
				synchronized (this) {
					// Waits here until start() has set playing, or until keepRunning is cleared on close.
					while (!playing && keepRunning) {
						wait();
					}
				}
				// resume playback
				if (playing) {
					try {
						active = true;
		                long frames = endFrame - startFrame;
		                try {
							// The stream only moves forward, so each run rewinds to the mark and
							// skips to startFrame.
							stream.reset();
			                line.flush();
							line.start();
							// real-time clock
		                    long startTime = System.nanoTime() / 1000;
							if (startFrame > 0) {
								long bytesToSkip = startFrame * frameSize;
								while (bytesToSkip > 0) {
									long n = this.stream.skip(bytesToSkip);
									// A zero-length skip ends skipping rather than spinning at end
									// of stream.
									if (n == 0) {
                                        break;
                                    }
									bytesToSkip -= n;
								}
							}
							int nBytesRead;
							while (playing && frames > 0) {
								nBytesRead = stream.read(buffer, 0, buffer.length);
								if (nBytesRead > 0) {
									// Counts whole frames written. The last buffer may carry
									// playback up to one buffer past endFrame.
									frames -= nBytesRead / frameSize;
				                    long now = System.nanoTime() / 1000;
									positionTime = this.startTime + (float)((now - startTime) / 1e6);
									// write blocks until the line accepts the data, which paces
									// this loop at playback speed.
									line.write(buffer, 0, nBytesRead);
								} else {
									frames = 0;
								}
							}
							// wait for the line to be empty
							while (playing && positionTime <= endTime) {
			                    long now = (System.nanoTime() / 1000);
								positionTime = this.startTime + (float)((now - startTime) / 1e6);
				                synchronized (this) {
				                	wait (1);
				                }
							}
					        positionTime = endTime;
							synchronized(this) {
								// playing is cleared under the monitor, matching stop().
								playing = false;
								line.stop();
							}
		                } catch (Exception e) {
		                    e.printStackTrace();
		                    playing = false;
		                }
					} finally {
						// Runs even after an exception, so stop()'s spin on active always ends.
						active = false;
					}
				}
			} catch (InterruptedException e) {
				break;
			}
		}
		Logger.global.info("EXITING STREAMCLIP THREAD");
	}

    /* (non-Javadoc)
     * @see javax.sound.sampled.LineListener#update(javax.sound.sampled.LineEvent)
     */
    public final void update(LineEvent arg0) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#isRunning()
     */
    public final boolean isRunning() {
        return playing;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#getFrameLength()
     */
    public final int getFrameLength() {
        return (int) totalFrames;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#getMicrosecondLength()
     */
    public final long getMicrosecondLength() {
		return microsecondLength;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#loop(int)
     */
    public final void loop(int arg0) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#open(javax.sound.sampled.AudioInputStream)
     */
    public final void open(AudioInputStream arg0) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#open(javax.sound.sampled.AudioFormat, byte[], int, int)
     */
    public final void open(AudioFormat arg0, byte[] arg1, int arg2, int arg3) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#setFramePosition(int)
     */
    public final void setFramePosition(int arg0) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#setLoopPoints(int, int)
     */
    public final void setLoopPoints(int arg0, int arg1) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Clip#setMicrosecondPosition(long)
     */
    public final void setMicrosecondPosition(long microseconds) {
        // Plays from the given time to the end of the source.
        setRange((float)(microseconds/1e6), duration);
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#available()
     */
    public final int available() {
        return 0;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#drain()
     */
    public final void drain() {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#flush()
     */
    public final void flush() {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getBufferSize()
     */
    public final int getBufferSize() {
        return bufferSize;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getFormat()
     */
    public final AudioFormat getFormat() {
        return format;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getFramePosition()
     */
    public final int getFramePosition() {
        return 0;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getLevel()
     */
    public final float getLevel() {
        return 0;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getLongFramePosition()
     */
    public final long getLongFramePosition() {
        return 0;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#getMicrosecondPosition()
     */
    public final long getMicrosecondPosition() {
        return (long)(positionTime * 1e6f);
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#isActive()
     */
    public final boolean isActive() {
        return active;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.DataLine#start()
     */
    public final synchronized void start() {
        // Only flags and wakes the thread. The range must be set beforehand.
        playing = true;
        notify();
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#addLineListener(javax.sound.sampled.LineListener)
     */
    public final void addLineListener(LineListener arg0) {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#getControl(javax.sound.sampled.Control.Type)
     */
    public final Control getControl(Control.Type arg0) {
        return line.getControl(arg0);
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#getControls()
     */
    public final Control[] getControls() {
        return line.getControls();
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#getLineInfo()
     */
    public final Line.Info getLineInfo() {
        return null;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#isControlSupported(javax.sound.sampled.Control.Type)
     */
    public final boolean isControlSupported(Control.Type arg0) {
        return false;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#isOpen()
     */
    public final boolean isOpen() {
        return true;
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#open()
     */
    public final void open() {
    }

    /* (non-Javadoc)
     * @see javax.sound.sampled.Line#removeLineListener(javax.sound.sampled.LineListener)
     */
    public final void removeLineListener(LineListener arg0) {
    }

    /**
     * Opens a stream over the given range of this clip's audio.
     * @param startSeconds start of the range in seconds
     * @param endSeconds end of the range in seconds
     * @return a stream of the audio data in the range
     * @throws IOException
     */
    public final InputStream openStream(float startSeconds, float endSeconds) throws IOException {
        return new TrimmedClipStream(this, startSeconds, endSeconds);
    }

    /** The audio file of this clip. */
    public final File getFile() {
        return file;
    }

    /** The frame where playback of this clip stops. */
    public final long getEndFrame() {
        return endFrame;
    }

    public final void setEndFrame(long frame) {
        endFrame = frame;
    }

    
    
}
