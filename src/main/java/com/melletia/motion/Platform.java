package com.melletia.motion;

/**
 * The input device a keyboard chart is drawn for; the remote control has no '*' key.
 */
enum Platform {
	MAC, WINDOWS, REMOTE
}
