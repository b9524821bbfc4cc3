/*
 * Paints a fixed-height status bar in the current pass colour. It shows a ready caption, a black
 * box holding the session's start frame, the pass name when the scene has more than one pass, and
 * the licence company name. loadLicense takes the company only when the licence key validates, and
 * runs again on every settings change. EventBus events drive updates: frame changes repaint,
 * show-panels makes the bar visible, progress events switch the ready caption from app.isReady(),
 * and a camera disconnect restores the caption.
 */
package com.melletia.motion;

import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameChangedEvent;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.event.SettingsChangedEvent;
import com.melletia.motion.event.ShowPanelsEvent;
import com.melletia.motion.license.LicenseChecker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Shows the number of the next frame to capture, the current pass
 * and the licensed company name.
 * 
 */
public final class CaptureStatusBar extends JComponent implements EventListener { 

  //----- fields -----

  private AnimationWindow window;
  private Take project;
  /**
   * Fixed bar height, used by the size methods and the bottom border line.
   */
  private int barHeight = 35;
  /**
   * Controls only whether the ready caption is drawn; the box position does not depend on it.
   */
  private boolean showReady = true;
  
  // drawing state
  private Color backgroundColor = Theme.grayColor(65);
  private Color borderColor = Theme.grayColor(100);
  private Color accentColor = Theme.grayColor(149);
  /**
   * Upper-cased licence company name, or null when the key is invalid or no name is set; when null
   * nothing is drawn for it.
   */
  private String licenseCompany;
  /**
   * Reset to 0 by loadLicense and measured again on the first paint that draws the company.
   */
  private int companyWidth;

  //---- constructor -----
  
  public CaptureStatusBar(AnimationWindow window) {
    super();
    setOpaque(true); 
    setBackground(backgroundColor);
    this.window = window;
    project = window.app.getSceneSession();
    setVisible(true);
    setToolTipText("Displays the number of the next frame to capture.");
    loadLicense();
    EventBus.register(FrameChangedEvent.class, this);
    EventBus.register(ShowPanelsEvent.class, this);
    EventBus.register(ProgressEvent.class, this);
    EventBus.register(CameraDisconnectEvent.class, this);
    EventBus.register(SettingsChangedEvent.class, this);
  }

  //----- JComponent overrides ------

  public final Dimension getPreferredSize() {
    return new Dimension(AnimationWindow.defaultHeight, barHeight);
  }
  
  public final Dimension getMaximumSize() {
    return new Dimension(2000, barHeight);
  }

  public final Dimension getMinimumSize() {
    return new Dimension(AnimationWindow.defaultHeight, barHeight);
  }
  
  private void loadLicense() {
    licenseCompany = null;
    companyWidth = 0;
    SortedProperties license = window.app.getLicenseSettings();
    String key = license.getProperty("license.key");
    // The company name is read only when LicenseChecker accepts the stored key.
    if (LicenseChecker.isValidKey(key)) {
      licenseCompany = license.getProperty("license.company");
      if (licenseCompany != null) {
        licenseCompany = licenseCompany.toUpperCase();
        // An empty company property is treated as having no company.
        if (licenseCompany.length() == 0) licenseCompany = null;
      }
    }
    // Repaints only once the bar is visible and attached; during construction the bar has no
    // parent yet.
    if (isVisible() && getParent() != null) repaint();
  }

  protected final void paintComponent(Graphics g) {
    
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    Take project;
    String s;
    int y = 22;
    int capW;
    // The session is fetched again on every paint, and nothing is drawn if there is none.
    if ((project = window.app.getSceneSession()) == null) return;

   
    // The drawn width is never less than AnimationWindow.defaultHeight, even when the bar is
    // narrower.
    int w = Math.max(AnimationWindow.defaultHeight, getWidth());
    // The background colour comes from the current pass, so the bar changes colour when the pass
    // changes.
    g2.setColor(project.getPassColor(project.currentPass));
    g2.fillRect(0, 0, w, getHeight());
    g2.setColor(borderColor);
    g2.drawLine(0, 0, w, 0);
    g2.drawLine(0, barHeight - 1, w, barHeight - 1);

    // The caption starts 313 px from the right edge and the frame box follows it.
    int x = w - 313;
    String ready = "READY TO CAPTURE:  ";
    g2.setFont(Theme.boldFont12);
    g2.setColor(Theme.lightGray);
    capW = g2.getFontMetrics().stringWidth(ready);
    if (showReady) g2.drawString(ready, x, y);
    // The caption width is added even when the caption is hidden, so the frame box stays in the
    // same place.
    x += capW;
    
    g2.setColor(Color.BLACK);
    g2.fillRect(x, 5, 108, 24);
    g2.setColor(accentColor);
    g2.drawRect(x, 5, 108, 24);
    
    s = "" + project.startFrame;
    g2.setFont(Theme.boldFont24);
    g2.setColor(Theme.paleGray);
    capW = ImageUtil.measureSpacedWidth(g2, s,3);
    // The start frame number is right-aligned inside the 108 px box, 3 px from its right side.
    ImageUtil.drawSpacedString(g2, s, x + 108 - capW - 3, 26, 1);
    
    // The pass name appears 8 px right of the box, and only when there is more than one pass to
    // tell apart.
    if (project.getScene().sizeOfPassArray() > 1) {
      s = project.getPassName(project.currentPass);
      x += 108 + 8;
      g2.setFont(Theme.boldFont12);
      g2.setColor(Theme.lightGray);
      g2.drawString(s, x, y);
    }
    
    if (licenseCompany != null) {
      g2.setFont(Theme.titleFont);
      if (companyWidth == 0) companyWidth = g2.getFontMetrics().stringWidth(licenseCompany);
      g2.setColor(Theme.cyan);
      // Drawn at the left edge, with its baseline 11 px above the bottom of the bar.
      g2.drawString(licenseCompany, 10, barHeight - 11);

    }
  }

  //----- EventListener methods -----

  public final void onEvent(Event event) {
    StopMotionApp app = window.app;
    if (event instanceof FrameChangedEvent) {
      repaint();
      
    } else if (event instanceof ShowPanelsEvent) {
      setVisible(true);
      revalidate();

    } else if (event instanceof ProgressEvent) {
      // Repaints only when the ready state actually changes, so frequent progress events do not
      // force redraws.
      boolean r = app.isReady();
      if (showReady != r) {
        showReady = r;
        repaint();
      }
    
    } else if (event instanceof CameraDisconnectEvent) {
      // After the camera disconnects, the caption is shown again no matter what the last progress
      // state was.
      showReady = true;
      repaint();

    } else if (event instanceof SettingsChangedEvent) {
      loadLicense();
    }
  }
}
