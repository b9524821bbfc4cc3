/*
 * Forwards camera operations to a remote peer over a shared DataStream and reads each result back
 * from it. Each operation calls sendCommand with a numeric command code and its parameters, then
 * reads its typed result from the stream field that sendCommand has just set. Any IOException goes
 * to handleFailure, which logs it and finishes the stream, and the operation returns 0, false or
 * null. Messages registered under event id 20 arrive through write, which hands progress and
 * status values to the listener. captureImage also turns a wall-clock deadline into a microsecond
 * timestamp and turns live view back on after the shot.
 */
package com.melletia.motion;

import com.melletia.camera.nikon.NikonMaidBase;
import com.melletia.dragonnative.DragonNative;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.logging.Level;

public final class NikonRemoteBridge extends NikonMaidBase implements Exporter {

	/**
	 * Replaced by each sendCommand with the session's current stream; callers read their result
	 * from it after sendCommand returns, so the two calls must stay in that order.
	 */
	transient DataStream stream;
	
	/**
	 * Registers under event id 20, the same tag that sendCommand writes first, so this instance
	 * receives the callback messages handled in write.
	 */
	public NikonRemoteBridge(int index) throws UnknownHostException, IOException {
		super(index);
		EventRegistry.getInstance().register((byte) 20, this);
	}
	
	/**
	 * Finishing the stream after logging means later reads on it are not attempted as if the
	 * exchange had succeeded.
	 */
	protected void handleFailure(IOException e) {
		Dragon.logger.log(Level.SEVERE, e.getMessage(), e);
		stream.finish();
	}
	
	/**
	 * Only type 4 (progress) and type 3 (status) are handled, and other types are ignored; the
	 * readByte call sits outside the try, so an IOException from it reaches the caller, while
	 * failures inside the switch are only logged.
	 */
	public void write(DataStream data) throws IOException {
		byte type = data.readByte();

		try {
			switch (type) {
			case 4:
				// progress callback
				int progress = data.readInt();
				if (listener != null) {
					listener.progressCallback(progress);
				}
				break;
			case 3:
				// status callback
				int status = data.readInt();
				if (listener != null) {
					listener.statusCallback(status);
				}
				break;
			}
		} catch (Exception t) {
			Dragon.logger.warning(STRINGS[7] + t);
		}
	}
	
	// Writes the command and its parameters, then checks that the reply echoes the event id and command twice.
	protected synchronized void sendCommand(int command, Object ... parameters) throws IOException {	
		// The paused flag is captured before the exchange, because its entry value decides what it
		// is set to at the end.
		boolean shutdown = SessionManager.paused;

		stream = SessionManager.getStream();
		DataStream data = stream;
		
		if (data == null) 
			throw new RuntimeException(STRINGS[6]);
		data.writeByte((byte) 20);
		data.writeByte((byte)command);
		// Each parameter is encoded by its boxed type, for example sendCommand(4, 500L, 2) writes
		// byte 20, byte 4, long 500 and then int 2; an unsupported type is logged and skipped, so
		// the peer receives fewer bytes than the command expects.
		for (Object object : parameters) {
			if (object instanceof Integer) {
				data.writeInt((Integer)object);
			} else if (object instanceof Long) {
				data.writeLong((Long)object);
			} else if (object instanceof Byte) {
				data.writeByte((Byte)object);
			} else if (object instanceof Float) {
				data.writeFloat((Float)object);
			} else if (object instanceof Boolean) {
				data.writeBoolean((Boolean)object);
			} else if (object instanceof String) {
				data.writeString((String)object);
			} else {
				Dragon.logger.severe(STRINGS[0]+object);
			}
		}
		data.reset();
		
		// The reply must start with 20, the command, 20 and the command again; commands are
		// compared after narrowing to byte, so code 200 is checked as -56 on both sides.
		byte id = data.readByte();
		if (id != 20) {
			throw new IOException(STRINGS[4] + id + STRINGS[2] + 20);
		}
		byte cmd = data.readByte();
		if (cmd != (byte)command) {
			throw new IOException(STRINGS[5] + cmd + STRINGS[2] + command);
		}
		
		byte nrb = data.readByte();
		if (nrb != 20) {
			throw new IOException(STRINGS[1] + nrb + STRINGS[2] + 20);
		}
		cmd = data.readByte();
		if (cmd != (byte)command) {
			throw new IOException(STRINGS[3] + cmd + STRINGS[2] + command);
		}
		
		// When the global flag is off, paused keeps its value; otherwise it becomes the inverse of
		// its value at entry, so false on entry becomes true.
		if (!GlobalFlags.enabled) {
			return;
		}
		SessionManager.paused = !shutdown;
	}

	/**
	 * The address goes out as a string and the port as an int, and the reply is a long.
	 */
	@Override
	public long InitializeSDK(String address, int port) {
		try {
			sendCommand(1, address, port);
			return stream.readLong();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	@Override
	protected int TerminateSDK(long timeout) {
		try {
			sendCommand(2, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	@Override
	protected int getCameraCount(long timeout) {
		try {
			sendCommand(3, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	@Override
	public int getCameraTypeAtIndex(long timeout, int index) {
		try {
			sendCommand(4, timeout, index);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	@Override
	public long selectCameraAtIndex(long timeout, int index) {
		try {
			sendCommand(5, timeout, index);
			return stream.readLong();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	 
	/**
	 * On failure this returns null, not an empty array.
	 */
	@Override
	public String[] GetSettingOptions(long timeout, int type) {
		try {
			sendCommand(6, timeout, type);
			return stream.readStringArray();
		} catch (IOException e) {
			handleFailure(e);
		}
		return null;
	}

	@Override
	public int GetSetting(long timeout, int type) {
		try {
			sendCommand(7, timeout, type);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	/**
	 * No result is read, so only the echo check in sendCommand confirms the command.
	 */
	@Override
	public void SetSetting(long timeout, int type, int value) {
		try {
			sendCommand(8, timeout, type, value);
		} catch (IOException e) {
			handleFailure(e);
		}
	}

	@Override
	public int getBatteryLevel(long timeout) {
		try {
			sendCommand(9, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}

	@Override
	public boolean getBracketing(long timeout) {
		try {
			sendCommand(10, timeout);
			return stream.readBoolean();
		} catch (IOException e) {
			handleFailure(e);
		}
		return false;
	}

	@Override
	public boolean SetLiveView(long timeout, boolean onOff) {
		try {
			sendCommand(11, timeout, onOff);
			return stream.readBoolean();
		} catch (IOException e) {
			handleFailure(e);
		}
		return false;
	}

	@Override
	protected boolean IsLiveView(long timeout) {
		try {
			sendCommand(12, timeout);
			return stream.readBoolean();
		} catch (IOException e) {
			handleFailure(e);
		}
		return false;
	}

	@Override
	public byte[] getLiveViewImage(long timeout) {
		try {
			sendCommand(13, timeout);
			return stream.readBytes();
		} catch (IOException e) {
			handleFailure(e);
		}
		return null;

	}

	@Override
	public void driveFocus(long timeout, int direction) {
		try {
			sendCommand(14, timeout, direction);
		} catch (IOException e) {
			handleFailure(e);
		}
	}

	@Override
	public void SetLiveViewZoomPosition(long timeout, int x, int y) {
		try {
			sendCommand(15, timeout, x, y);
		} catch (IOException e) {
			handleFailure(e);
		}
	}
	
	@Override
	public int GetLiveViewZoomPositionX(long timeout) {
		try {
			sendCommand(16, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	@Override
	public int GetLiveViewZoomPositionY(long timeout) {
		try {
			sendCommand(17, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	@Override
	protected int GetLiveViewZoomWidth(long timeout) {
		try {
			sendCommand(18, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	@Override
	protected int GetLiveViewZoomHeight(long timeout) {
		try {
			sendCommand(19, timeout);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	@Override
	public synchronized int captureImage(long timeout, String name, long exposureMilli) {
		// The paused value at entry decides whether the live-view retry loop below stops after its
		// first wait.
		boolean shutdown = SessionManager.paused;
		try {			
			boolean liveView = isLiveView(timeout);
			// The thread runs at priority 10, the Java maximum, during the exchange and is set
			// back to 5, the normal priority, on both the success and the failure path.
			Thread.currentThread().setPriority(10);

			long exposureMicro = 0;
			// exposureMilli is a wall-clock deadline; for example, a deadline 1500 ms from now
			// sends the native microsecond clock plus 1,500,000, and a deadline already past sends
			// 0.
			long cameraExposure = exposureMilli - System.currentTimeMillis();			
			if (cameraExposure > 0) {				
				exposureMicro = DragonNative.getInstance().getSystemTimeMicros() + (cameraExposure * 1000);
			}
						
			sendCommand(20, timeout, name, exposureMicro);

			int result = stream.readInt();
			Thread.currentThread().setPriority(5);
			
			if (liveView) {
				int c = 0;
				try {
					// retry turning live view back on, up to ten times
					while (!setLiveView(timeout, true)) {
						if (c++ >= 10) {
							return result;
						}
						
						// wait is allowed here because the method is synchronized, and it releases
						// the monitor for the 100 ms; with eleven failed attempts the loop gives
						// up after ten waits.
						this.wait(100);
						
						if (shutdown) return result;
					}
				} catch (Exception t) {
					// failures while restoring live view are ignored
				}
			}
			return result;
		} catch (IOException e) {
			Thread.currentThread().setPriority(5);
			handleFailure(e);
		}
		return 0;
	}	
	
	/**
	 * This uses the same code 20 as captureImage but sends no timestamp after the name.
	 */
	@Override
	public int CaptureImage(long timeout, String name) {
		try {
			sendCommand(20, timeout, name);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	/**
	 * Command 21 reads nothing back beyond the echo.
	 */
	public void releaseCamera(long timeout) {
		try {
			sendCommand(21, timeout);
		} catch (IOException e) {
			handleFailure(e);
		}
	}
	
	public int preCaptureImage(long timeout, String name) {
		try {
			sendCommand(22, timeout, name);
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}
		return 0;
	}
	
	public int checkForImages(long timeout) {		
		try {
			sendCommand(23, timeout);	
			return stream.readInt();
		} catch (IOException e) {
			handleFailure(e);
		}		
		return 0;
	}

	
	/**
	 * Eight message fragments, filled once when the class loads: slot 0 for an unknown parameter
	 * type, slots 4 and 5 for the first echo, slots 1 and 3 for the second echo, slot 2 between
	 * the received and expected values, slot 6 for a missing stream and slot 7 for callback
	 * failures.
	 */
	private static final String[] STRINGS;
	
	static {
		String[] strings = new String[8];
		char[] ca0 = "".toCharArray();int ci0=0,cl0=ca0.length;for (;cl0>ci0 && cl0>1;ca0[ci0]=(char)(ca0[ci0]^(ci0%5==0 ? 72 : ci0%5==1 ? 81 : ci0%5==2 ? 97 : ci0%5==3 ? 7 : 15)),++ci0);String s0 = new String(ca0).intern();strings[0]=s0;
		char[] ca1 = "".toCharArray();int ci1=0,cl1=ca1.length;for (;cl1>ci1 && cl1>1;ca1[ci1]=(char)(ca1[ci1]^(ci1%5==0 ? 72 : ci1%5==1 ? 81 : ci1%5==2 ? 97 : ci1%5==3 ? 7 : 15)),++ci1);String s1 = new String(ca1).intern();strings[1]=s1;
		char[] ca2 = "".toCharArray();int ci2=0,cl2=ca2.length;for (;cl2>ci2 && cl2>1;ca2[ci2]=(char)(ca2[ci2]^(ci2%5==0 ? 72 : ci2%5==1 ? 81 : ci2%5==2 ? 97 : ci2%5==3 ? 7 : 15)),++ci2);String s2 = new String(ca2).intern();strings[2]=s2;
		char[] ca3 = "".toCharArray();int ci3=0,cl3=ca3.length;for (;cl3>ci3 && cl3>1;ca3[ci3]=(char)(ca3[ci3]^(ci3%5==0 ? 72 : ci3%5==1 ? 81 : ci3%5==2 ? 97 : ci3%5==3 ? 7 : 15)),++ci3);String s3 = new String(ca3).intern();strings[3]=s3;
		char[] ca4 = "".toCharArray();int ci4=0,cl4=ca4.length;for (;cl4>ci4 && cl4>1;ca4[ci4]=(char)(ca4[ci4]^(ci4%5==0 ? 72 : ci4%5==1 ? 81 : ci4%5==2 ? 97 : ci4%5==3 ? 7 : 15)),++ci4);String s4 = new String(ca4).intern();strings[4]=s4;
		char[] ca5 = "".toCharArray();int ci5=0,cl5=ca5.length;for (;cl5>ci5 && cl5>1;ca5[ci5]=(char)(ca5[ci5]^(ci5%5==0 ? 72 : ci5%5==1 ? 81 : ci5%5==2 ? 97 : ci5%5==3 ? 7 : 15)),++ci5);String s5 = new String(ca5).intern();strings[5]=s5;
		char[] ca6 = "".toCharArray();int ci6=0,cl6=ca6.length;for (;cl6>ci6 && cl6>1;ca6[ci6]=(char)(ca6[ci6]^(ci6%5==0 ? 72 : ci6%5==1 ? 81 : ci6%5==2 ? 97 : ci6%5==3 ? 7 : 15)),++ci6);String s6 = new String(ca6).intern();strings[6]=s6;
		char[] ca7 = "".toCharArray();int ci7=0,cl7=ca7.length;for (;cl7>ci7 && cl7>1;ca7[ci7]=(char)(ca7[ci7]^(ci7%5==0 ? 72 : ci7%5==1 ? 81 : ci7%5==2 ? 97 : ci7%5==3 ? 7 : 15)),++ci7);String s7 = new String(ca7).intern();strings[7]=s7;
		STRINGS = strings;
	}
}
