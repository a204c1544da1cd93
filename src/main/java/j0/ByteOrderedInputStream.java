/*
 * Reads primitive values from a wrapped stream in a selectable byte order and counts the bytes
 * consumed in position. Multi-byte integers are assembled from single read() calls, so byteOrder
 * decides which byte is most significant. Doubles and floats reuse readLong and readInt. Most read
 * methods add their expected size to position before reading, so after an EOFException position
 * can exceed the bytes actually read. Mark, reset, skipBytes and readLine are unsupported;
 * skipFully is the way to advance.
 */
package j0;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedInputStream extends InputStream implements DataInput {
    /**
     * Both constants are compared by identity in the read methods, which works because ByteOrder
     * has only these two instances.
     */
    public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
    public final DataInputStream input;
    /**
     * Sets byte significance for readShort, readUnsignedShort, readInt and readLong; it is public
     * and may change between reads.
     */
    public ByteOrder byteOrder;
    /**
     * Running count of bytes consumed, skipped bytes included.
     */
    public int position;
    /**
     * Created by skipFully only when skip() first fails to advance, then reused.
     */
    public byte[] skipBuffer;

    public ByteOrderedInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedInputStream(InputStream in, ByteOrder byteOrder) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.input = new DataInputStream(in);
        this.input.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    /**
     * Wraps a byte array using big endian order.
     */
    public ByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // Counted even when read returns -1 at end of stream.
        this.position++;
        return this.input.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.input.read(buffer, offset, length);
        // -1 at the end of the stream takes no byte.
        this.position += Math.max(read, 0);
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        // Uses read() so end of stream shows up as -1 and becomes EOFException here.
        int read = this.input.read();
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // Delegates to DataInputStream, so chars stay big endian whatever byteOrder says.
        return this.input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Eight bytes in the current byte order, reinterpreted as IEEE 754 bits.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        // Counted up front; if fewer bytes remain, readFully throws EOFException with position
        // already advanced.
        this.position += buffer.length;
        this.input.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.position += length;
        this.input.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        int read = this.input.read();
        int read2 = this.input.read();
        int read3 = this.input.read();
        int read4 = this.input.read();
        // Valid bytes are 0 to 255, so the OR is negative only if some read returned -1.
        if ((read | read2 | read3 | read4) >= 0) {
            if (this.byteOrder == LITTLE_ENDIAN_ORDER) {
                // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big endian branch.
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (this.byteOrder == BIG_ENDIAN_ORDER) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            // Reached only when byteOrder is neither constant, for example null.
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final String readLine() {
        // Logs under the ExifInterface tag and returns null without consuming anything.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        int read = this.input.read();
        int read2 = this.input.read();
        int read3 = this.input.read();
        int read4 = this.input.read();
        int read5 = this.input.read();
        int read6 = this.input.read();
        int read7 = this.input.read();
        int read8 = this.input.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) >= 0) {
            if (this.byteOrder == LITTLE_ENDIAN_ORDER) {
                // Each byte is widened to long before shifting, because an int shift by 32 or more
                // would use the count modulo 32.
                return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32)
                        + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
            }
            if (this.byteOrder == BIG_ENDIAN_ORDER) {
                return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32)
                        + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int read = this.input.read();
        int read2 = this.input.read();
        if ((read | read2) >= 0) {
            if (this.byteOrder == LITTLE_ENDIAN_ORDER) {
                // The cast keeps the low 16 bits as signed, e.g. bytes FF FF give -1.
                return (short) ((read2 << 8) + read);
            }
            if (this.byteOrder == BIG_ENDIAN_ORDER) {
                return (short) ((read << 8) + read2);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final String readUTF() throws IOException {
        // Counts the 2-byte length prefix that readUTF consumes, which DataInputStream always
        // reads big endian.
        this.position += 2;
        String text = this.input.readUTF();
        // The string's modified UTF-8 bytes: one for 1 to 0x7f, two up to 0x7ff and for 0, else three.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // E.g. "aé" adds 1 + 2, so with the prefix position grows by 5.
            this.position += c >= 1 && c <= 0x7f ? 1 : c <= 0x7ff ? 2 : 3;
        }
        return text;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int read = this.input.read();
        int read2 = this.input.read();
        if ((read | read2) >= 0) {
            if (this.byteOrder == LITTLE_ENDIAN_ORDER) {
                // No cast, so bytes FF FF give 65535 rather than -1.
                return (read2 << 8) + read;
            }
            if (this.byteOrder == BIG_ENDIAN_ORDER) {
                return (read << 8) + read2;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    // Skips exactly count bytes, reading into a scratch buffer when skip() makes no progress.
    public final void skipFully(int count) throws IOException {
        int skipped = 0;
        // A count of 0 or less skips nothing and leaves position unchanged.
        while (skipped < count) {
            // skip may advance fewer bytes than asked, so each pass asks only for the remainder.
            long skip = this.input.skip(count - skipped);
            if (skip <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                // Reads at most one buffer per pass, e.g. 20000 bytes left reads 8192 now.
                int iMin = Math.min(8192, count - skipped);
                skip = this.input.read(this.skipBuffer, 0, iMin);
                // -1 means the stream ended before count bytes were consumed.
                if (skip == -1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Reached EOF while skipping ");
                    sb.append(count);
                    sb.append(" bytes.");
                    throw new EOFException(sb.toString());
                }
            }
            skipped += (int) skip;
        }
        // Added once at the end, so an EOFException leaves position unchanged for this call.
        this.position += skipped;
    }

}
