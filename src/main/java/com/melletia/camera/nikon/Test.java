/*
 * Exercises a Nikon camera wrapper from one main method. It initialises the SDK and lists cameras,
 * then connects once as a probe and releases. It connects again and prints every setting with its
 * options, current value and sub-settings. A Swing window then drives capture, live view, focus
 * and live-view zoom through listeners that share the final wrapper and camera reference. The main
 * thread finally polls live-view frames forever, so the process ends only through the
 * window-closing handler's System.exit.
 */
package com.melletia.camera.nikon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Test {

	public static void main(String[] args) throws Exception {
		
		boolean liveView = true;
		JFrame frame = new JFrame();
		
		System.out.println("Started NikonMaid");
		// The wrapper is final so the anonymous listeners below can capture it; InitializeSDK runs
		// before any camera query.
		final INikonMaid newjni = new NikonMaid(8);
		newjni.InitializeSDK(".");
		
		// check how many cameras are connected
		System.out.println("getting Camera count ");
		int numCameras = newjni.getCameraCount();
		System.out.println("Camera count " + numCameras);
		for (int i=0; i<numCameras; i++) {
			System.out.println("Camera " + newjni.getCameraNameAtIndex(i));
		}
		// Without a camera there is nothing to select at index 0, so main returns before any
		// connection is attempted.
		if (numCameras == 0) {
			return;
		}
		final INikonEventListener cl = new INikonEventListener() {
			
			public void statusCallback(int arg0)
			{
				System.out.println("Camera removed!");
			}
	
			public boolean progressCallback(int arg0)
			{
				System.out.println("progressCallback " + arg0);
				return true;
			}
		};
		newjni.setEventListener(cl);
		// connect and disconnect from camera
		long probeRef = newjni.selectCameraAtIndex(0);
		System.out.println("Connected " + probeRef);
		newjni.releaseCamera(probeRef );
		System.out.println("Disonnected " + probeRef);
		
		// check how many cameras are connected
		System.out.println("getting Camera count ");
		numCameras = newjni.getCameraCount();
		System.out.println("Camera count " + numCameras);
		for (int i=0; i<numCameras; i++) {
			System.out.println("Camera " + newjni.getCameraNameAtIndex(i));
		}
		if (numCameras == 0) {
			return;
		}

		// connect to camera
		final long cameraRef = newjni.selectCameraAtIndex(0);
		System.out.println("Connected " + cameraRef);
		
		// list all settings and its options and subsettings if there are any
		String[] settings = newjni.getSettings(cameraRef);
		for (String setting : settings) {
			System.out.println("----   Setting : " + setting);
			String[] options = newjni.getSettingOptions(cameraRef, setting);
			// Settings without options are skipped entirely, so their current value and
			// sub-settings are never printed.
			if (options == null) {
				continue;
			}
			for (String value : options) {
				System.out.println("Option: " + value);
			}
			String curval = newjni.getSetting(cameraRef, setting);
			System.out.println("choice: " + curval);
			if (curval != null) {
				System.out.println("VALUE: " + curval);
				// Sub-settings depend on the current value, and each one is itself used as a
				// setting name when its options are requested.
				String[] subsettings = newjni.getSubSettings(cameraRef, setting, curval);
				if (subsettings != null) {
					for (String subval : subsettings) {
						System.out.println("SUBSETTING: " + subval);
						String[] subvals = newjni.getSettingOptions(cameraRef, subval);
						if (subvals == null) {
							continue;
						}
						for (String subsubval : subvals) {
							System.out.println("subOption: " + subsubval);
						}
					}
				}
			}
		}
		
		frame.setSize(200, 200);
		frame.setLocation(500, 500);
		final JLabel label = new JLabel();
		label.setText("hi");
		final JPanel panel = new JPanel();
		frame.setContentPane(panel);
		JButton button = new JButton("Shoot");
		panel.add(button);
		JButton button2 = new JButton("Video");
		panel.add(button2);
		JButton buttonFI = new JButton("Focus In");
		panel.add(buttonFI);
		JButton buttonFO = new JButton("Focus Out");
		panel.add(buttonFO);
		JButton buttonLVZ = new JButton("LV Zoom");
		panel.add(buttonLVZ);
		panel.add(label);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					// Passes a fixed directory and the current time plus 500 milliseconds; any
					// failure is only printed, leaving the window usable.
					System.out.println("SHOOT " + newjni.captureImage(cameraRef, "/Users/sampleuser/mytest", System.currentTimeMillis() + 500));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}});
		button2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					// Live view is toggled by reading the camera's current state and requesting
					// the opposite.
					boolean enabled = !newjni.isLiveView(cameraRef);
					System.out.println("VIDEO " + enabled);
					boolean res = newjni.setLiveView(cameraRef, enabled);
					System.out.println("Set Live View " + res);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}});
		buttonFI.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					newjni.driveFocus(cameraRef, -3);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}});
		buttonFO.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					newjni.driveFocus(cameraRef, 3);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}});
		buttonLVZ.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					newjni.setLiveViewZoom(cameraRef, !newjni.isLiveViewZoom(cameraRef));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}});
		frame.setVisible(true);
		System.out.println("VISIBLE!");
		
		frame.addWindowListener( new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		    	// The camera is released before System.exit, which is also the only way out of the
		    	// endless live-view loop below.
		    	newjni.releaseCamera(cameraRef);
		    	System.exit(0);
		    }
		});
		
		if (liveView) {
			newjni.setLiveView(cameraRef, true);
			while (true) {
				// Integer division gives a 40 ms pause, so frames are requested at most about 25
				// times a second, and only while the camera reports live view on; a null frame
				// leaves the previous image in the label.
				Thread.sleep(1000 / 25);
				if (newjni.isLiveView(cameraRef)) {
					byte[] liveViewImage = newjni.getLiveViewImage(cameraRef);
		    		if (liveViewImage != null) {
		    			ImageIcon icon = new ImageIcon(liveViewImage);
		    			label.setIcon(icon);
		            	frame.validate();
		    		}
				}
			}		
		}
	}
}
