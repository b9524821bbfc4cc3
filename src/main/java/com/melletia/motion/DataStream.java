/*
 * Declares a byte-level serialization contract: write methods for primitives and strings, read
 * methods that can also return string, byte and int arrays and may throw IOException, plus reset,
 * finish and close for the stream's lifecycle.
 */
package com.melletia.motion;

import java.io.IOException;

public interface DataStream {
	public void writeByte(byte b);

	public void writeInt(int k);

	public void writeBoolean(boolean b);

	public void writeFloat(float f);

	public void writeString(String s);

	public void writeLong(long l);

	public byte readByte() throws IOException;

	public int readInt() throws IOException;

	public long readLong() throws IOException;

	public String readString() throws IOException;

	public String[] readStringArray() throws IOException;

	public byte[] readBytes() throws IOException;

	public float readFloat() throws IOException;

	public int[] readIntArray() throws IOException;

	public boolean readBoolean() throws IOException;

	public void reset();

	public void finish();

	public void close();
}
