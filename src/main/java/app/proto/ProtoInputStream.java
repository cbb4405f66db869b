/*
 * Wraps a protobuf message as an InputStream that serializes lazily. It moves through three
 * states: holding the message, holding a ByteArrayInputStream of its bytes, and drained with both
 * null. Reads and writeTo consume whichever form is present, and once it is consumed the stream
 * reports end of data.
 */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import k9.ReadableStream;
import k9.WritableStream;

import x5.CommonConstants;

public final class ProtoInputStream extends InputStream implements WritableStream, ReadableStream {
    public MessageLite message;
    public final Parser<?> parser;

    public ByteArrayInputStream byteStream;

    public ProtoInputStream(MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int writeTo(OutputStream outputStream) throws IOException {
        int written;
        if (message != null) {
            written = message.getSerializedSize();
            message.writeTo(outputStream);
            // Dropping the message marks the stream consumed, so a second writeTo writes nothing
            // and returns 0.
            message = null;
        } else if (byteStream != null) {
            CommonConstants.checkNotNull("outputStream cannot be null!", outputStream);
            byte[] buffer = new byte[8192];
            long total = 0L;
            while (true) {
                int read = byteStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
                total += (long) read;
            }
            // The byte count is accumulated as a long and narrowed to int for the return.
            written = (int) total;
            byteStream = null;
        } else {
            written = 0;
        }
        return written;
    }

    @Override
    public int available() {
        int result;
        if (message != null) {
            // Reports the full serialized size while the message is still pending, without
            // serializing it.
            result = message.getSerializedSize();
        } else if (byteStream != null) {
            result = byteStream.available();
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public int read() {
        int result;
        if (message != null) {
            // Single-byte reads need buffered bytes, so the whole message is serialized once here
            // and later reads continue from that buffer.
            byteStream = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }
        if (byteStream != null) {
            result = byteStream.read();
        } else {
            result = -1;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        int result;
        if (message != null) {
            int size = message.getSerializedSize();
            // An empty message yields end of stream at once rather than a zero-length read.
            if (size == 0) {
                message = null;
                byteStream = null;
                result = -1;
            } else if (len >= size) {
                // Serialize directly into the caller's buffer
                CodedOutputStream.ArrayEncoder codedBuilder = new CodedOutputStream.ArrayEncoder(b, off, size);
                message.writeTo(codedBuilder);
                // The encoder is sized to exactly the serialized size, so leftover space means
                // fewer bytes were written than getSerializedSize reported.
                if (codedBuilder.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }

                message = null;
                byteStream = null;
                result = size;
            } else {
                // When the buffer is too small, for example size 100 and len 64, all 100 bytes are
                // buffered, 64 are returned now and the other 36 by later reads.
                byteStream = new ByteArrayInputStream(message.toByteArray());
                message = null;
                result = byteStream.read(b, off, len);
            }
        } else if (byteStream != null) {
            result = byteStream.read(b, off, len);
        } else {
            result = -1;
        }
        return result;
    }
}
