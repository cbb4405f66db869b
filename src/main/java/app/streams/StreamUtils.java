/*
 * Reads an input stream to its end into one byte array. It fills a queue of ever larger chunks and
 * joins them once the stream ends. Chunk sizes start at 8192 and double, so a stream of n bytes
 * costs about log2(n) allocations plus one final copy. A stream longer than 2147483639 bytes ends
 * in OutOfMemoryError after one extra byte is read, and the stream is never closed here.
 */
package app.streams;

import x5.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

/**
 * Static utility methods for reading an {@link InputStream} into a byte array.
 *
 * <p>All method parameters must be non-null unless documented otherwise.
 */
public final class StreamUtils {

  public static final int NONE = 0;

  static {
    // An output stream that discards everything written to it.
    new OutputStream() {

        /** Discards the specified byte. */
        @Override
        public void write(int b) {}

        @Override
        public void write(byte[] b) {
          int ignored = f_2.a;
          b.getClass();
        }

        @Override
        public void write(byte[] b, int off, int len) {
          int ignored = f_2.a;
          b.getClass();
        }

        @Override
        public String toString() {
          return "ByteStreams.nullOutputStream()";
        }
      };
  }

  /**
   * Reads all bytes from an input stream into a byte array. Does not close the stream.
   *
   * @param in the input stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] readBytes(InputStream in) throws IOException {
    int ignored = f_2.a;
    // Throws NullPointerException for a null stream before any buffer is allocated.
    in.getClass();
    // Chunks read so far, in order; each new chunk is twice the size of the previous one.
    ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
    int capacity = 8192;
    int totalRead = NONE;
    byte[] buf;
    // 2147483639 is the largest array size that can be allocated safely.
    while (totalRead < 2147483639) {
      // Trims the last chunk so the running total never passes the limit. Eighteen full chunks
      // hold 2147475456 bytes, so the 19th would be 2^31 bytes but gets only the 8183 that remain.
      int toRead = Math.min(capacity, 2147483639 - totalRead);
      byte[] chunk = new byte[toRead];
      bufs.add(chunk);
      int off = 0;
      // Each chunk is filled completely before the next is allocated, which lets the copy below
      // treat every chunk except the last as full.
      while (off < toRead) {
        int r = in.read(chunk, off, toRead - off);
        if (r == -1) {
          // At end of stream the chunks are joined in order. For example, 10000 bytes leave a full
          // 8192-byte chunk and 1808 bytes in a 16384-byte chunk, copied to offsets 0 and 8192. An
          // empty stream returns a zero-length array.
          buf = new byte[totalRead];
          int copied;
          for (int remaining = totalRead; remaining > 0; remaining -= copied) {
            byte[] next = bufs.remove();
            copied = Math.min(remaining, next.length);
            System.arraycopy(next, 0, buf, totalRead - remaining, copied);
          }
          return buf;
        }
        off += r;
        totalRead += r;
      }

      // Doubling is done in long so that 2^31 does not wrap negative. It saturates at
      // Integer.MAX_VALUE, and the trim above keeps the real chunk within the limit.
      long toReadInt = (long) capacity * 2;
      if (toReadInt > Integer.MAX_VALUE) {
        capacity = Integer.MAX_VALUE;
      } else if (toReadInt < Integer.MIN_VALUE) {
        capacity = Integer.MIN_VALUE;
      } else {
        capacity = (int) toReadInt;
      }
    }

    // The maximum array size has been filled; any further byte means the input does not fit.
    if (in.read() != -1) {
      // The probe byte read just above has already been taken from the stream when this is thrown.
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
    // Here every chunk is full and their sizes sum exactly to the limit, so the same copy fills
    // the array with nothing left over.
    buf = new byte[2147483639];
    int copied;
    for (int remaining = 2147483639; remaining > 0; remaining -= copied) {
      byte[] next = bufs.remove();
      copied = Math.min(remaining, next.length);
      System.arraycopy(next, 0, buf, 2147483639 - remaining, copied);
    }
    return buf;
  }
}
