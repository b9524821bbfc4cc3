/*
 * Drives one camera through a proxy-wrapped SDK object from the console and a small Swing window.
 * main initializes the SDK, starts a daemon timer that calls Idle every second, and, if a camera
 * exists, selects camera 0, prints every property and exercises image quality and aperture
 * settings. Buttons then issue capture, live view, focus, zoom and property calls on that one
 * handle. main itself never returns after that: it loops, pulling live-view frames into a label
 * while showVideo is set.
 */
package com.melletia.camera.canonps;

import com.melletia.camera.util.SingleThreadedInvocationHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.Timer;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Test
{
  /**
   * Written by the Video ON and Video Off handlers on the Swing event thread, and polled by the
   * frame loop at the end of main.
   */
  static boolean showVideo;

  public static void main(String[] args)
    throws Exception
  {
    System.out.println("Started application");

    System.out.println("java.library.path = " + System.getProperty("java.library.path"));

    // Every call on jni goes through this handler, which wraps the CanonPowershotCDSDK instance;
    // calls arrive from the main thread, the timer thread and the Swing event thread.
    SingleThreadedInvocationHandler handler = new SingleThreadedInvocationHandler("CDSDK", new CanonPowershotCDSDK());
    final ICanonPowershot jni = (ICanonPowershot)Proxy.newProxyInstance(ICanonPowershot.class.getClassLoader(), new Class[] { ICanonPowershot.class }, handler);

    jni.Initialize();

    // The Timer is a daemon, so it never keeps the JVM alive. Idle first runs after 1000 ms and
    // then every 1000 ms. The catch matters because an exception escaping a TimerTask would kill
    // the timer thread and cancel all further Idle calls.
    new Timer(true).schedule(new TimerTask()
    {
      public void run() {
        try {
          jni.Idle(); } catch (Exception e) {
        }
      } } 
    , 1000L, 1000L);

    int cams = jni.GetCameraCount();
    JFrame f = new JFrame();
    // 3 is JFrame.EXIT_ON_CLOSE; the windowClosing listener still runs before the exit.
    f.setDefaultCloseOperation(3);
    f.setSize(600, 400);
    f.setLocation(500, 300);

    System.out.println("GetCameraCount =  " + cams);
    // With no camera, the empty frame is shown and main returns; the open window keeps the program
    // running until it is closed.
    if (cams == 0)
    {
      f.setVisible(true);
      return;
    }

    System.out.println("GetCameraName=  " + jni.GetCameraName(0));

    // The returned int is the handle that every later per-camera call and every button handler
    // uses.
    final int cameraRef = jni.SelectCamera(0);

    String[] settings = jni.GetProperties(cameraRef);
    for (String name : settings) {
      System.out.println("----   Setting : " + name);
      String[] opts = jni.GetPropertyOptions(cameraRef, name);
      // A property with no options is skipped entirely, so its value is not printed either.
      if (opts == null)
        continue;
      for (String opt : opts)
      {
        System.out.println("Option: " + opt);
      }
      String value = jni.GetProperty(cameraRef, name);
      System.out.println("Value: " + value);
    }

    // This array may be null; both the loop below and the quality button check for null before
    // using it.
    final String[] options = jni.GetPropertyOptions(cameraRef, "Image Quality");

    // Each quality option is set and read back in turn, so the camera ends on the last option in
    // the array.
    if (options != null) for (String s : options) {
      System.out.println("Settings image quality to " + s);
      jni.SetProperty(cameraRef, "Image Quality", s);
      String t = jni.GetProperty(cameraRef, "Image Quality");
      System.out.println("Image Quality reads " + t);
    }

    jni.SetProperty(cameraRef, "Aperture", "4");
    System.out.println("Aperture set to 4");

    String t = jni.GetProperty(cameraRef, "Aperture");
    System.out.println("Aperture reads " + t);
    jni.SetProperty(cameraRef, "Aperture", "3.5");
    System.out.println("Aperture set to 3.5");

    t = jni.GetProperty(cameraRef, "Aperture");
    System.out.println("Aperture reads " + t);

    final JLabel label = new JLabel();
    label.setText("hi");
    JPanel pane = new JPanel();
    f.setContentPane(pane);
    JButton shootButton = new JButton("Shoot");
    pane.add(shootButton);
    JButton videoONButton = new JButton("Video ON");
    pane.add(videoONButton);
    JButton videoOFFButton = new JButton("Video Off");
    pane.add(videoOFFButton);
    JButton lockButton = new JButton("Focus Lock");
    pane.add(lockButton);
    JButton unlockButton = new JButton("Focus UnLock");
    pane.add(unlockButton);
    JButton zoomInButton = new JButton("Zoom In");
    pane.add(zoomInButton);
    JButton zoomOutButton = new JButton("Zoom Out");
    pane.add(zoomOutButton);
    JButton qualityButton = new JButton("Set Property");
    pane.add(qualityButton);

    pane.add(label);

    // Splits the zoom range into about 12 steps, never fewer than 1. For example, minimum 0 and
    // maximum 100 give 100 / 12 = 8; a range of 7 gives 0, which is raised to 1.
    final int zoomStep = Math.max(1, (jni.getZoomMaximum() - jni.getZoomMinimum()) / 12);
    System.out.println("Zoom step: " + zoomStep);

    shootButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("SHOOT");
        // Captures into a fixed directory with a fixed file name.
        jni.CaptureImage(cameraRef, "C:\\Documents and Settings\\Sample User\\ps222_001.dgn\\Tests", "Test_0001");
      }
    });
    videoONButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("VIDEO ON");
        Test.showVideo = true;
        jni.SetLiveView(cameraRef, true);
      }
    });
    videoOFFButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("VIDEO OFF");
        Test.showVideo = false;
        jni.SetLiveView(cameraRef, false);
      }
    });
    lockButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("FOCUS LOCK");
        jni.FocusLock(cameraRef, true);
      }
    });
    unlockButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("FOCUS UNLOCK");
        jni.FocusLock(cameraRef, false);
      }
    });
    zoomInButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("ZoomIn");
        // A positive step count zooms in; the Zoom Out handler passes the same count negated.
        jni.Zoom(cameraRef, zoomStep);
      }
    });
    zoomOutButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        System.out.println("ZoomOut");
        jni.Zoom(cameraRef, -zoomStep);
      }
    });
    qualityButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0) {
        if ((options != null) && (options.length > 0)) {
          jni.SetProperty(cameraRef, "Image Quality", options[0]);
        }
        // After applying the first quality option, aperture is set to "4" four times in a row.
        for (int i = 0; i < 4; i++)
          jni.SetProperty(cameraRef, "Aperture", "4");
      }
    });
    f.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {
        // The camera is released before the SDK is terminated.
        jni.ReleaseCamera(cameraRef);
        jni.Terminate();
      }
    });
    f.setVisible(true);
    // The loop polls every 50 ms and has no exit; the program ends when the window is closed.
    // Empty or null frames are skipped.
    while (true) {
      Thread.sleep(50L);
      if (!showVideo)
        continue;
      byte[] bytes = jni.GetLiveViewImage(cameraRef);
      if ((bytes == null) || (bytes.length == 0)) {
        continue;
      }

      // ImageIO.read returns null for bytes it cannot decode, and such a frame is skipped.
      BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
      if (img == null)
        continue;
      // Each decoded frame replaces the label's icon, and validate relays out the frame.
      label.setIcon(new ImageIcon(img));
      f.validate();
    }
  }
}
