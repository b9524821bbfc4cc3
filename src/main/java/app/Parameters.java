/*
 * Holds one port's settings as a fixed value: the constructor stores its ten arguments unchanged,
 * and each getter returns one of them with no conversion.
 */
package app;

/**
 * Settings of one serial port for Com: the port name, the line settings as the native library
 * takes them (strings such as "9600", "8", "1", "None") and the read and write timeouts in
 * milliseconds.
 */
public class Parameters
{

	/**
	 * Each field is set only in the constructor and has no setter, so a Parameters never changes
	 * once built.
	 */
	private String port;
	private String baudRate;
	private String byteSize;
	private String stopBits;
	private String parity;
	private int readInterval;
	private int readTotalConstant;
	private int readTotalMultiplier;
	private int writeTotalConstant;
	private int writeTotalMultiplier;

	/**
	 * Arguments are positional (five strings, then read interval, read constant, read multiplier,
	 * write constant, write multiplier), so swapping two of the same type still compiles; nothing
	 * is checked, so nulls or negative timeouts are kept as given.
	 */
	public Parameters(String port, String baudRate, String byteSize, String stopBits, String parity,
			int readInterval, int readTotalConstant, int readTotalMultiplier, int writeTotalConstant, int writeTotalMultiplier)
	{
		this.port = port;
		this.baudRate = baudRate;
		this.byteSize = byteSize;
		this.stopBits = stopBits;
		this.parity = parity;
		this.readInterval = readInterval;
		this.readTotalConstant = readTotalConstant;
		this.readTotalMultiplier = readTotalMultiplier;
		this.writeTotalConstant = writeTotalConstant;
		this.writeTotalMultiplier = writeTotalMultiplier;
	}

	public String getPort()
	{
		return port;
	}

	public String getBaudRate()
	{
		return baudRate;
	}

	public String getByteSize()
	{
		return byteSize;
	}

	public String getStopBits()
	{
		return stopBits;
	}

	public String getParity()
	{
		return parity;
	}

	public int getReadInterval()
	{
		return readInterval;
	}

	public int getReadTotalConstant()
	{
		return readTotalConstant;
	}

	public int getReadTotalMultiplier()
	{
		return readTotalMultiplier;
	}

	public int getWriteTotalConstant()
	{
		return writeTotalConstant;
	}

	public int getWriteTotalMultiplier()
	{
		return writeTotalMultiplier;
	}
}
