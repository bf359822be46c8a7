// Stand-in for Minecraft 1.20.1's PacketByteBuf: a growable byte buffer with a read index.
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
	private byte[] data = new byte[16];
	private int writer;
	private int reader;

	public class_2540 writeByte(int b) {
		if (writer == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writer++] = (byte) b;
		return this;
	}

	public byte readByte() {
		if (reader >= writer) throw new IndexOutOfBoundsException("readerIndex " + reader + " >= writerIndex " + writer);
		return data[reader++];
	}

	public class_2540 method_10804(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public int method_10816() {
		int value = 0;
		for (int i = 0; ; i += 7) {
			byte b = readByte();
			value |= (b & 127) << i;
			if ((b & 128) == 0) return value;
			// Throws on a fifth continued byte; the real reader first reads a sixth byte.
			if (i >= 28) throw new RuntimeException("VarInt too big");
		}
	}
}
