/*
 * Runnable that posts a SaveRequest wrapping itself to the dispatcher reached through
 * owner.parent.controller.app, and posts a translated message to that same dispatcher if the first
 * post throws.
 */
package com.melletia.motion;

class AsyncRunner
		implements Runnable {
	final SessionHolder owner;
	private static final String errorMessage;

	// decodes the obfuscated string constant
	static {
		char[] c = "".toCharArray();
		int len = c.length;
		int off = 0;
		char[] chars = c;
		int i = len <= 1 ? 0 : 1;

		do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			// Each character is XORed with one of five keys picked by its index modulo 5; for
			// example, index 6 gives 6 % 5 = 1 and so key 26.
			switch (off % 5) {
			case 0:
				n = 71;
				break;
			case 1:
				n = 26;
				break;
			case 2:
				n = 88;
				break;
			case 3:
				n = 93;
				break;
			default:
				n = 3;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		String r = new String(c);
		r = r.intern();
		errorMessage = r;
	}

	AsyncRunner(SessionHolder owner) {
		this.owner = owner;
	}

	public void run() {
		try {
			owner.parent.controller.app.dispatcher.post(new SaveRequest(this));
		} catch (Exception e) {
			// Any exception, including one thrown while building the request, ends here instead of
			// escaping run.
			owner.parent.controller.app.dispatcher.post(Localizer.translate(errorMessage));
		}
	}

}
