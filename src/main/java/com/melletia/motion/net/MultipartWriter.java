package com.melletia.motion.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a multipart/form-data request body: text fields and file parts separated by the
 * boundary given in the request's Content-Type header.
 */
public final class MultipartWriter
{
    /**
     * Multipart bodies separate their lines with CRLF, as HTTP requires.
     */
    private static final String NEWLINE = "\r\n";

    private OutputStream out;
    private String boundary;

    public MultipartWriter(OutputStream out, String boundary)
    {
        this.out = out;
        this.boundary = boundary;
    }

    /**
     * Writes one form field; a null value is sent as an empty string.
     */
    public final void writeField(String name, String value) throws IOException
    {
        // Every part opens with two dashes and the boundary, so the boundary must not appear in
        // any field value or file content.
        write("--" + boundary + NEWLINE);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + NEWLINE);
        // This blank line ends the part headers, and the value follows it.
        write(NEWLINE);
        // The trailing CRLF belongs to the delimiter before the next boundary, not to the value.
        write((value == null ? "" : value) + NEWLINE);
    }

    /**
     * Writes one file part with the stream's whole content, then closes the stream.
     */
    public final void writeFile(String name, String mimeType, String fileName, InputStream in) throws IOException
    {
        write("--" + boundary + NEWLINE);
        write("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + NEWLINE);
        write("Content-Type: " + mimeType + NEWLINE);
        write(NEWLINE);
        try
        {
            // The file is copied in 8 KB chunks, so it is never held in memory whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
            }
        }
        finally
        {
            // The input stream is closed even when reading or writing fails. The output stays open
            // for the next part.
            in.close();
        }
        write(NEWLINE);
    }

    /**
     * Writes the closing boundary and flushes and closes the output.
     */
    public final void finish() throws IOException
    {
        // Two dashes after the boundary mark the closing delimiter, and no part may follow it.
        write("--" + boundary + "--" + NEWLINE);
        out.flush();
        out.close();
    }

    private void write(String s) throws IOException
    {
        // Every header and value is written as UTF-8 bytes.
        out.write(s.getBytes("UTF-8"));
    }
}
