/*
 * Support request action that queues a SupportRequestTask on the app. confirmLogUpload looks for
 * either of two log files in the user's home directory, or in Library/Logs on macOS. When one of
 * them is readable, it asks the user on the Swing thread whether to send the logs. uploadLog posts
 * the license e-mail, the license key and one log file as a multipart form, then writes each line
 * of the server's reply to the global logger.
 */
package com.melletia.motion.action;

import com.melletia.motion.Dragon;
import com.melletia.motion.SortedProperties;
import com.melletia.motion.net.MultipartWriter;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class RequestSupportAction extends DragonAction {

    public RequestSupportAction(com.melletia.motion.StopMotionApp app) {
        super(app);

        putValue(NAME, "Request Support");
    }

    public final void actionPerformed(ActionEvent e) {
        // The work goes through app.runLater and is not run on the thread that delivered the
        // event.
        app.runLater(new SupportRequestTask(this));
    }

    /**
     * Inform user about log file uploading
     * 
     * @return True if okay to upload
     */
    final boolean confirmLogUpload() {
        // Returns false when neither log file is readable, when the user picks anything but Yes
        // (closing the dialog included), or when any exception is thrown along the way.
        try {
            String logDir = System.getProperty("user.home");
            if (Dragon.isMacOs) {
                logDir = System.getProperty("user.home") + "/Library/Logs";
            }
            // The running log and its rollover. One readable file is enough to show the question.
            File running = new File(logDir, "DragonStopMotion.txt");
            File rollover = new File(logDir, "DragonStopMotion-2.txt");
            if (!(running.canRead() || rollover.canRead())) {
                return false;
            }
            // asked on the Swing thread; the caller (a background task) waits for the answer
            final int[] selection = new int[1];
            // The one-element array lets the anonymous Runnable hand the dialog's answer back,
            // because a local variable it captures must be final.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    selection[0] = JOptionPane.showConfirmDialog(
                            app.getAnimationWindow(), "<html>Would you like to transmit your Dragon application logs to Acme Software?<br>It may help them resolve your issues.</html>",
                            "Send Application Logs", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, com.melletia.motion.StopMotionApp.getAppIcon());
                }
            });
            if (selection[0] == JOptionPane.YES_OPTION) {
                return true;
            }
        } catch (Exception e) {
            // DO NOTHING
        }
        return false;
    }

    /**
     * Upload the application log via HTTP POST, together with the license
     * e-mail and key.
     */
    public final void uploadLog(File logFile) throws IOException {
        SortedProperties licenseSettings;
        String line;
        URL serverUrl;
        HttpURLConnection urlConnection;
        URLConnection connection;

        licenseSettings = app.getLicenseSettings();
        serverUrl = new URL("http://upload.example/uploadlog.php");

        // The boundary is a run of dashes followed by the current time in hex: a time of 4096 ms
        // would add 1000.
        String contentBoundary = "--------------------" + Long.toString(System.currentTimeMillis(), 16);

        connection = serverUrl.openConnection();
        // Only an HTTP connection gets POST set. setDoOutput(true) below is what allows
        // getOutputStream to be called.
        if (connection instanceof HttpURLConnection) {
            urlConnection = (HttpURLConnection) connection;
            urlConnection.setRequestMethod("POST");
        }
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setDefaultUseCaches(false);

        connection.setRequestProperty("Accept", "*/*");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + contentBoundary);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Cache-Control", "no-cache");

        // Getting the output stream connects, so every request property has to be set before this
        // line.
        MultipartWriter writer = new MultipartWriter(connection.getOutputStream(), contentBoundary);

        writer.writeField("email", licenseSettings.getProperty("license.email"));
        writer.writeField("license", licenseSettings.getProperty("license.key"));
        // These file checks run after both fields have been written to the stream, so a bad file
        // throws partway through the request body.
        if (logFile == null) {
            throw new IllegalArgumentException("File cannot be null.");
        }
        if (!logFile.exists()) {
            throw new IllegalArgumentException("File does not exist.");
        }
        if (logFile.isDirectory()) {
            throw new IllegalArgumentException("File cannot be a directory.");
        }
        // The form part is named userfile and uses the file's canonical path as its file name.
        writer.writeFile("userfile", "text/plain", logFile.getCanonicalPath(), new FileInputStream(logFile));
        writer.finish();

        // Reading the input stream completes the request and waits for the server's reply. Each
        // line of the reply is logged at INFO.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

        line = null;
        while ((line = reader.readLine()) != null) {
            Logger.global.log(java.util.logging.Level.INFO, line);
        }
        reader.close();
    }
}
