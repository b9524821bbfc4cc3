package com.melletia.camera.canon;

import java.awt.Toolkit;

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

		// The 003 wrapper is used directly: it takes the SDK's progress, object, property and
		// state events on its own callbacks and needs no Idle pump.
		final CanonEdsWrapper newjni = new CanonEdsWrapper();

		int result = newjni.InitializeSDK();
		System.out.println("Finished JNIWrapper. Answer is " + result);
		int list = newjni.GetCameraList();
		int[] cameraList = new int[list == 0 ? 0 : newjni.GetChildCount(list)];
		for(int i = 0;i<cameraList.length;i++)
			cameraList[i] = newjni.GetChildAtIndex(list,i);

		System.out.println("cameraList " + cameraList);

		if(cameraList == null || cameraList.length == 0) {
			// no connected cameras.
			newjni.TerminateSDK();
			return;
		}

		System.out.println("camera name: " + newjni.GetCameraName(cameraList[0]));

		final int camera = cameraList[0];
		System.out.println("open session result " + newjni.OpenSession(camera));

		// Tests the InitializeSDK result rather than the OpenSession result, so a failed OpenSession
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
