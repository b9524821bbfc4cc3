/*
 * Requests the update description for this product and version, parses the reply as a properties
 * text, and wraps it in an UpdateInfo. It fails with an IOException when the reply carries no
 * version.
 */
package com.melletia.motion.update;

import com.melletia.motion.StopMotionApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Reads the update information for this product from the vendor's update page, a properties
 * text (version, url, notes).
 */
public class UpdateFetcher {

	static final String UPDATE_PAGE = "http://www.vendor.example/link.php?go=update&product=";

	private final StopMotionApp app;

	public UpdateFetcher(StopMotionApp app) {
		this.app = app;
	}

	public UpdateInfo fetchUpdateInfo() throws IOException {
		// Name and version are URL-encoded as UTF-8, so spaces or ampersands in them cannot break
		// the query string.
		URL url = new URL(UPDATE_PAGE + URLEncoder.encode(StopMotionApp.getProductName(), "UTF-8")
				+ "&version=" + URLEncoder.encode(StopMotionApp.getProductVersion(), "UTF-8"));
		URLConnection connection = url.openConnection();
		// Ten-second limits on connecting and on each read stop a silent server from blocking the
		// caller indefinitely.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		Properties props = new Properties();
		InputStream in = connection.getInputStream();
		try {
			props.load(in);
		} finally {
			in.close();
		}
		UpdateInfo info = new UpdateInfo(props);
		// UpdateInfo trims the version and defaults it to an empty string, so a missing key and a
		// blank value both end here.
		if (info.getVersion().length() == 0) {
			throw new IOException("No version in the update information");
		}
		return info;
	}
}
