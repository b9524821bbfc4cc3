/*
 * Runs a one-shot camera check in a window. It redirects stdout and stderr to a log file on the
 * desktop, copies two driver libraries into the system module folder when they are absent, shows a
 * text-output frame, then gathers cameras from up to nine NikonModule instances, CanonEdsCamera
 * and MacCaptureCamera. For each detected camera it opens a CameraSession through createCamera,
 * captures into the desktop folder, waits for the file to appear and stop growing, decodes and
 * previews it, and tests live view when the camera is flagged zoomable. All work happens inside
 * the constructor, and every failure logs a message and returns, which also leaves any cameras not
 * yet reached untested.
 */
package com.melletia.motion.cameratest;

import com.melletia.camera.nikon.NikonMaid;
import com.melletia.motion.camera.CameraInfo;
import com.melletia.motion.camera.CaptureBackend;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * Interactive window app for testing access to cameras.
 */
public class CameraTest {

  /**
   * The static block below appends a version, giving e.g. "DRAGON Camera Test 1.0" when no version
   * resource is found.
   */
  private static String title = "DRAGON Camera Test";

  static {
    // Default used when the resource is absent, unreadable or lacks a version key; any Throwable
    // from loading is swallowed so class setup cannot fail.
    String version = "1.0";
    try {
      Properties props = new Properties();
      props.load(CameraTest.class.getResourceAsStream("/com/melletia/motion/cameratest/version.properties"));
      if (props.containsKey("version"))
        version = props.getProperty("version");
    } catch (Throwable t) {}
    title = title + " " + version;
  }

  /**
   * Everything runs in the constructor; a Throwable escaping it is printed, which lands in the log
   * file once redirection has happened.
   */
  public static void main(String[] args) {
    try {
      new CameraTest();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  ////////////////////////////////////////////////////////////// BEGIN INSTANCE

  private JFrame frame;
  /**
   * Null until the window is built, so log calls made before then reach only the log file.
   */
  private JTextArea output;
  /**
   * Session for the camera under test, replaced on each pass of the detection loop.
   */
  private CameraSession camera;
  /**
   * Null if the log file could not be opened, in which case log writes only to the window.
   */
  private PrintStream log;

  /**
   * Raw list of CameraInfo filled by collectCameras.
   */
  @SuppressWarnings("unchecked") private List cameras;
  /**
   * Raw list of the NikonModule instances whose construction did not throw.
   */
  @SuppressWarnings("unchecked") private List modules;

  public CameraTest() {

    File folder = new File(System.getProperty("user.home") + "/Desktop");

    // logging
    try {
      // Deleted first so each run starts a fresh log; System.err and System.out then point at it,
      // so printStackTrace output also goes here.
      File logFile = new File(folder, "dragon-camera-test.txt");
      if (logFile.exists())
        logFile.delete();
      log = new PrintStream(new FileOutputStream(logFile));
      System.setErr(log);
      System.setOut(log);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // copy lib to /Library/Application Support/Nikon/Camera Control Modules
    File lib3 = new File("/Library/Application Support/Nikon/Camera Control Modules/libNkPTPDriver.dylib");
    // Copied only when the target is missing and the bundled copy exists under the working
    // directory's app bundle; cp runs as a child process, waitFor blocks until it ends, and errors
    // are printed and ignored.
    if (!lib3.exists()) {
      try {
        File lib4 = new File(System.getProperty("user.dir") +
          "/DragonCameraTest.app/Contents/Resources/Java/libNkPTPDriver.dylib");
        lib3.getParentFile().mkdirs();
        if (lib4.exists()) {
          Process p = Runtime.getRuntime().exec(new String[] {
            "cp",
            System.getProperty("user.dir") +
            "/DragonCameraTest.app/Contents/Resources/Java/libNkPTPDriver.dylib", 
            "/Library/Application Support/Nikon/Camera Control Modules"
          });
          p.waitFor();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // copy lib to /Library/Application Support/Nikon/Camera Control Modules
    File lib5 = new File("/Library/Application Support/Nikon/Camera Control Modules/libD1Driver.dylib");
    // Same copy step for the second driver library.
    if (!lib5.exists()) {
      try {
        File lib6 = new File(System.getProperty("user.dir") +
          "/DragonCameraTest.app/Contents/Resources/Java/libD1Driver.dylib");
        lib5.getParentFile().mkdirs();
        if (lib6.exists()) {
          Process p = Runtime.getRuntime().exec(new String[] {
            "cp",
            System.getProperty("user.dir") +
            "/DragonCameraTest.app/Contents/Resources/Java/libD1Driver.dylib", 
            "/Library/Application Support/Nikon/Camera Control Modules"
          });
          p.waitFor();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // create app window
    log(title);
    frame = new JFrame(title);
    // Closing the main window ends the JVM, unlike the preview frame, which is only disposed.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    JPanel appPane = new JPanel(new BorderLayout());
    appPane.setBorder(new EmptyBorder(20, 20, 20, 20));
    frame.setContentPane(appPane);
    frame.setSize(600, 400);
    frame.setLocation(200, 100);

    // create comp
    JLabel label = new JLabel(title);
    label.setFont(new Font("Trebuchet MS", Font.PLAIN, 20));
    appPane.add(label, BorderLayout.NORTH);

    output = new JTextArea(40, 80);
    output.setEditable(false);
    JScrollPane outputScrollPane = new JScrollPane(output);
    JPanel outputPanel = new JPanel(new BorderLayout());
    outputPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
    outputPanel.add(outputScrollPane);
    appPane.add(outputPanel);

    // show window
    frame.setVisible(true);

    // initialize Nikon drivers
    modules = new ArrayList();
    // Tries driver ids 0 through 8; a module whose construction throws is logged and skipped, so
    // the list can hold fewer than nine.
    for (int i = 0; i <= 8; i++) {
      try {
        NikonModule module = new NikonModule(i);
        modules.add(module);
        Logger.global.info("Created Nikon module "+ i);
      } catch (Exception e) {
        Logger.global.info("Could not create Nikon module "+ i);
      }
    }

    // find camera
    log("Detecting camera...");
    // Must run after modules is filled, because it queries each module for cameras.
    collectCameras();

    // test camera
    if (cameras.size() == 0) {
      log("No cameras detected. Exiting.");
      return;
    }

    // Cameras are tested in the order collectCameras added them; any failed step returns from the
    // constructor.
    for (Iterator i = cameras.iterator(); i.hasNext(); ) {
      CameraInfo info = (CameraInfo) i.next();

      log("Detected: " + info.getName());
      // Null when the backend is unrecognized or its constructor threw.
      camera = createCamera(info);
      if (camera == null) {
        log("Failed to initialize camera. Exiting.");
        return;
      }

      // find out unique file name to write image
      String dragonFile = "dragon-";
      // Picks the first k from 0 to 99 whose name dragon_k_test prefixes no desktop entry, e.g.
      // dragon_0_test on a clean desktop; since matching is by prefix, an existing
      // dragon_0_test.jpg makes k move on to 1. If all 100 are taken, dragon_99_test stays in use.
      for (int k = 0; k < 100; k++) {
        dragonFile = "dragon"+ '_' + k +'_'+ "test";
        if (findFile(folder, dragonFile) == null)
          break;
      }

      // test image capture
      File file = new File(folder, dragonFile);
      log("Attempting to capture image to file "+ file.getAbsolutePath());
      try {
        // take picture
        boolean result = camera.capture(file.getAbsolutePath());
        if (!result) {
          log("Image not captured. Exiting.");
          return;
        }
        // find out actual name of file
        File actualFile = null;
        // Polls up to 20 times at 500 ms, about 10 seconds, for a file starting with the chosen
        // prefix.
        for (int j = 0; j < 20; j++) {
          actualFile = findFile(folder, dragonFile);
          if (actualFile != null) {
            break;
          } else {
            Thread.sleep(500);
          }
        }
        if (actualFile == null) {
          log("Image not captured. Exiting.");
          return;
        }
        log("Captured image to file: "+ actualFile.getAbsolutePath());
        // wait for image download to finish
        long len = actualFile.length();
        // Treats the download as finished once the size is unchanged across one 500 ms pause;
        // stops after 100 checks, about 50 seconds.
        for (int j = 0; j < 100; j++) {
          Thread.sleep(500);
          if (len == actualFile.length())
            break;
          len = actualFile.length();
        }
        Logger.global.info("final length: "+ len);
        
        // load the image to validate it
        try{
          // ImageIO.read returns null when no reader recognizes the format, so dimensions are
          // logged only for a decoded image.
          BufferedImage loadImage = ImageIO.read(actualFile);
          if(loadImage!=null){
            log("Image dimensions: "+ loadImage.getWidth() +" x "+ loadImage.getHeight());
          }
          
          // show image for visual inspection
          JFrame imgFrame = new JFrame("Image Preview");
          imgFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
          JPanel appPane1 = new JPanel(new BorderLayout());
          imgFrame.setContentPane(appPane1);
          JLabel imgLabel = new JLabel(new ImageIcon(loadImage));
          appPane1.add(new JScrollPane(imgLabel));
          imgFrame.setSize(600, 400);
          // Offset 200 pixels right and down from the main window so both stay visible.
          imgFrame.setLocation(frame.getX()+200, frame.getY()+200);
          imgFrame.setVisible(true);
          
        }catch(Exception e){
          log("Failed to load image. Exiting.");
          return;
        }

      } catch (Exception e) {
        log("Failed to capture image. Exiting.");
        return;
      }

      // test live view
      if(info.isZoomable()){
        // Live view is tried only for cameras the listing methods flagged as zoomable.
        logBlankLine();
        log("Attempting to get live view image.");
        try{
          Image image = null;
          camera.setLiveView(true);
          // getLiveViewImage returns null until a frame has decoded, so it is polled up to 20
          // times, 500 ms apart.
          for(int j=0; j<20; j++){
            image = camera.getLiveViewImage();
            if(image!=null){
              break;
            }else{
              Thread.sleep(500);
            }
          }
          if(image == null){
            log("Failed to get live view image. Exiting.");
            return;
          }
          log("Live View Image dimensions: "+ image.getWidth(null) +" x "+ image.getHeight(null));
          camera.setLiveView(false);
        }catch(Exception e){
          log("Failed to get live view image. Exiting.");
          return;
        }
      }
      logBlankLine();
      log("Tests are complete for "+ info.getName());
      logBlankLine();
    }
  }

  /**
   * Returns the first entry, in File.list order rather than sorted order, whose name starts with
   * name, or null when none does.
   */
  private static File findFile(File folder, String name) {
    String[] files = folder.list();
    for (int i = 0, l = files.length; i < l; i++) {
      String fileName = files[i];
      if (fileName.startsWith(name)) {
        return new File(folder, fileName);
      }
    }
    return null;
  }

  /**
   * Maps the backend to its session class; NikonMaid sessions reuse the module that
   * NikonModule.listCameras stored as user data. A null info, an unmatched backend or a throwing
   * constructor all yield null, the last one with a logged message.
   */
  private CameraSession createCamera(CameraInfo info) {
    if (info == null) {
      return null;
    }
    CameraSession camera = null;
    try {
      if (info.getBackend() == CaptureBackend.CanonEds) {
        camera = new CanonEdsCamera(info.getName());
      }
      if (info.getBackend() == CaptureBackend.NikonMaid) {
        camera = new NikonCamera((NikonMaid) info.getUserData(), info.getName());
      }
      if (info.getBackend() == CaptureBackend.MacCapture) {
        camera = new MacCaptureCamera(info.getName());
      }
    } catch (Exception e) {
      log("Failed to initialize camera instance: "+ e.getMessage());
    }
    return camera;
  }

  /**
   * Appends by rereading and resetting the whole text area, so each call costs more as the log
   * grows; the file copy gets a "** " prefix.
   */
  private void log(String msg) {
    if (output != null) {
      String text = output.getText();
      text += msg +'\n';
      output.setText(text);
    }
    if (log != null) {
      log.println("** "+ msg);
    }
  }
  
  /**
   * Same dual output as log but for an empty line; the file gets a bare "** " marker.
   */
  private void logBlankLine(){
    if(output != null){
      String text = output.getText();
      text += '\n';
      output.setText(text);
    }
    if(log != null) {
      log.println("** ");
    }
  }

  @SuppressWarnings("unchecked")
  private void collectCameras() {
    // Rebuilt on each call: module cameras by id first, then EDS, then MacCapture, which fixes the
    // test order.
    cameras = new ArrayList();
    for (Iterator i = modules.iterator(); i.hasNext(); ) {
      NikonModule module = (NikonModule) i.next();
      CameraInfo[] moduleCameras = module.listCameras();
      for (CameraInfo info : moduleCameras) {
        cameras.add(info);
      }
    }
    for (CameraInfo info : CanonEdsCamera.listCameras()) {
      cameras.add(info);
    }
    for (CameraInfo info : MacCaptureCamera.listCameras()) {
      cameras.add(info);
    }
    
  }
  
}
