/*
 * Declares native serial-port calls keyed by a port name string, and getFreeSerialPort polls the
 * state of each candidate name to list the ones reported as free. The native library is chosen by
 * operating system when the class loads. Returned names are COM or COMUSB labels, not the device
 * paths that were probed.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public class SerialPort {
    
    static {
        InfoSystem infoSystem = new InfoSystem();
        if (infoSystem.getOSName().equals("Linux")) {
            // On Linux the shared object is loaded by absolute path from the user directory; other
            // systems load libSerialPort by name from the library path.
            System.load(infoSystem.getUserDir() + "/libSOSerialPort.so");
        } else {
            System.loadLibrary("libSerialPort");
        }
    }
    
    public native void writeDataInt(String port, int data);

    public native int readDataInt(String port);

    public native int openPortC(String port, String baudRate, String dataBits, String parity, String stopBits);

    public native String getStateSerialPortC(String port);

    public native int setTimeOutSerialPortC(String port, int ReadIntervalTimeout, int ReadTotalTimeoutMultiplier,
            int ReadTotalTimeoutConstant, int WriteTotalTimeoutMultiplier, int WriteTotalTimeoutConstant);

    public native String readPortC(String port);

    public native char readPortLikeCharC(String port);

    public native int writePortC(String port, String data);

    public native int writePortC(String port, char data);

    public native int closePortC(String port);

    public List<String> getFreeSerialPort() throws Exception {
        InfoSystem sis = new InfoSystem();
        ArrayList<String> data = new ArrayList<String>();
        if (sis.getOSName().equals("Linux")) {
            // Checks indexes 0 to 40 for both /dev/ttyS and /dev/ttyUSB, so a free /dev/ttyUSB3 is
            // listed as "COMUSB3" and a free /dev/ttyS3 as "COM3".
            for (int i = 0; i < 41; i++) {
                // Only the exact state string "free" counts; any other state skips the port.
                if (getStateSerialPortC("/dev/ttyS" + i).equals("free")) {
                    data.add("COM" + i);
                }
                if (getStateSerialPortC("/dev/ttyUSB" + i).equals("free")) {
                    data.add("COMUSB" + i);
                }
            }
        } else {
            // Other systems probe COM0 to COM39 and list each free one under its own name.
            for (int i = 0; i < 40; i++) {
                if (getStateSerialPortC("COM" + i).equals("free")) {
                    data.add("COM" + i);
                }
            }
        }
        return data;
    }

}
