package app;

import core.SerialPort;

import java.util.ArrayList;

/**
 * Wraps one port opened at construction; every call goes through the separate serial instance and
 * the port name kept here, not through the inherited SerialPort state.
 */
public class Com extends SerialPort
{

	private String port;
	private SerialPort serial;
	/**
	 * Reused by the count-based string read, so its content is replaced on every call and the
	 * returned String is a copy.
	 */
	private StringBuffer store = new StringBuffer();

	/**
	 * Opens the port and sets its timeouts in that order; if either call throws, the constructor
	 * fails and no object is returned.
	 */
	public Com(Parameters parameters) throws Exception   
	{
		port = parameters.getPort();
		serial = new SerialPort();
		serial.openPortC(parameters.getPort(), parameters.getBaudRate(), parameters.getByteSize(), parameters.getStopBits(), parameters.getParity());
		serial.setTimeOutSerialPortC(parameters.getPort(),parameters.getReadInterval(), parameters.getReadTotalConstant(), parameters.getReadTotalMultiplier(), parameters.getWriteTotalConstant(), parameters.getWriteTotalMultiplier());
	}
	
	/**
	 * Sleeps before each character, so a 3-character string with an interval of 10 takes at least
	 * 30 ms; an interval of zero or less sends without pausing.
	 */
	public void sendString(String data, int intervalTime) throws Exception   //send a string of data to the serial port one character at a time
	{
		 for (int i = 0; i < data.length(); i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			serial.writePortC(port, data.substring(i, i+1));
		 }

	 }

	public void sendString(String data) throws Exception   //send a string of data to the serial port
	{
			serial.writePortC( port,data);
	 }

	public void sendArrayChar(char[] data, int intervalTime) throws Exception  //send an array of char data one character at a time
	{
		for(int i = 0; i < data.length; i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			serial.writePortC(port,data[i]);
		}
	}

	/**
	 * Stops only when a single read equals untilChar exactly, so a read that returns several
	 * characters including it keeps the loop going.
	 */
	@Deprecated
	public String receiveToString(String untilChar,int intervalTime) throws Exception   //receive a stream of data via serial port one character at a time until the specified character is returned
	{
		String string = new String("");
		String data = new String("");
		do {
					if(intervalTime > 0)
						Thread.sleep(intervalTime);
					data = serial.readPortC(port);
					string += data;
				}while(!data.equals(untilChar));
		data = null;
		return string;
	}

	/**
	 * Each int read is narrowed to a char, so only the low 16 bits survive; the shared buffer is
	 * cleared first so earlier reads never leak into the result.
	 */
	public String receiveToString(int untilAmount, int intervalTime) throws Exception   //receive the given number of characters via serial port one at a time as a string
	{
		store.delete(0,store.length());
		for(int i = 0; i < untilAmount; i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			store.append((char)serial.readDataInt(port));
		}
		return store.toString();
	}

	/**
	 * Loops until one read equals the one-character string of untilChar; there is no count limit,
	 * so the call blocks for as long as that read never arrives.
	 */
	@Deprecated
	public String receiveToString(char untilChar,int intervalTime) throws Exception   //recieve a stream of data via serial port one character at a time until the specified character is returned
	{
		String string = new String("");
		String data = new String("");
		do{
		  if(intervalTime > 0)
				Thread.sleep(intervalTime);
			data = serial.readPortC(port);
			string += data;
		}while(!data.equals(Character.toString(untilChar)));
		return string;
	}

	/**
	 * Appends each value as decimal digits, not as a character, so reading 65 adds "65" rather
	 * than "A"; the caller owns the builder and it is not cleared.
	 */
	public void receiveToStringBuilder(int untilAmount, int intervalTime,StringBuilder store) throws Exception   //append the given number of int values read via serial port to the builder
	{
		for(int i = 0; i < untilAmount; i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			store.append(serial.readDataInt(port));
		}
	}

	/**
	 * The terminator is added before the loop breaks, so the returned list always ends with
	 * untilChar.
	 */
	@Deprecated
	public ArrayList<Character> receiveToArrayListChar(char untilChar,int intervalTime) throws Exception   //recieve a stream of data via serial port one character at a time until the specified character is returned
	{
		ArrayList<Character> store = new ArrayList<Character>();
		do{
		  if(intervalTime > 0)
				Thread.sleep(intervalTime);
			char data = serial.readPortLikeCharC(port);
			store.add(data);
			if(data == untilChar)
				break;
		}while(true);
		return store;
	}

	@Deprecated
	public ArrayList<Character> receiveToArrayListChar(int untilAmount, int intervalTime) throws Exception   //recieve the given number of characters via serial port one at a time
	{

		ArrayList<Character> store = new ArrayList<Character>();
		for(int i = 0; i < untilAmount; i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			char data = serial.readPortLikeCharC(port);
			store.add(data);
		}
		return store;
	}

	/**
	 * Unlike the other reads, this one sleeps after reading, so the first read happens without any
	 * delay.
	 */
	@Deprecated
	public ArrayList<String> receiveToArrayListString(String untilChar,int intervalTime) throws Exception   //recieve a stream of data via serial port one character at a time until the specified character is returned
	{
		ArrayList<String> store = new ArrayList<String>();
		do{
			String data  = new String( serial.readPortC(port));
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
				store.add(data);
				if(data.equals(untilChar))
				 break;
		}
		while(true);
		return store;
	}

	@Deprecated
	public ArrayList<String> receiveToArrayListString(int untilAmount,int intervalTime) throws Exception   //recieve the given number of reads via serial port one at a time
	{

		ArrayList<String> store = new ArrayList<String>();
		for(int i = 0; i < untilAmount; i++){
			if(intervalTime > 0)
				Thread.sleep(intervalTime);
			String data = serial.readPortC(port);
			store.add(data);
		}
		return store;
	}

	public String receiveSingleString() throws Exception   //recieve a single read via serial port as a string
	{
		return serial.readPortC(port);
	}

	public char receiveSingleChar() throws Exception   //recieve a single character via serial port
	{
		return serial.readPortLikeCharC(port);
	}

	public int receiveSingleDataInt() throws Exception   //recieve a single value via serial port as an int
	{
		return serial.readDataInt(port);
	}

	public void sendSingleData(String data) throws Exception   //send a string of data to the serial port
	{
		serial.writePortC( port,data);
	}
	
	public void sendSingleData(char data) throws Exception   //send a single character to the serial port
	{
		serial.writePortC( port, data);
	}
	public void sendSingleData(int data) throws Exception   //send a single int value to the serial port
	{
		serial.writeDataInt(port, data);
	}

	public void close() throws Exception
	{
		serial.closePortC( port );
	}

}
