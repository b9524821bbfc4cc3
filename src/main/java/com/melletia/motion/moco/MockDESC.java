/*
 * Opens serial port COM4 at 38400 baud, 8 data bits, 1 stop bit and no parity, then sends ten
 * rounds of short text commands with fixed pauses between them. Each command is ended with a
 * carriage return and line feed. All the work happens in the constructor, which main only
 * triggers. sendCommand writes through the output stream that the constructor stores.
 */
package com.melletia.motion.moco;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.OutputStream;

public class MockDESC
{
    private OutputStream outputStream;
    private SerialPort serialPort;

    public static void main (String[] args) throws NoSuchPortException, PortInUseException, UnsupportedCommOperationException, IOException, InterruptedException
    {
        new MockDESC();
    }

    public MockDESC() throws NoSuchPortException, PortInUseException, UnsupportedCommOperationException, IOException, InterruptedException
    {

        CommPortIdentifier commPortIdentifier = CommPortIdentifier.getPortIdentifier("COM4");
        // Waits up to 2000 ms for the port to become free before failing with PortInUseException.
        this.serialPort = (SerialPort) commPortIdentifier.open("Dragon", 2000);
        this.serialPort.setSerialPortParams(38400, 8, 1, 0);
        this.outputStream = this.serialPort.getOutputStream();

        this.serialPort.enableReceiveTimeout(5000);

        //cycle 10 times

        for(int x = 0; x < 10; ++x)
        {
            // Each round sleeps 250 + 500 + 500 + 5000 ms = 6.25 s, so the ten rounds take about
            // 62.5 s plus write time.
            sendCommand("p1");
            Thread.sleep(250);
            sendCommand("op");

            Thread.sleep(500);

            sendCommand("cl");

            Thread.sleep(500);

            sendCommand("p2");

            Thread.sleep(5000);
        }
    }

    private void sendCommand(String command) throws IOException
    {
        // getBytes uses the platform default charset, so any non-ASCII command text depends on the
        // host.
        byte[] commandCharacters = command.getBytes();

        this.outputStream.write(commandCharacters);
        this.outputStream.write(0x0D);
        this.outputStream.write(0x0A);

    }
}
