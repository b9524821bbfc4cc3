/*
 * Turns each log record into local time of day, level name and formatted message, ended by the
 * platform line separator, with any exception's stack trace on the following lines.
 */
package com.melletia.motion;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats the application's log records on one line each: time, level and message, followed by
 * the stack trace of any exception.
 */
public class LogFormatter extends Formatter
{
    /**
     * SimpleDateFormat is not thread-safe, so format is synchronized to let handlers on several
     * threads share this instance.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    private final String lineSeparator = System.getProperty("line.separator");
    
    public synchronized String format(LogRecord record)
    {
        StringBuilder sb = new StringBuilder();
        // A WARNING record saying "disk full" at 9:05:03.042 local time gives "09:05:03.042
        // WARNING: disk full".
        sb.append(timeFormat.format(new Date(record.getMillis())));
        sb.append(' ');
        sb.append(record.getLevel().getName());
        sb.append(": ");
        sb.append(formatMessage(record));
        sb.append(lineSeparator);
        if (record.getThrown() != null)
        {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            record.getThrown().printStackTrace(pw);
            pw.close();
            sb.append(sw.toString());
        }
        return sb.toString();
    }
}
