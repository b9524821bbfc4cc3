/*
 * Opens a small Swing window whose buttons drive one camera through ICanonEdsWrapper: shoot, bulb
 * precapture, live view on and off, depth-of-field preview on and off, and a live view zoom
 * toggle. All setup runs on the Swing event thread. It registers a listener that prints each
 * event, starts a daemon timer that calls Idle every second, initializes the SDK and opens a
 * session on the first listed camera. Only after that does it wire the buttons. Closing the window
 * closes the session, terminates the SDK and exits.
 */
package com.melletia.camera.canon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Test
{
	static boolean showVideo;
	public static void main(String [] args) throws Throwable
	{
		// Hands all setup to the event thread, so the Swing components are created and touched
		// there.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run(){
				try {
					Test.go();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void go() throws Throwable
	{
		JFrame w = new JFrame ();
		w.setSize(200,200);
		w.setLocation(500,500);
		w.setVisible(true);

		JLabel draw = new JLabel();
		draw.setText("hi");
		JPanel p = new JPanel();
		w.setContentPane(p);

		JButton btn1 = new JButton("Shoot");
		p.add(btn1);

		JButton btn2 = new JButton("PreCapture");
		p.add(btn2);


		JButton btn3 = new JButton("Video ON");
		p.add(btn3);

		JButton btn4 = new JButton("Video Off");
		p.add(btn4);

		JButton btn5 = new JButton("Depth On");
		p.add(btn5);

		JButton btn6 = new JButton("Depth Off");
		p.add(btn6);

		JButton btn7 = new JButton("LV ZOOM");
		p.add(btn7);

		p.add(draw);

		System.out.println("Started JNIWrapper");

		final ICanonEdsWrapper newjni = new CanonEdsWrapper();

		// Set before InitializeSDK, so events raised during setup already reach this listener.
		newjni.setEventListener(new ICanonEventListener() {

			@Override
			public boolean progressCallback(int inContext, int inPercent) {
				System.out.println("PROGRESS: " + inPercent);
				return false;
			}

			@Override
			public int handleObjectEvent(int context, int inEvent, int inRef) {
				System.out.println("handleObjectEvent: " + inEvent);
				return 0;
			}

			@Override
			public int handlePropertyEvent(int context, int inEvent, int inPropertyID, int inParam) {
				System.out.println("handlePropertyEvent: " + inEvent);
				return 0;
			}

			@Override
			public int handleStateEvent(int context, int inEvent, int inParam) {
				System.out.println("handleStateEvent: " + inEvent);
				return 0;
			}
		});

		// Daemon timer: the first Idle call comes after 1000 ms and then repeats every 1000 ms.
		// Exceptions are caught inside run because an exception escaping a TimerTask would cancel
		// the whole Timer.
		new Timer(true).schedule(
		    new TimerTask() {
		        @Override
				public void run() {
		            try {
						newjni.Idle();
					} catch (Exception e) {

					}
		        }
		    }, 1000L, 1000L         );

		int result = newjni.InitializeSDK();
		System.out.println("Finished JNIWrapper. Answer is " + result);
		int[] cameraList = newjni.GetCameraList();

		System.out.println("cameraList " + cameraList);

		// With no camera the method returns here: the window stays open, the buttons have no
		// listeners, and the SDK stays initialized.
		if(cameraList == null || cameraList.length == 0) {
			// no connected cameras.
			return;
		}

		System.out.println("camera name: " + newjni.GetCameraName(cameraList[0]));

		// The value returned by OpenSession is used as the camera handle in every later call, and
		// a value of 0 is taken to mean failure.
		int camera = newjni.OpenSession(cameraList[0]);
		System.out.println("open session result " + camera);

		if(camera == 0) {
			System.out.println("Could not open camera session");
			return;
		}

		btn1.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				System.out.println("SHOOT");
				try {
					// Writes under the user's Desktop with the base name mytest and passes a
					// timeout of 0.
					newjni.CaptureImage(camera,System.getProperty("user.home") + "/Desktop/mytest",0);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});

		btn2.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				System.out.println("SHOOT");
				try {
					// useBulb is true here.
					newjni.PreCaptureImage(camera,System.getProperty("user.home") + "/Desktop/mytest",true);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});

		btn3.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				try {
					System.out.println("VIDEO ON");
					showVideo = true;
					System.out.println("RESULT: " + newjni.StartLiveView(camera));
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		btn4.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				try {
					System.out.println("VIDEO OFF");
					showVideo = true;
					System.out.println("RESULT: " + newjni.StopLiveView(camera));
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		btn5.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				try {
					System.out.println("DEPTH ON");
					newjni.SetSetting(camera, "Depth of Field Preview", "On");
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		btn6.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				try {
					System.out.println("DEPTH OFF");
					newjni.SetSetting(camera, "Depth of Field Preview", "Off");
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		btn7.addActionListener( new ActionListener(){
			@Override
			public void actionPerformed( ActionEvent ae ) {
				try {
					System.out.println("Toggle live view zoom");
					// Reads the current zoom state and sets the opposite, so false becomes true
					// and true becomes false.
					newjni.SetLiveViewZoom(camera, !newjni.IsLiveViewZoom(camera));
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		w.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent we)
			{
				try {
					// The session is closed before the SDK is terminated, and both results are
					// printed before the process exits.
					int result = newjni.CloseSession(camera);
					System.out.println("Close session " + result);
					result = newjni.TerminateSDK();
					System.out.println("TerminateSDK " + result);
				}
				catch(Exception e) {
					e.printStackTrace();
				}

				// Without this call the frame's default close operation only hides the window, and
				// the process keeps running.
				System.exit(0 );
			}
		});

		w.setVisible(true);
	}


}
