package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;
import com.melletia.motion.scene.DmxChannelKeyframeType;
import com.melletia.motion.scene.DmxChannelType;
import com.melletia.motion.scene.DmxProgramType;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The lighting programs of a scene's DMX setup, shown as a tree: a program whose parent is
 * another program sits under it. Rows are {program index, depth} in tree order.
 */
class DmxProgramStore {

	final Dmx3Type root;
	final List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	boolean modified;
	long lastChange = System.currentTimeMillis();

	DmxProgramStore(Dmx3Type root) {
		this.root = root;
	}

	public Dmx3Type getRoot() {
		return root;
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	/** A new user program: a root of the tree, bound to no exposure. */
	public void initProgram(DmxProgramType program) {
		// The name is the number of programs at the time of the call, for example "3" when three
		// exist.
		program.setName(Integer.toString(root.sizeOfProgramsArray()));
		// A parent of -1 makes the program a root, and an exposure of -1 binds it to none.
		program.setParent(-1);
		program.setExposure(-1);
	}

	public DmxProgramType getProgram(int index) {
		// An index out of range gives null rather than an exception.
		if (index < 0 || index >= root.sizeOfProgramsArray())
			return null;
		return root.getProgramsArray(index);
	}

	public String getLabel(DmxProgramType program) {
		if (program == null || program.getName() == null)
			return "";
		return program.getName();
	}

	int parentOf(int index) {
		DmxProgramType p = getProgram(index);
		// An unset parent, a program that is its own parent, and a parent index out of range all
		// read as a root.
		if (p == null || !p.isSetParent())
			return -1;
		int parent = p.getParent();
		return parent == index || getProgram(parent) == null ? -1 : parent;
	}

	/** True when <code>program</code> is <code>ancestor</code> or lies under it. */
	public boolean isRelated(int program, int ancestor) {
		int n = root.sizeOfProgramsArray();
		// The step limit stops a parent loop from cycling forever. After n + 1 steps the answer is
		// false.
		for (int i = program, steps = 0; i != -1 && steps <= n; i = parentOf(i), steps++) {
			if (i == ancestor)
				return true;
		}
		return false;
	}

	public List<int[]> getRows() {
		int n = root.sizeOfProgramsArray();
		List<int[]> rows = new ArrayList<int[]>();
		// Each program is placed once, so a parent loop cannot add the same row twice.
		boolean[] done = new boolean[n];
		for (int i = 0; i < n; i++) {
			if (parentOf(i) == -1)
				addRows(rows, done, i, 0);
		}
		// programs caught in a parent loop are shown as roots
		for (int i = 0; i < n; i++) {
			if (!done[i])
				addRows(rows, done, i, 0);
		}
		return rows;
	}

	private void addRows(List<int[]> rows, boolean[] done, int index, int depth) {
		if (done[index])
			return;
		done[index] = true;
		rows.add(new int[] { index, depth });
		// Every node scans all programs for its children, so building the rows calls parentOf
		// about n squared times.
		for (int i = 0; i < done.length; i++) {
			if (parentOf(i) == index)
				addRows(rows, done, i, depth + 1);
		}
	}

	/** Removes a program; its children move up to its parent. */
	public void removeProgram(int index) {
		// The removed program's parent is read before any parent index changes.
		int parent = parentOf(index);
		for (int i = 0; i < root.sizeOfProgramsArray(); i++) {
			DmxProgramType p = root.getProgramsArray(i);
			// A program whose parent is unset is left unset.
			if (i == index || !p.isSetParent())
				continue;
			int pi = parentOf(i);
			if (pi == index)
				pi = parent;
			// Indices above the removed one drop by one to match the closed gap. For example,
			// removing 2 turns parent 5 into 4, and 2's children take 2's parent.
			p.setParent(pi > index ? pi - 1 : pi);
		}
		root.removePrograms(index);
		fireChanged();
	}

	/**
	 * The channels of a program, one per DMX channel. With <code>inherited</code>, a channel that
	 * inherits is given as the parent program's channel.
	 */
	public DmxChannelType[] getChannels(int program, boolean inherited) {
		DmxProgramType p = getProgram(program);
		if (p == null)
			return new DmxChannelType[0];
		DmxChannelType[] channels = p.getChannelsArray();
		if (inherited) {
			for (int i = 0; i < channels.length; i++) {
				int from = program;
				// The walk goes up while the channel found still inherits. It stops after n + 1
				// steps, at a root, or at a parent with too few channels, and keeps the last
				// channel found.
				for (int steps = 0; channels[i].getInherit() && steps <= root.sizeOfProgramsArray(); steps++) {
					from = parentOf(from);
					DmxProgramType parent = getProgram(from);
					if (parent == null || parent.sizeOfChannelsArray() <= i)
						break;
					channels[i] = parent.getChannelsArray(i);
				}
			}
		}
		return channels;
	}

	public String[] getChannelNames(int program, boolean inherited) {
		DmxChannelType[] channels = getChannels(program, inherited);
		// There are at least 99 entries, so a caller can index any of 99 rows. Entries past the
		// channels are null.
		String[] names = new String[Math.max(99, channels.length)];
		for (int i = 0; i < channels.length; i++)
			names[i] = channels[i].getName();
		return names;
	}

	/**
	 * The level of every channel on a frame. Before its first keyframe a channel has its own
	 * level; between two keyframes the later one's smoothing says how the level goes to it:
	 * 0 at once on the keyframe, 1 in a straight line, 2 easing in and out.
	 */
	public double[] getLevels(int program, int frame) {
		DmxChannelType[] channels = getChannels(program, true);
		double[] levels = new double[Math.max(99, channels.length)];
		for (int c = 0; c < channels.length; c++) {
			DmxChannelKeyframeType before = null, after = null;
			for (DmxChannelKeyframeType k : channels[c].getKeyframesArray()) {
				// before is the latest keyframe at or before the frame, and after is the earliest
				// one strictly after it.
				if (k.getFrame() <= frame && (before == null || k.getFrame() > before.getFrame()))
					before = k;
				if (k.getFrame() > frame && (after == null || k.getFrame() < after.getFrame()))
					after = k;
			}
			double level = channels[c].getLevel();
			if (before != null) {
				level = before.getLevel();
				// With smoothing 0, the earlier level holds until the next keyframe is reached.
				if (after != null && after.getSmooth() > 0) {
					// The after keyframe lies past the frame and the before one at or under it, so
					// the divisor is at least 1. For example, keyframes at 10 (0.2) and 20 (0.6)
					// give t = 0.2 at frame 12 and a straight-line level of 0.28.
					double t = (frame - before.getFrame()) / (double) (after.getFrame() - before.getFrame());
					if (after.getSmooth() > 1)
						t = t * t * (3 - 2 * t);
					level += (after.getLevel() - level) * t;
				}
			}
			// Levels are clamped to the range 0 to 1.
			levels[c] = Math.max(0, Math.min(1, level));
		}
		return levels;
	}

	/** When the programs last changed, in milliseconds. */
	public long getLastChange() {
		return lastChange;
	}

	/** Tells the views to show the programs again. */
	public void refresh() {
		lastChange = System.currentTimeMillis();
		ChangeEvent e = new ChangeEvent(this);
		// A copy is iterated so that a listener may add listeners while being told, without a
		// ConcurrentModificationException.
		for (ChangeListener l : new ArrayList<ChangeListener>(listeners))
			l.stateChanged(e);
	}

	/** The programs changed: the scene needs saving. */
	public void fireChanged() {
		// Nothing in this class clears the flag again.
		modified = true;
		refresh();
	}

	public void save() {
		fireChanged();
	}
}
