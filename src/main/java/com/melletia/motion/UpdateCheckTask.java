package com.melletia.motion;

import com.melletia.motion.update.UpdateChecker;
import com.melletia.motion.update.UpdateFetcher;
import com.melletia.motion.update.UpdateInfo;

import java.util.TimerTask;

/**
 * Checks whether a newer version of the product is available and, unless
 * the user chose to ignore that version, offers the update.
 * 
 */
final class UpdateCheckTask extends TimerTask { 


  //---- fields -----
  
  private StopMotionApp app;
  
  
  // ---- constructor -----
  
  UpdateCheckTask(StopMotionApp app) { 
    super();
    this.app = app;
  }
  
  
  //---- Runnable implementation -----
  
  public final void run() {
    AppPreferences settings = app.settings;
    // Checks the preference each run, so turning it off takes effect at the next run.
    if (!settings.autoCheckUpdates) return;

    UpdateFetcher fetcher = new UpdateFetcher(app);
    UpdateInfo info;
    
    try {
      info = fetcher.fetchUpdateInfo();
      String latest = info.getVersion();
      // Any version string differing from the current one is treated as an update, including an
      // older one.
      if (latest.equals(StopMotionApp.getProductVersion())) return;
      
      String key = "updates.ignoreVersion." + StopMotionApp.getProductName();
      // A version the user chose to ignore is stored per product name; the empty default never
      // matches a real version.
      String ignore = app.getSettings().getProperty(key, "");

      if (!latest.equals(ignore)) {
        UpdateChecker.showUpdatePrompt(app, null, info);
      }

    } catch (Exception ex) {
      // Network and parse failures are only logged; the user is not prompted.
      ex.printStackTrace();
    }
  }
}
