package com.melletia.motion.license;

/**
 * Checks licence keys for the start-up licence dialog, the licence menu and the capture status
 * bar. The rule that makes a key valid is not part of this source tree, so no key, e-mail or
 * company passes any of these checks.
 */
public final class LicenseChecker {

	private LicenseChecker() {
	}

	/**
	 * Checks the stored licence settings at start-up.
	 */
	public static boolean check(String key, String email, String company) {
		// Start-up applies the same rule as the licence dialog, so both give the same answer for
		// the same key, e-mail and company.
		return isValid(key, email, company);
	}

	/**
	 * Checks the key, e-mail and company entered in the licence dialog.
	 */
	public static boolean isValid(String key, String email, String company) {
		return false;
	}

	/**
	 * Checks a stored key on its own (the licensee is shown only for a valid key).
	 */
	public static boolean isValidKey(String key) {
		return false;
	}
}
