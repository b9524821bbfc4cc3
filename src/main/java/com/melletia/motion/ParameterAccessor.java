/*
 * Per-track parameter contract layered on SceneStore, with tracks addressed by int index. Every
 * method except isTrackEnabled and isTrackReady takes a track index and may throw IOException;
 * those cover setting and reading a track's value, level, offset, scale and index, and resetting,
 * selecting, clearing and checking a track.
 */
package com.melletia.motion;

import java.io.IOException;

public interface ParameterAccessor extends SceneStore
{
	void setTrackValue(int track, double value) throws IOException;

	void setTrackLevel(int track, double value) throws IOException;

	boolean isTrackEnabled();

	double getTrackValue(int track) throws IOException;

	void resetTrack(int track) throws IOException;

	void selectTrack(int track) throws IOException;

	void setTrackOffset(int track, double offset) throws IOException;

	void setTrackScale(int track, double scale) throws IOException;

	void setTrackObject(int track, Double value) throws IOException;

	void setTrackBoxed(int track, Double value) throws IOException;

	void setTrackIndex(int track, int index) throws IOException;

	void clearTrack(int track) throws IOException;

	boolean isTrackReady();

	boolean hasTrack(int track) throws IOException;
}
