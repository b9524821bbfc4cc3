package com.melletia.motion.update;

import java.util.Properties;

/**
 * What the update server reports: the latest version of the product and where to get it.
 */
public class UpdateInfo {

	private final String version;
	private final String downloadUrl;
	private final String notes;

	public UpdateInfo(Properties props) {
		// The version is never null: a missing key gives "", and surrounding blanks are trimmed.
		// The url and notes stay null when absent.
		version = props.getProperty("version", "").trim();
		downloadUrl = props.getProperty("url");
		notes = props.getProperty("notes");
	}

	public String getVersion() {
		return version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getNotes() {
		return notes;
	}
}
