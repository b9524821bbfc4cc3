/*
 * Writes a field and a file part with boundary XYZ into memory and compares the whole body. Each
 * part starts with --XYZ, its headers end with an empty line and its content ends with CRLF, and
 * finish closes the body with --XYZ--.
 */
package com.melletia.motion.net;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The support request's upload body: form fields and the log file between boundaries. */
public class MultipartWriterTest {

	@Test
	public void writesFieldsAndFileBetweenBoundaries() throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		MultipartWriter writer = new MultipartWriter(body, "XYZ");
		writer.writeField("email", "a@b.example");
		writer.writeFile("userfile", "text/plain", "log.txt", new ByteArrayInputStream("line".getBytes("UTF-8")));
		writer.finish();
		assertEquals("--XYZ\r\n"
				+ "Content-Disposition: form-data; name=\"email\"\r\n\r\n"
				+ "a@b.example\r\n"
				+ "--XYZ\r\n"
				+ "Content-Disposition: form-data; name=\"userfile\"; filename=\"log.txt\"\r\n"
				+ "Content-Type: text/plain\r\n\r\n"
				+ "line\r\n"
				+ "--XYZ--\r\n", body.toString("UTF-8"));
	}
}
