/*
 * Runnable that exports a take to a path in a given format and tells the export dialog when it is
 * done. On failure it logs the exception and shows an error dialog with two translated texts and
 * the exception message. Either way it hides the dialog's progress component.
 */
package com.melletia.motion;

class ExportTask implements Runnable {
	final Take exporter;
	final String path;
	final String format;
	final ExportDialog dialog;
	private static final String[] messages;

	// decodes the obfuscated string constants
	static {
		// All three entries go through the same loop: each character is XORed with a key picked by
		// its index modulo 5, so index 7 gives 7 % 5 = 2 and key 126, and the result is interned.
		String[] s = new String[3];
		char[] c = "".toCharArray();
		int len = c.length;
		int off = 0;
		char[] chars = c;
		int i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 67;
				break;
			case 1:
				n = 41;
				break;
			case 2:
				n = 126;
				break;
			case 3:
				n = 3;
				break;
			default:
				n = 9;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		String r = new String(c);
		r = r.intern();
		s[0] = r;
		c = "".toCharArray();
		len = c.length;
		off = 0;
		chars = c;
		i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 67;
				break;
			case 1:
				n = 41;
				break;
			case 2:
				n = 126;
				break;
			case 3:
				n = 3;
				break;
			default:
				n = 9;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		r = new String(c);
		r = r.intern();
		s[1] = r;
		c = "".toCharArray();
		len = c.length;
		off = 0;
		chars = c;
		i = len <= 1 ? 0 : 1;

		if (len > 0) do {
			if (i != 0) {
				if (len <= off)
					break;

				i = 0;
				chars = c;
			}

			char k = chars[off];
			int n;
			switch (off % 5) {
			case 0:
				n = 67;
				break;
			case 1:
				n = 41;
				break;
			case 2:
				n = 126;
				break;
			case 3:
				n = 3;
				break;
			default:
				n = 9;
			}

			chars[off] = (char)(k ^ n);
			off++;
			i = 1;
		} while (true);

		r = new String(c);
		r = r.intern();
		s[2] = r;
		messages = s;
	}

	ExportTask(final ExportDialog dialog, final Take exporter, final String path, final String format) {
		this.dialog = dialog;
		this.exporter = exporter;
		this.path = path;
		this.format = format;
	}

	public void run() {
		try {
			// exportFinished runs only if export returns without throwing.
			exporter.export(path, format);
			dialog.exportFinished();
		} catch (Exception e) {
			// messages[2] prefixes the logged exception; messages[1] and messages[0] are
			// translated and passed to the error dialog in that order.
			Dragon.logger.info(messages[2] + e);
			ErrorDialog.show(dialog, Localizer.translate(messages[1]), Localizer.translate(messages[0]), e.getMessage());
		} finally {
			// Hiding the progress component in finally means it disappears after success and after
			// failure alike.
			dialog.progress.setVisible(false);
		}
	}
}
