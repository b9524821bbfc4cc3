/*
 * Manually exercises the Olympus wrapper through the IMochaWrapper interface only. Every call goes
 * through a dynamic proxy whose SingleThreadedInvocationHandler is given a MochaWrapper instance.
 * After Initialize the program exits if no camera is found. Otherwise it selects camera 0 and
 * prints each property's options and current value. It then offers buttons to capture, set the
 * aperture and repeat the listing.
 */
package com.melletia.camera.olympus;

import com.melletia.camera.util.SingleThreadedInvocationHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Test
{
	static boolean showVideo = false;
	
	static boolean iso100 = false;
	
	public static void main(String[] args) throws Exception
	{
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setSize(600, 400);
		frame.setLocation(500, 300);
		frame.setVisible(true);
		System.out.println("Started application");
		
		System.out.println("java.library.path = " + System.getProperty("java.library.path"));
		
		SingleThreadedInvocationHandler handler = new SingleThreadedInvocationHandler("MochaWrapper", new MochaWrapper());
		// The proxy implements only IMochaWrapper, so MochaWrapper's other public methods are not
		// reachable through newjni.
		final IMochaWrapper newjni = (IMochaWrapper) Proxy.newProxyInstance(IMochaWrapper.class.getClassLoader(), new Class[] { IMochaWrapper.class }, handler); 
			
		newjni.Initialize();
		
		int numCameras = newjni.GetCameraCount();
		System.out.println("GetCameraCount =  " + numCameras);
		// With no camera the frame is hidden and the wrapper terminated before exiting, since
		// there is no index 0 to select.
		if (numCameras == 0) {
			frame.setVisible(false);
			newjni.Terminate();
			System.exit(0);
		}
		String name = newjni.GetCameraName(0);
		System.out.println("GetCameraName = " + name);
		final int cameraRef = newjni.SelectCamera(0);
		System.out.println("cameraRef = " + cameraRef);
		
		String[] properties = newjni.GetProperties(cameraRef);
		for (String property : properties) {
			System.out.println("----   Setting : " + property);
			String[] options = newjni.GetPropertyOptions(cameraRef, property);
			if (options == null) {
				continue;
			}
			for (String value : options) {
				System.out.println("Option: " + value);
			}
			String curval = newjni.GetProperty(cameraRef, property);
			System.out.println("Value: " + curval);
		}
		// Each option is written and then read back, showing whether the camera took the value;
		// the block runs only when the options array is not null.
		String[] options = newjni.GetPropertyOptions(cameraRef, "Image Quality");
		if (options != null) {
			for (String value : options) {
				System.out.println("Settings image quality to " + value);
				newjni.SetProperty(cameraRef, "Image Quality", value);
				String curval = newjni.GetProperty(cameraRef, "Image Quality");
				System.out.println("Image Quality reads " + curval);
			}
		}
		
		final JLabel label = new JLabel();
		label.setText("hi");
		final JPanel panel = new JPanel();
		frame.setContentPane(panel);
		JButton button = new JButton("Shoot");
		panel.add(button);
		JButton button2 = new JButton("Set Property");
		panel.add(button2);
		JButton buttonEnum = new JButton("List Property");
		panel.add(buttonEnum);
		panel.add(label);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				System.out.println("SHOOT");
				// Files go to the working directory with the given name prefix; the returned
				// status is ignored.
				newjni.CaptureImage(cameraRef, ".", "MyTest");
			}});
		button2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// The flag alternates the aperture between "5.6" and "8.0" on each press; through
				// PropertyToInt, "8.0" is sent as 800.
				iso100 = !iso100;
				if (iso100) {
					newjni.SetProperty(cameraRef, "Aperture", "5.6");
				}
				else {
					newjni.SetProperty(cameraRef, "Aperture", "8.0");
				}
			}});
		buttonEnum.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				String[] properties = newjni.GetProperties(cameraRef);
				for (String property : properties) {
					System.out.println("----   Setting : " + property);
					String[] options = newjni.GetPropertyOptions(cameraRef, property);
					if (options == null) {
						continue;
					}
					for (String value : options) {
						System.out.println("Option: " + value);
					}
					String curval = newjni.GetProperty(cameraRef, property);
					System.out.println("Value: " + curval);
				}
			}});
		
		frame.addWindowListener( new WindowAdapter() {
		    public void windowClosing(WindowEvent e) {
		    	// Release and Terminate run here before EXIT_ON_CLOSE ends the process, since
		    	// JFrame dispatches window listeners before applying its default close operation.
		    	newjni.ReleaseCamera(cameraRef);
		    	newjni.Terminate();
		    }
		});
		frame.setVisible(true);
	}
}
