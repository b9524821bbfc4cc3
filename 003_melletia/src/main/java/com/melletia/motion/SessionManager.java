package com.melletia.motion;

/**
 * The app's session with the remote camera helper (AppContext2.session), which StartupRunnable
 * starts with the kind of the session. The program starts none.
 */
class SessionManager
{
	/** The kind the session was started with; 0 before start. */
	byte kind;

	void start(byte kind)
	{
		this.kind = kind;
	}
}
