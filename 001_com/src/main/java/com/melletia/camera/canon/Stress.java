package com.melletia.camera.canon;

import com.melletia.camera.util.SingleThreadedInvocationHandler;

import java.awt.Toolkit;
import java.lang.reflect.Proxy;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tester for JNI
 */
public class Stress
{
	static boolean showVideo;
	public static void main(String [] args) throws Throwable
	{
		// Loads the AWT toolkit before any native call is made.
		Toolkit.getDefaultToolkit();

		System.out.println("Started Stress");

		CanonEdsWrapper jni1 = new CanonEdsWrapper();
		// All interface calls go through this handler under the given name; the proxy exposes only
		// the ICanonEdsWrapper methods.
		SingleThreadedInvocationHandler handler = new SingleThreadedInvocationHandler("CanonEdsWrapper", jni1);
		final ICanonEdsWrapper newjni = (ICanonEdsWrapper) Proxy.newProxyInstance(ICanonEdsWrapper.class.getClassLoader(), new Class[] { ICanonEdsWrapper.class }, handler);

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

		// Daemon timer calling Idle once a second, starting after one second; its exceptions are
		// dropped, and being a daemon it never keeps the JVM alive.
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

		if(cameraList == null || cameraList.length == 0) {
			// no connected cameras.
			newjni.TerminateSDK();
			return;
		}

		System.out.println("camera name: " + newjni.GetCameraName(cameraList[0]));

		int camera = newjni.OpenSession(cameraList[0]);
		System.out.println("open session result " + camera);

		// Tests the InitializeSDK result rather than the session handle, so a failed OpenSession
		// is not caught here.
		if(result != 0) {
			System.out.println("Could not open camera session");
			return;
		}

		newjni.StartLiveView(camera);
		// Polls every 20 ms, about 50 frames a second, forever; the lambda can capture camera
		// because it is effectively final.
		new Thread(new Runnable() { public void run() {
			while(true) {
				try {
					Thread.sleep(20);
					byte[] imagedata = newjni.GetLiveViewImageData(camera);
					System.out.println("LIVE VIEW DATA: " + (imagedata==null?"null":String.valueOf(imagedata.length)));
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		}).start();
		// Keeps main alive, so the process never ends on its own.
		while(true)
			Thread.sleep(1000);
	}


}
