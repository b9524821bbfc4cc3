/*
 * Shows an error dialog for the owner's source. The message is a localized string formatted with
 * the number 15, and the source's details are added below it when there are any. The title is a
 * second localized string.
 */
package com.melletia.motion;

class ErrorDialogTask2 implements Runnable {
	final ErrorNotifier owner;
	
	ErrorDialogTask2(ErrorNotifier owner) {
		this.owner = owner;
	}
	
	/**
	 * Localization keys: index 0 is the dialog title and index 1 is the message.
	 */
	private static final String[] strings;
	
	static {
		// Both entries come from the same per-character transform applied to a literal, and each
		// is computed once when the class loads.
		String[] strs = new String[2];

		String str = "";
		char[] chars = str.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			switch (i % 5) {
			case 0:
				chars[i] ^= '\016';
				break;
			case 1:
				chars[i] ^= '\'';
				break;
			case 2:
				chars[i] ^= '-';
				break;
			case 3:
				chars[i] ^= '\022';
				break;
			default:
				chars[i] ^= '\004';
			}
		}
		strs[0] = new String(chars).intern();

		str = "";
		chars = str.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			switch (i % 5) {
			case 0:
				chars[i] ^= '\016';
				break;
			case 1:
				chars[i] ^= '\'';
				break;
			case 2:
				chars[i] ^= '-';
				break;
			case 3:
				chars[i] ^= '\022';
				break;
			default:
				chars[i] ^= '\004';
			}
		}
		strs[1] = new String(chars).intern();

		strings = strs;
	}

	public void run() {
		Object message = FileUtil.format(Localizer.get(
                strings[1]),
		    Integer.valueOf(15));
		String description = this.owner.source.getDetails();
		if (description != null) {
			// When details exist, message becomes a two-element array holding the formatted text
			// and the description.
			message = new Object[] {
			    message, description };
		}

		DialogUtil.showMessage(
		    this.owner.source.getParentComponent(), 
		    message, 
		    Localizer.get(strings[0]), 
		    2, 
		    StopMotionApp.getAppIcon());
	}
}
