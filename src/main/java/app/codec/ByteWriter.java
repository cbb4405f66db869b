package app.codec;

import java.math.RoundingMode;
import java.util.Arrays;

/**
 * A byte writer that enables writing data. The buffer will be expanded when needed.
 *
 * 字节写入器类，用于编码和写入字节数据。
 */
public final class ByteWriter {
    public static final byte[][] prefixTable = {
            {0x00, 0x00},
            {(byte) 0x80, 0x00},
            {(byte) 0xC0, 0x00},
            {(byte) 0xE0, 0x00},
            {(byte) 0xF0, 0x00},
            {(byte) 0xF8, 0x00},
            {(byte) 0xFC, 0x00},
            {(byte) 0xFE, 0x00},
            {(byte) 0xFF, 0x00},
            {(byte) 0xFF, (byte) 0x80},
            {(byte) 0xFF, (byte) 0xC0},
    };

    public byte[] buffer;
    public int position;//current position of the buffer

    /**
     * ensure a capacity of the buffer
     * 确保缓冲区的容量
     * @param size number of bytes that must still fit after the current position
     */
    public final void ensureCapacity(int size) {
        if (position + size <= buffer.length) return;
        int newLength = buffer.length * 2;
        if (newLength < position + size) {
            newLength = position + size;
        }
        buffer = Arrays.copyOf(buffer, newLength);
    }

    /**
     * 写入一个字节，特殊处理0x00和0xFF
     */
    public final void writeByte(byte v) {
        if (v == 0) {
            writeRawByte((byte) 0);
            writeRawByte((byte) 0xFF);
        } else if (v == (byte) 0xFF) {
            writeRawByte((byte) 0xFF);
            writeRawByte((byte) 0);
        } else {
            writeRawByte(v);
        }
    }

    /**
     *写入字节的补码表示
     * @param v the byte whose complement is written
     */
    public final void writeComplementByte(byte v) {
        if (v == 0) {
            writeInvertedByte((byte) 0);
            writeInvertedByte((byte) 0xFF);
        } else if (v == (byte) 0xFF) {
            writeInvertedByte((byte) 0xFF);
            writeInvertedByte((byte) 0);
        } else {
            writeInvertedByte(v);
        }
    }

    //写入原始字节数据
    public final void writeRawByte(byte v) {
        ensureCapacity(1);
        buffer[position++] = v;
    }

    //写入字节的补码表示
    public final void writeInvertedByte(byte v) {
        ensureCapacity(1);
        buffer[position++] = (byte) ~v;
    }

    // Writes a length-prefixed signed value: the leading bits of the first bytes encode the total length.
    public final void writeSignedLong(long value) {
        //判断正负数
        long prefixNeg = (value < 0) ? ~value : value;
        byte[][] table = prefixTable;
        int length;
        //判断n的值
        if (prefixNeg < 64) {
            length = 1;
            ensureCapacity(1);
            buffer[position++] = (byte) (value ^ table[length][0]);
            return;
        } else {
            length = n6.e_2.a(65 - Long.numberOfLeadingZeros(prefixNeg < 0 ? ~prefixNeg : prefixNeg), 7, RoundingMode.UP);
        }

        ensureCapacity(length);
        if (length < 2) {
            throw new AssertionError(String.format("Invalid length (%d) returned by signedNumLength", length));
        }
        long v = value;
        int i = (v < 0) ? 0xFF : 0;
        int initPos = position;
        if (length == 10) {
            buffer[position++] = (byte) i;
            buffer[position++] = (byte) i;
        } else if (length == 9) {
            buffer[position++] = (byte) i;
        }
        int p = initPos + length - 1;
        while (p >= position) {
            buffer[p--] = (byte) ((v & 0xFFL));
            v >>= 8;
        }
        buffer[initPos] ^= table[length][0];
        buffer[initPos + 1] ^= table[length][1];
        position = initPos + length;
    }
}
