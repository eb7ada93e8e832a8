/*
 * Wraps another stream and forwards every call to it, except that available reports the length
 * fixed at construction.
 */
package imageloader;

import java.io.IOException;
import java.io.InputStream;

public class LengthLimitedInputStream extends InputStream {

    public final InputStream wrapped;
    public final int length;

    public LengthLimitedInputStream(InputStream wrapped, int length) {
        this.wrapped = wrapped;
        this.length = length;
    }

    @Override
    public int available() {
        // Returns the same value on every call, whatever has already been read, so it is not a
        // count of remaining bytes.
        return length;
    }

    @Override
    public void close() throws IOException {
        // Closing this wrapper also closes the wrapped stream.
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        // Reads are passed through unchanged; length does not limit them.
        return wrapped.read();
    }

    @Override
    public void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return wrapped.skip(byteCount);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return wrapped.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return wrapped.read(buffer, byteOffset, byteCount);
    }
}
