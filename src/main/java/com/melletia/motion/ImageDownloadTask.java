/*
 * Task that asks the shared download client for the image span between a range's start and end,
 * logging a warning instead of propagating any failure.
 */
package com.melletia.motion;

class ImageDownloadTask extends Task {

	ImageDownloadTask(ImageDownloadHost component, Range range1) {
		owner = component;
		range = range1;
	}

	/*
	 * (non-Javadoc)
	 * @see com.melletia.motion.Task#execute()
	 */
    @Override
	public void execute() {
		try {
			ImageDownloadHost.client.DownloadImage(range.getStart(), range.getEnd());
		} catch (Exception e) {
			Dragon.logger.warning(errorMessage);
		}
	}
	
	/*
	 * download range
	 */
	final Range range;
	
	/*
	 * owning component
	 */
	final ImageDownloadHost owner;
	
	/*
	 * error message
	 */
	private static final String errorMessage;
	
	static {
		// The warning text is built once at class load by XORing each character with a key that
		// cycles every five positions, then interned.
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= (i % 5 == 0) ? 29 : (i % 5 == 1) ? 108 : (i % 5 == 2) ? 65 : (i % 5 == 3) ? 111 : 101;
		}
		errorMessage = new String(chars).intern();
	}
}
