/*
 * TimerTask that runs a support request for its RequestSupportAction. It first asks whether logs
 * may be uploaded, then opens a help page with the license email in the default browser. If upload
 * was allowed, it sends each readable log file through the owner's uploadLog.
 */
package com.melletia.motion.action;

import com.melletia.motion.Dragon;
import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.SortedProperties;

import java.io.File;
import java.util.TimerTask;

final class SupportRequestTask
    extends TimerTask
{

    SupportRequestTask(RequestSupportAction logChecker) 
    {
        super();
        this.logChecker = logChecker;
    }
    
    private RequestSupportAction logChecker;
    

    public final void run()
    {
        RequestSupportAction requestSupportAction = this.logChecker;
        // The question is asked before the browser opens. The answer is kept for the upload step
        // that follows.
        boolean canUpload = requestSupportAction.confirmLogUpload();
        
        // Goto the website in the default browser
        try {
            SortedProperties config = requestSupportAction.app.getLicenseSettings();
            String email = config.getProperty("license.email");

            // The email comes from the "license.email" entry of the license settings and is
            // appended to the page address as a query parameter. The page is launched with the
            // "open" command.
            Runtime.getRuntime().exec(new String[] { "open", "http://www.support-site.example/helpdesk/index.php?email=" + email });
        } catch (Throwable ex) {
            // If the launch fails, an error dialog is shown, but the upload below still runs.
            ErrorDialogs.show(requestSupportAction.app.getAnimationWindow(), ex);
            ex.printStackTrace();
        }

        // Uploading depends only on the earlier confirmation, not on whether the browser launch
        // worked.
        if (canUpload) {
            
            //Upload the log files that can be read
            try {
                String userHome = System.getProperty("user.home");
                // On a Mac the logs are looked for in Library/Logs under the home directory, and
                // elsewhere in the home directory itself.
                if (Dragon.isMac) {
                    userHome = System.getProperty("user.home") + "/Library/Logs";
                }
                File log1 = new File(userHome, "DragonStopMotion.txt");
                File log2 = new File(userHome, "DragonStopMotion-2.txt");
                // A missing or unreadable file is skipped, and any error during upload is dropped
                // without a message.
                if (log1.canRead()) {
                    requestSupportAction.uploadLog(log1);
                }
                if (log2.canRead()) {
                    requestSupportAction.uploadLog(log2);
                }
            } catch (Throwable e) {
            }
        }
    }
}
