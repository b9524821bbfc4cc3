package com.melletia.motion;

/**
 * The static flags that the code around the masked strings reads. Each guards a branch or loop
 * exit that never runs in normal use: the booleans are false and the counters 0. They are not
 * final so that their reads stay in the compiled code.
 */
public class GlobalFlags
{
	/**
	 * Java gives these fields false, and the ints 0, until something assigns them.
	 */
	public static boolean flag;
	public static boolean active;
	public static boolean enabled;
	public static boolean state;
	public static boolean altFlow;
	public static boolean branchFlag;
	public static boolean flowFlag;
	public static boolean stateFlag;
	public static boolean compat;
	public static boolean compatMode;
	public static boolean strict;
	public static boolean debug;
	public static boolean trace;
	public static boolean stop;
	public static boolean halt;
	public static boolean once;
	public static boolean skipDelay;
	public static boolean singlePass;
	public static boolean singleShot;
	public static boolean fastPath;
	public static boolean loopGuard;
	public static boolean simpleMode;
	public static boolean mirrored;
	public static boolean mirrorText;
	public static boolean useSelectedIcon;
	public static boolean immediateRepaint;

	/**
	 * GradientSwatch stops its gradient loop when haltLevel is not 0; at 0 it draws every column.
	 */
	public static int mode;
	public static int flags;
	public static int guard;
	public static int haltLevel;
	public static int loopMode;
}
