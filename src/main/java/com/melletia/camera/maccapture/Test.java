/*
 * Exercises the ImageCapture binding by hand. It prints the architecture and library path, then
 * reads the camera count and the first camera's name. It selects camera 0, prints every property
 * with its options and current value, and sets Aperture twice, reading it back each time. Swing
 * buttons then map to capture, live view, focus lock, zoom and idle calls, while the main thread
 * keeps fetching live view frames and printing their sizes.
 */
package com.melletia.camera.maccapture;

import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Manual test driver: opens the first camera, lists and changes
 * properties, wires buttons to camera calls, then polls live view frames forever.
 */
public class Test
{
    /**
     * Static, so the anonymous listener classes can assign it; they could not assign a local
     * variable.
     */
    static boolean showVideo;
    public static void main( String[] args ) throws Exception
    {
        final JFrame frame = new JFrame();
        frame.setSize(600, 400);
        frame.setLocation(500, 300);
 
        System.out.println("Started application " + System.getProperty("os.arch"));
        System.out.println("java.library.path = " + System.getProperty("java.library.path"));

        // The 003 ImageCapture is used directly (its natives are synchronized, so main and the Swing
        // button handlers never call into the camera at once); the constructor initializes it and
        // cameras are numbered 0 to GetCameraCount() - 1.
        final ImageCapture newjni = new ImageCapture();
        int cameras = newjni.GetCameraCount();
        System.out.println("GetCameraList =  " + cameras);
        // With no camera, main returns before any window is shown.
        if (cameras == 0)
        	return;
        System.out.println("GetCameraName=  " + newjni.GetCameraName(0));
        
        // The returned reference is used for all later calls.
        final int cameraRef = newjni.SelectCamera(0);
        
        // List properties
        String[] props = newjni.GetProperties(cameraRef);
        for (String prop : props)
        {
        	System.out.println("----   Setting : " + prop);
        	String[] options = newjni.GetPropertyOptions(cameraRef, prop);
        	// A property with no option list is skipped entirely, so its current value is not
        	// printed either.
        	if (options == null)
        	{
        		continue;
        	}
        	for (String option : options)
        	{
        		System.out.println("Option: " + option);
        	}
        	String value = newjni.GetProperty(cameraRef, prop);
        	System.out.println("Value: " + value);
        }
        
        // Test settings calls
        newjni.SetProperty(cameraRef, "Aperture", "4");
        System.out.println("Aperture set to 4");
        System.out.println("Aperture reads " + newjni.GetProperty(cameraRef, "Aperture"));
        newjni.SetProperty(cameraRef, "Aperture", "3.2");
        System.out.println("Aperture set to 3.2");
        System.out.println("Aperture reads " + newjni.GetProperty(cameraRef, "Aperture"));

        final JLabel imageLabel = new JLabel();
        imageLabel.setText("hi");
        JPanel panel = new JPanel();
        frame.setContentPane(panel);
 
        JButton shoot = new JButton("Shoot");
        panel.add(shoot);
        JButton video = new JButton("Video ON");
        panel.add(video);
        JButton videoOff = new JButton("Video Off");
        panel.add(videoOff);
        JButton checkEvent = new JButton("Check Event");
        panel.add(checkEvent);
        JButton focusLock = new JButton("Focus Lock");
        panel.add(focusLock);
        JButton focusUnLock = new JButton("Focus UnLock");
        panel.add(focusUnLock);
        JButton zoomIn = new JButton("Zoom In");
        panel.add(zoomIn);
        JButton zoomOut = new JButton("Zoom Out");
        panel.add(zoomOut);
        panel.add(imageLabel);
        // One twelfth of the zoom range, never below 1. For example, a range of 0 to 100 gives 8,
        // and any range under 12, or a reversed one, gives 1.
        final int zoomStep = Math.max(1, (newjni.getZoomMaximum() - newjni.getZoomMinimum()) / 12); 
        
        shoot.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("SHOOT");
                // Each shot uses the same fixed folder and the base name "MyTest".
                newjni.CaptureImage(cameraRef, "/Users/sampleuser/Desktop/Test", "MyTest");
            }
        });
        video.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("VIDEO ON");
                showVideo = true;
                newjni.SetLiveView(cameraRef, true);
            }
        });
        videoOff.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("VIDEO OFF");
                showVideo = false;
                newjni.SetLiveView(cameraRef, false);
            }
        });
        focusLock.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("FOCUS LOCK");
                newjni.FocusLock(cameraRef, true);
            }
        });
        focusUnLock.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("FOCUS UNLOCK");
                newjni.FocusLock(cameraRef, false);
            }
        });
        zoomIn.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("ZoomIn");
                newjni.Zoom(cameraRef, zoomStep);
            }
        });
        zoomOut.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                System.out.println("ZoomOut");
                // Zoom Out passes the same step negated.
                newjni.Zoom(cameraRef, -zoomStep);
            }
        });
        checkEvent.addActionListener(new ActionListener()
        {
            public void actionPerformed (java.awt.event.ActionEvent e)
            {
                newjni.Idle(cameraRef);
            }
        });
        frame.setVisible(true);
        // ImageCapture has no release call; System.exit is needed on close because the polling
        // loop below never returns.
        frame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        
        // Live view is switched on here regardless of the buttons; after Video Off the loop keeps
        // asking for frames.
        newjni.SetLiveView(cameraRef, true);
        int count = 0;
        // The loop never sleeps, so it calls GetLiveViewImage back to back; an exception is
        // printed and polling continues.
        while (true)
        {
            try
            {
                count++;
                byte[] imageData = newjni.GetLiveViewImage(cameraRef);
                // A null frame is printed as size 0.
                System.out.println("Call " + count + ", size : " + (imageData == null ? 0 : imageData.length));
            }
            catch (Exception e)
            {
                System.out.println("Caught exception " + e);
            }
        }
    }
}
