package com.melletia.motion.audio;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Implements a "editable" clip of audio.
 */

public final class AudioTrack implements Runnable, Clip, LineListener {
    /**
     * Segments are expected in start-time order: the last one gives the track length, and
     * segmentAfter returns the first later-starting clip in list order.
     */
    private File file;
    ArrayList segments;
    private AudioClip lastSegment;
    private long microsecondLength;
    /**
     * Playback window in microseconds. Only setMicrosecondPosition sets end, so it must run before
     * start(). While end is still 0, start() plays nothing.
     */
    long position = 0;
    long end = 0;
    private boolean running = false;
    private long startNanos = 0;
    private double pointsPerSecond = 4000;
    private double[] samples = new double[0];
    private double[] sourceSamples = new double[0];
    private List playlist;
    PlaybackListener listener;
    /**
     * Monitor for handing running and playlist between start()/stop() and the playback thread.
     * Every notify on it wakes run().
     */
    private Integer lock = new Integer(777);
    private Thread playbackThread;
    private boolean active;
    private boolean alive;

    /**
     * Opens the audio file for editing and playback.
     *
     * @param file the audio file
     */
    public AudioTrack(File file) throws IOException, LineUnavailableException, UnsupportedAudioFileException {
        // The file is read twice. StreamClip keeps its own stream for playback. Here the whole PCM
        // data is read once, only to build the waveform cache.
        this.file = file;
        // open the source stream
        StreamClip source = new StreamClip(file);
        // populate sample cache for computing waveform
        AudioInputStream pcmStream = AudioSystem.getAudioInputStream(new BufferedInputStream (new FileInputStream(file)));
        AudioFormat format = pcmStream.getFormat();
        int len = (int) (pcmStream.getFrameLength() * format.getFrameSize());
        byte[] data = new byte[len];
        pcmStream.read(data);
        pcmStream.close();
        // computeWaveform also sets pointsPerSecond, so it must run before updateSamples, which
        // turns times into indexes with it.
        sourceSamples = computeWaveform(format, data, source.getMicrosecondLength()/1e6);
        // create initial segment
        segments = new ArrayList();
        AudioClip firstClip = new AudioClip(source, 0);
        segments.add(firstClip);
        // register as line listener of the source
        source.addLineListener(this);
        // compute visual waveform
        updateSamples();
        // start the playback thread
        alive = true;
        // This is a daemon thread, so an unclosed track does not keep the JVM alive. It waits in
        // run() until start() supplies a playlist.
        playbackThread = new Thread(this);
        playbackThread.setDaemon(true);
        playbackThread.setName("EditableClip Thread");
        playbackThread.start();
    }
    
    public final File getFile() {
    		return file;
    }

	/**
	 * Returns the buffer of samples used for displaying the waveform
	 */
	public final double[] getSamples() {
		return samples;
	}

	/**
	 * Returns the number of samples in the sample buffer per second of
	 * audio: used for computing time => samples[] index
	 */
	public final double getPointsPerSecond() {
		return pointsPerSecond;
	}
	
	/**
	 * Updates the waveform samples for this clip
	 */
	public final void updateSamples() {
	    // compute total clip length
		lastSegment = (AudioClip) segments.get(segments.size()-1);
		microsecondLength = lastSegment.getEnd();
		double totalSeconds = (double) microsecondLength / 1000000.0;
		int totalSamples = (int)(pointsPerSecond * totalSeconds);
		double[] composite = new double[totalSamples];
		Arrays.fill(composite, 0.5);
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip clip = (AudioClip) iter.next();
			int a = toSampleIndex(clip.startTime);
			int b = toSampleIndex(clip.getEnd());
			// Shift from timeline index to source index. Example at 4,410 points/s: a clip at 1 s
			// with offset 3 s maps point 4,410 to source point 13,230.
			int offset = toSampleIndex(clip.offset - clip.startTime);
			// The end index is inclusive, so adjacent clips share a boundary point and the later
			// clip in the list wins it.
			for (int i=a; i<=b; i++) {
				int s = offset + i;
				// Both indexes are checked, because an offset can point past either the composite
				// or the cached source.
				if (i >= 0 && i < totalSamples && s >= 0 && s < sourceSamples.length) {
					composite[i] = sourceSamples[s];
				}
			}
		}
		samples = composite;
	}
	
	/**
	 * Truncates toward zero. For example, 1,500,000 µs at 4,410 points/s gives 6,615.
	 */
	private int toSampleIndex(long microseconds) {
		return (int) (pointsPerSecond * ((double)microseconds/1e6));
	}
	
	/**
	 * Reduces PCM bytes to one point per 10 frames, from about 0 (full scale) up to 0.5 (silence).
	 * Sample sizes other than 8 or 16 bits give an empty array.
	 */
	private double[] computeWaveform(AudioFormat format, byte[] samples, double secondLength) {
	    // 16- or 8-bit
	    boolean use16Bit = (format.getSampleSizeInBits() == 16);
	    int len = samples.length;
	    int value;
		int[] ssamples = null;
	    if (use16Bit) {
		    ssamples = new int[len/2];
		    if (format.isBigEndian()) {
                for (int i = 0; i < ssamples.length; i++) {
                    // The high byte keeps its sign through the shift. The low byte is masked to
                    // 0..255.
                    value = samples[i*2];
                    value = value << 8;
                    value |= (0xFF & samples[i*2 + 1]);
                    ssamples[i] = value;
                }
		    } else {
                for (int i = 0; i < ssamples.length; i++) {
                    value = samples[i*2 + 1];
                    value = value << 8;
                    value |= (0xFF & samples[i*2]);
                    ssamples[i] = value;
                }
		    }
	    } else if (format.getSampleSizeInBits() == 8) {
		    ssamples = new int[samples.length];
	        // For unsigned 8-bit data, subtracting 128 and then applying the byte cast when
	        // summing makes the midpoint byte 0x80 count as 0.
	        boolean signed = format.getEncoding().toString().startsWith("PCM_SIGN"); 
	        if (signed) {
	            for (int i = 0; i < samples.length; i++) {
	                ssamples[i] = samples[i];
	            }
	        } else {
	            for (int i = 0; i < samples.length; i++) {
	                ssamples[i] = samples[i] - 128;
	            }
	        }
	    }
	    // Points per second is frames ÷ (10 × seconds), which equals frameRate ÷ 10. At 44,100 Hz
	    // this is 4,410.
	    pointsPerSecond = samples.length/format.getFrameSize()/(10*secondLength);
	    // normalize values
		ArrayList points = new ArrayList();
        long bucket = 0;
		// iterate over samples
	    int channels = format.getChannels();
		for (int i=0; ssamples != null; i++) {
		    // start of sample range
		    int start = (i*channels*10);
			if (start >= ssamples.length) {
				break;
			}
		    // end of sample range
		    int end = Math.min(ssamples.length, ((i+1)*channels*10));
    		for (int j=start; j<end; j++) {
    		    if (format.getSampleSizeInBits() == 8) {
    		        bucket += Math.abs((byte)ssamples[j]);
    		    } else {
    		        // 16-bit values are scaled by 128/32768 into −128..127, so both sample sizes
    		        // sum on the same scale.
    		        bucket += Math.abs((byte)(ssamples[j] * 128 / 32768));
    		    }                
    		}
			// The average magnitude, from 0 to 128, is mapped so that louder audio gives a smaller
			// value.
			double point = (128.0 - bucket / (end - start + 1)) / 256.0;
			points.add(new Double(point));
			bucket = 0;
		}
		double[] samplesArray = new double[points.size()];
		for (int i=0; i<points.size(); i++) {
			samplesArray[i] = ((Double)points.get(i)).doubleValue();
		}
		return samplesArray;
	}
	
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Clip#getFrameLength()
	 */
	public final int getFrameLength() {
	    if (segments.size() > 0) {
			return (int) (lastSegment.getEnd() * lastSegment.source.frameRate / 1e6f);
	    }
		return 0;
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
		throw new RuntimeException("Doesn't support loop");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Clip#open(javax.sound.sampled.AudioInputStream)
	 */
	public final void open(AudioInputStream arg0) {
		throw new RuntimeException("Doesn't support open");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Clip#open(javax.sound.sampled.AudioFormat, byte[], int, int)
	 */
	public final void open(AudioFormat arg0, byte[] arg1, int arg2, int arg3) {
		throw new RuntimeException("Doesn't support open");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Clip#setFramePosition(int)
	 */
	public final void setFramePosition(int arg0) {
		throw new RuntimeException("Doesn't support frame position");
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
		position = microseconds;
		end = getMicrosecondLength();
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
		return 0;
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#getFormat()
	 */
	public final AudioFormat getFormat() {
		return ((AudioClip)segments.get(0)).source.getFormat();
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#getFramePosition()
	 */
	public final int getFramePosition() {
		throw new RuntimeException("doesn't support frame position");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#getLevel()
	 */
	public final float getLevel() {
		return ((AudioClip)segments.get(0)).source.getLevel();
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#getLongFramePosition()
	 */
	public final long getLongFramePosition() {
		throw new RuntimeException("doesn't support frame position");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#getMicrosecondPosition()
	 */
	public final long getMicrosecondPosition() {
		// While running, position comes from the wall clock, not from the lines. startNanos holds
		// microseconds. Reaching the track length clamps position and clears running.
		if (running) {
			position = (System.nanoTime() / 1000) - startNanos;
		}
		if (position > getMicrosecondLength()) {
			position = getMicrosecondLength();
			running = false;
		}
		return position;
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#isActive()
	 */
	public final boolean isActive() {
		return active;
	}
	
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#isRunning()
	 */
	public final boolean isRunning() {
		if (position >= getMicrosecondLength()) {
			running = false;
		}
		return running;
	}
	
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#start()
	 */
	public final void start() {

		// Builds the playlist for position..end: one region per segment part, plus a null-clip
		// region for each silent gap.
		if (position >= end) {
			playlist = null;
			return;
		}
		LinkedList playback = new LinkedList();
		long start = position;
		while( start < end) {
			AudioClip clip = segmentAt (start);
			if (clip == null) {
				long stop = end;
				// silent gap up to the next segment, if any
				AudioClip nextClip = segmentAfter(start);
				if (nextClip != null) {
					stop = Math.min(end, nextClip.startTime);
				}
				playback.add(new PlaybackRegion (null, start, stop));
				// Region ends are inclusive, so the next region starts 1 µs later. This also
				// guarantees the loop advances.
				start = stop + 1;
			} else {
				long segmentend = Math.min(end, clip.getEnd());
				playback.add(new PlaybackRegion(clip, start, segmentend));
				start = segmentend + 1;
			}
		}
		playlist = playback;
		if (playlist != null) {
			// running and playlist are published under lock so run() sees both when it wakes.
			synchronized (lock) {
				running = true;
				lock.notify();
			}
		}
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.DataLine#stop()
	 */
	public final void stop() {
		synchronized (lock) {
			running = false;
			lock.notify();
		}
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Line#addLineListener(javax.sound.sampled.LineListener)
	 */
	public final void addLineListener(LineListener arg0) {
		throw new RuntimeException("NOT SUPPORTED");
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Line#close()
	 */
	public final void close() {

		
		// Each source's thread is told to exit. Its flag is cleared first, then it is notified so
		// its wait() returns and the loop test sees the flag.
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip clip = (AudioClip) iter.next();
			clip.source.keepRunning = false;
			clip.source.stop();
			synchronized (clip.source) {
				clip.source.notify();
			}
		}
		
		// After alive is cleared, stop() notifies lock so run() leaves its wait and ends.
		alive = false;
		stop();
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Line#getControl(javax.sound.sampled.Control.Type)
	 */
	public final Control getControl(Control.Type arg0) {
		return null;
	}
	/* (non-Javadoc)
	 * @see javax.sound.sampled.Line#getControls()
	 */
	public final Control[] getControls() {
		return new Control[0];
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
		return false;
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
	 * @return the segments
	 */
	public final ArrayList<AudioClip> getSegments() {
		return segments;
	}
	
	/**
     * @return the AudioClip at the specified position, or null if none exists
     */
	public final AudioClip segmentAt(long position) {
		// Ranges are half-open: a position exactly at a clip's end belongs to the next clip or to
		// a gap.
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip clip = (AudioClip) iter.next();
			if (clip.startTime <= position &&
				clip.getEnd() > position) {
				return clip;
			}
		}
		return null;
	}

	private AudioClip segmentAfter(long position) {
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip clip = (AudioClip) iter.next();
			if (clip.startTime > position) {
				return clip;
			}
		}
		return null;
	}
	
	/**
	 * Moves the startTime of a segment and recalculates the endTime
	 * @param segment the segment to move
	 * @param change the change in microseconds
	 */
	public final void moveSegment(AudioClip segment, long change) {
		// sanity checks
		if (segment == null || change == 0) {
			return;
		}
		// The change is applied first so the checks see the moved clip. Any rejected change is
		// rolled back and skips updateSamples.
		segment.startTime += change;
		// keep a minimum clip end
		if (segment.getEnd() < 20000) {
			segment.startTime -= change;
			return;
		}
		// make sure there are no overlaps
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip other = (AudioClip) iter.next();
			if (other != segment) {
				if (other.overlaps(segment)) {
					segment.startTime -= change;
					return;
				}
			}
		}
		// sort segment list
		TreeSet sorter = new TreeSet();
		sorter.addAll(segments);
		segments.clear();
		segments.addAll(sorter);
		updateSamples();
	}
	
	/**
	 * Moves the start of a segment together with its source offset and
	 * trims its length accordingly
	 * @param segment the segment to change
	 * @param change the change in microseconds
	 */
	public final void slideSegment(AudioClip segment, long change) {
		// sanity checks
		if (segment == null || change == 0) {
			return;
		}
		// Start and offset move together while length shrinks by the same amount, so startTime +
		// length stays fixed. For example, +100,000 µs drops the first 0.1 s of the clip's audio.
		segment.startTime += change;
		segment.offset += change;
		segment.length -= change;
		// Rejected if the clip would start before the source, end before 20,000 µs, be shorter
		// than 20,000 µs, or exceed the source length.
		if (segment.offset < 0 ||
				segment.getEnd() < 20000 ||
				segment.length < 20000 ||
				segment.length > segment.source.getMicrosecondLength()) {
			segment.startTime -= change;
			segment.offset -= change;
			segment.length += change;
			return;
		}
		// make sure there are no overlaps
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip other = (AudioClip) iter.next();
			if (other != segment) {
				if (other.overlaps(segment)) {
					segment.startTime -= change;
					segment.offset -= change;
					segment.length += change;
					return;
				}
			}
		}
		updateSamples();
	}
	
	/**
	 * Changes the end of the segment, for resizing
	 * @param segment the segment to resize
	 * @param change the change in microseconds
	 */
	public final void resizeSegment(AudioClip segment, long change) {
		// sanity checks
		if (segment == null || change == 0) {
			return;
		}
		// Only length changes; startTime and offset stay fixed.
		segment.length += change;
		if (segment.length < 20000 ||
                segment.offset + segment.length > segment.source.getMicrosecondLength()) {
            segment.length -= change;
            return;
        }
		// make sure there are no overlaps
		for (Iterator iter = segments.iterator(); iter.hasNext();) {
			AudioClip other = (AudioClip) iter.next();
			if (other != segment) {
				if (other.overlaps(segment)) {
					segment.length -= change;
					return;
				}
			}
		}
		updateSamples();
	}
	
	/**
	 * Breaks the <code>AudioClip</code> that owns the position <code>microSeconds</code>
	 * into two clips, if the position is between the start and end times of the
	 * segment, otherwise this is a no-op.
	 * @param microSeconds the split position
	 */
	public final void splitSegment(long microSeconds) {
		AudioClip clip = segmentAt (microSeconds);
		// The strict bounds prevent a split at the exact start or end, which would leave a
		// zero-length clip.
		if (clip != null && microSeconds > clip.startTime && microSeconds < clip.getEnd()) {
			// add new segment
			long newStart = microSeconds - clip.startTime;
			AudioClip newClip = new AudioClip(clip.source, clip.startTime + newStart, clip.offset + newStart, clip.length - newStart);
			// truncate old segment
			clip.length = newStart;
			segments.add(newClip);
			// sort segment list
			TreeSet sorter = new TreeSet();
			sorter.addAll(segments);
			segments.clear();
			segments.addAll(sorter);
			updateSamples();
		}
	}
	
	/**
	 * Removes the segment from the list
	 * @param segment the segment to remove
	 */
	public final void removeSegment(AudioClip segment) {
		if (segment != null) {
			segments.remove(segment);
			// updateSamples needs a last segment. Emptying the list leaves samples and length as
			// they were.
			if (segments.size() > 0) {
				updateSamples();
			}
		}
	}

    /* (non-Javadoc)
     * @see javax.sound.sampled.LineListener#update(javax.sound.sampled.LineEvent)
     */
    public final void update(LineEvent arg0) {
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public final void run() {
        Thread self = Thread.currentThread();
        ThreadGroup threadGroup;
        threadGroup = self.getThreadGroup( );
        self.setPriority( Thread.MAX_PRIORITY );
        // activeCount is an estimate, so threads started in the meantime may be missed. Only a
        // thread named exactly "Java Sound Event Dispatcher" is raised.
        int numThreads = threadGroup.activeCount( );
        Thread[] threads = new Thread[ numThreads ];
        threadGroup.enumerate( threads );
        for( int i = 0; i < threads.length; i++ ) {
        	Thread t = threads[i];
        	System.out.println( "Thread " + t.getName( ) + " pri=" + t.getPriority( ) );
        	if (t.getName().equals("Java Sound Event Dispatcher")) {
        		t.setPriority(Thread.MAX_PRIORITY);
                System.out.println( "updated priority to " + t.getPriority( ) );
        	}
        }
        while (alive) {
    		try {
    			synchronized (lock) {
    				active = false;
    				// Blocks until both running and a playlist are set, or until close() clears
    				// alive.
    				while (alive && (!running || playlist == null)) {
    					lock.wait();
    				}
    				if (!alive) {
                        break;
                    }
    				// set playback state
    				active = true;
    				// reset real-time clock
    	            startNanos = (System.nanoTime() / 1000) - position;
    	            if (listener != null) {
						listener.setStart(getMicrosecondPosition());
					}
    	            // how long are we playing for?
    	            long length = getMicrosecondPosition();
    				for (Iterator iter = playlist.iterator(); iter.hasNext();) {
    					PlaybackRegion region = (PlaybackRegion) iter.next();
    					length = region.end;
    					AudioClip clip = region.clip;
    					if (clip != null) {
    						// first move the playhead to the correct source position
    						long a = clip.toClipTime(region.start);
    						long b = clip.toClipTime(region.end);
    						// stop() returns only after the source thread has left its play loop,
    						// so start() then replays with the new range.
    						clip.source.setRange(a/1000000f, b/1000000f);
    						clip.source.stop();
    						clip.source.start();
    					}
    					// wait for this region's segment to end or playback to be stopped
    					while (running) {
    						// compute how long until region is over
    						long now = getMicrosecondPosition();
    						long duration = region.end - now;
    						if (duration <= 0) {
                                break;
                            }
    						if (listener != null) {
                                listener.seek(now);
                            }
    						// wait(1) releases lock every millisecond. That is the only moment
    						// stop() can take it while a playlist is playing.
    						synchronized (lock) {
								try {
									lock.wait(1);
								} catch (InterruptedException e) {
								}
							}
    					}
    					// region finished or playback stopped
    					if (clip != null) {
    						clip.source.stop();
    					}
    					if (!running) {
                            break;
                        }
    				}
    				for (Iterator iter = segments.iterator(); iter.hasNext();) {
						AudioClip clip = (AudioClip) iter.next();
						clip.source.stop();
					}
    				// determine playback end time
    				long now = getMicrosecondPosition();
    				// If playback was stopped early, the reported end is where it actually stopped
    				// rather than the last region's end.
    				if (now < length) {
                        length = now;
                    }
    				if (listener != null) {
                        listener.setEnd(length);
                    }
					// empty playlist: playback stopped!
    				running = false;
    				playlist = null;
    			}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.global.info("EXITING EditableClip THREAD");
    }

    /**
     * @return an <code>AudioInputStream</code> matching the boundaries of the segments in this
     * audio clip
     * @throws IOException
     */
    public final AudioInputStream getAudioInputStream() throws IOException {
        long frameLength = 0;
        if (segments.size() > 0) {
			// Microseconds × frameRate ÷ 1e6. For example, 2,000,000 µs at 44,100 Hz gives 88,200
			// frames.
			frameLength = (long) (lastSegment.getEnd() * lastSegment.source.frameRate / 1e6f);
        }
        return new AudioInputStream(new ClipSequenceStream(this), getFormat(), frameLength);
    }

}
