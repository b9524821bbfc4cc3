/*
 * Keeps the playback settings for one AudioTrack (start and end positions, master volume, listener
 * and a looping flag) and applies them to the track each time playback starts. Replacing the track
 * closes the old one and posts a SequenceChangedEvent on the EventBus. Positions are copied into
 * the track only by setPlaying(true), so setPosition and setEnd take effect on the next start.
 */
package com.melletia.motion.audio;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.SequenceChangedEvent;

import java.util.ArrayList;

public final class AudioPlayer {
	private PlaybackListener listener;
	private AudioTrack sequence;
	private long startPosition;
	private long endPosition;
	private int volume;
	private boolean looping;

	public AudioPlayer() {
		new Integer(777);

		looping = false;
		volume = 50;
	}

	public void release() {
		if (sequence != null) {
			sequence.close();
		}
	}

	public void setListener(PlaybackListener listener) {
		this.listener = listener;
	}

	public void setPosition(long clipTime) {
		startPosition = clipTime;
	}

	public void setEnd(long clipTime) {
		endPosition = clipTime;
	}

	public long getPosition() {
		return startPosition;
	}

	public AudioTrack getSequence() {
		return sequence;
	}

	public void setSequence(AudioTrack track) {
		AudioTrack oldTrack = sequence;
		sequence = track;

		// Closing is skipped when the same track is set again, so re-setting the current sequence
		// leaves it usable.
		if ((oldTrack != null) && (oldTrack != track)) {
			oldTrack.close();
		}

		EventBus.post(new SequenceChangedEvent(this));
	}

	public boolean isPlaying() {
		if (sequence == null) {
			return false;
		}
		return sequence.isRunning();
	}

	public void setPlaying(boolean playing) {
		if (sequence == null) {
			return;
		}

		if (!playing) {
			sequence.stop();
			// Busy-waits until the track reports inactive, so the listener is cleared only after
			// the track has stopped running.
			while (sequence.isActive()) {
				Thread.yield();
			}
			sequence.listener = null;
		} else {

			// Every clip first gets the player's volume, which also stores it in the clip's volume
			// field that the next loop reads back.
			for (AudioClip clip : (ArrayList<AudioClip>) sequence.segments) {
				clip.setVolume(volume);
			}
			// When the flag is set, clips with a gain control go to minimum gain;
			// otherwise each clip gets its own volume back.
			for (AudioClip clip : (ArrayList<AudioClip>) sequence.segments) {
				// Clips without a gain control are skipped, since setVolume cannot change them
				// anyway.
				if (clip.gainControl != null) {
					if (looping) {
						clip.gainControl.setValue(clip.gainControl.getMinimum());
						continue;
					}
					clip.setVolume(clip.volume);
				}
			}
			sequence.position = startPosition;
			sequence.end = endPosition;
			sequence.listener = listener;
			sequence.start();
		}
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}
}
