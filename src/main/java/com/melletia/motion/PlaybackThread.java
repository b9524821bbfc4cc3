package com.melletia.motion;

import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.audio.AudioTrack;

/**
 * Plays the sound of the take from a frame and hands the play position to the timeline until the
 * sound ends or running is cleared.
 */
class PlaybackThread implements Runnable
{
	final Settings host;
	final int frame;
	volatile boolean running = true;

	PlaybackThread(Settings host, int frame)
	{
		this.host = host;
		this.frame = frame;
	}

	public void run()
	{
		AudioPlayer player = host.mainFrame.getAudioPlayback();
		AudioTrack sequence = player == null ? null : player.getSequence();
		try
		{
			// With no player or no sequence nothing plays, but finally still clears the playing
			// flag.
			if (sequence == null)
			{
				return;
			}
			// The position is in microseconds: frames since firstFrame over frameStep, divided by
			// frameRate. Frame 50 with first 0, step 1 and 25 fps gives 2,000,000. Positions
			// before the start clamp to 0.
			long start = (long) ((frame - host.firstFrame) / (double) host.frameStep * 1000000.0D / host.frameRate);
			player.setPosition(Math.max(0, start));
			player.setEnd(sequence.getMicrosecondLength());
			player.setPlaying(true);
			// Polls about once per frame, 40 ms at 25 fps, and never under 1 ms.
			long tick = (long) Math.max(1, 1000 / host.frameRate);
			while (running && player.isPlaying())
			{
				// Only clearing running or an interrupt stops the player here. A refusal from the
				// display or the end of the sound just ends the loop.
				if (!host.display.acceptFrame(sequence.getMicrosecondPosition()))
				{
					break;
				}
				Thread.sleep(tick);
			}
			if (!running)
			{
				player.setPlaying(false);
			}
		}
		catch (InterruptedException e)
		{
			player.setPlaying(false);
		}
		finally
		{
			// Runs on every path, so controls are not left marked as playing.
			host.controls.playing = false;
		}
	}
}
