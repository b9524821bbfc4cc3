/*
 * Runs a Swing window that lists the attached cameras, selects the first one and shows its frames
 * live by polling the native layer. A SHOOT button triggers a single capture, and closing the
 * window shuts down the capture layer and exits. With no cameras, main returns after printing the
 * count, and the window stays up showing its text label.
 */
package com.melletia.camera.qtkit;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Test {
	public static void main(String[] args) throws Exception {
		JFrame f = new JFrame();
		f.setSize(200, 200);
		f.setVisible(true);
		final JLabel imageLabel = new JLabel();
		imageLabel.setText("hi");
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(imageLabel);
		f.setContentPane(panel);
		
		System.out.println("Started application");
		System.out.println("java.library.path = " + System.getProperty("java.library.path"));
		final IQTKitCapture newjni = new QTKitCapture();
		int result = newjni.Initialize();
		System.out.println("Finished application. Answer is " + result);
		int cameraCount = newjni.GetCameraCount();
		System.out.println("cameraCount " + cameraCount);
		for (int i = 0; i < cameraCount; i++) {
			System.out.println("Camera #" + i + " = " + newjni.GetCameraName(i));
		}
		if (cameraCount > 0) {
			final long cameraRef = newjni.SelectCamera(0);
			
			System.out.println("Camera Ref: " + cameraRef);

			final JButton shoot = new JButton("SHOOT");
			shoot.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("SHOOT");
					// Asks for the settings dialog first (non-zero showSettings) with a 640 by 480
					// maximum; the returned pixels are not used.
					newjni.CaptureImage(cameraRef, 1, 640, 480);
				}
			});
			panel.add("North", shoot);
			
			f.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					System.out.println("Window closing");
					// The polling loop below never ends, so System.exit here is how the program
					// stops.
					newjni.Terminate();
					newjni.ReleaseCamera(cameraRef);
					System.exit(0);
				}
			});
			
			int imageWidth = 320;
			int imageHeight = 240;
			BufferedImage bufImage = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
			ImageIcon icon = new ImageIcon(bufImage);
			imageLabel.setIcon(icon);
			int count = 0;
			boolean noise = false;
			while (true) {
				// The 40 ms pause caps polling at about 25 frames per second.
				Thread.sleep(40);
				try {
					long start = System.currentTimeMillis();
					int[] imageData = newjni.GetImageData(cameraRef);
					long diff = System.currentTimeMillis() - start;
					if (imageData == null || imageData.length == 0) {
						continue;
					}
					// The buffer is rebuilt when the pixel count differs: a 640 by 480 frame has
					// 307200 ints against 76800 for the starting 320 by 240, so the real size is
					// read from the camera.
					if (imageData.length != imageWidth * imageHeight) {
						imageWidth = newjni.GetImageWidth(cameraRef);
						imageHeight = newjni.GetImageHeight(cameraRef);
						System.out.println("Dimensions " + imageWidth + " x "+ imageHeight);
						System.out.println("Remake buffer : " + imageData.length);
						bufImage = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_ARGB);
						icon = new ImageIcon(bufImage);
						imageLabel.setIcon(icon);
					}
					start = System.currentTimeMillis();
					// For TYPE_INT_ARGB each int is one packed pixel, so the array must hold at
					// least width times height values.
					bufImage.getRaster().setDataElements(0, 0, imageWidth, imageHeight, imageData);
					diff = System.currentTimeMillis() - start;
					imageLabel.repaint();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
}
