/*
 * Exercises the platform helper from the command line, where the single argument names an
 * application to bring to the front. The remaining calls print the running applications, both
 * machine ids, the system information and the short form of the home path. It then prints ten time
 * readings, one second apart.
 */
package com.melletia.dragonnative;

public class Test2 {
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("Expected 1 input");
			return;
		}
		DragonNative.getInstance().initialSetup();
		String[] apps = DragonNative.getInstance().listApplications();
		if (apps != null) {
			for (String app : apps) {
				System.out.println("APPLICATION: " + app);
			}
		}
		System.out.println("Machine id: " + DragonNative.getInstance().getMachineId());
		System.out.println("Machine id2: " + DragonNative.getInstance().getMachineId2());
		String[] systemInfoStrings = DragonNative.getInstance().getSystemInfo();
		if (systemInfoStrings != null) {
			for (String info : systemInfoStrings) {
				System.out.println("System Info: " + info);
			}
		}
		DragonNative.getInstance().bringApplicationToFront(args[0]);
		String path = DragonNative.getInstance().getShortFilePath(System.getProperty("user.home"));
		System.out.println("User home path " + path);
		for (int i = 0; i < 10; i++) {
			System.out.println("System Time Micros: " + DragonNative.getInstance().getSystemTimeMicros());
			Thread.sleep(1000);
		}
	}

}
