/*
 * An asterisk followed by forty digits must fail all three of LicenseChecker's checks.
 */
package com.melletia.motion.license;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LicenseCheckerTest {

	@Test
	public void refusesAKey() {
		String key = "*0123456789012345678901234567890123456789";
		assertFalse(LicenseChecker.check(key, "someone@mail.example", "Studio"));
		assertFalse(LicenseChecker.isValid(key, "someone@mail.example", "Studio"));
		assertFalse(LicenseChecker.isValidKey(key));
	}
}
