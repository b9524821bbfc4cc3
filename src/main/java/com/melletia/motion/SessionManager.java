package com.melletia.motion;

/**
 * The app's session with the remote camera helper (AppContext2.session), which StartupRunnable
 * starts with the kind of the session; NikonRemoteBridge sends its commands over the session's
 * stream and reads the replies from it. The program starts none, so there is no stream.
 */
class SessionManager
{
	/** The stream to the helper; null while no session is open. */
	static DataStream stream;

	/** Whether the session is paused (a capture then stops retrying live view). */
	static boolean paused;

	/** The kind the session was started with; 0 before start. */
	byte kind;

	/**
	 * Static, so it is shared by every instance rather than held per session.
	 */
	static DataStream getStream()
	{
		return stream;
	}

	/**
	 * Only records the kind; the stream is not set here.
	 */
	void start(byte kind)
	{
		this.kind = kind;
	}
}
