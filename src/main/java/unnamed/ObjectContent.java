/*
 * Gives a stored object's bytes either whole through loadBytes or as a stream through openStream,
 * and signals size through loadBytes throwing LargeObjectException. writeTo and getBytes test
 * isLarge first and read from openStream when the bytes cannot be loaded whole. ByteArrayContent
 * serves a fixed array, and WrappingContent forwards each call to whatever getDelegate returns.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectStream;
import org.eclipse.jgit.util.IO;

public abstract class ObjectContent {

    public abstract ObjectStream openStream() throws MissingObjectException, IOException;

    /**
     * Large content is copied through an 8 KiB buffer until the declared size is reached; a stream
     * that ends early, or still yields a byte after that size, raises EOFException.
     */
    public void writeTo(OutputStream os) throws MissingObjectException, IOException {
        if (isLarge()) {
            try (ObjectStream in = openStream()) {
                long cnt = in.getSize();
                int n;
                byte[] buf = new byte[8192];

                for (long total = 0; total < cnt; total += n) {
                    n = in.read(buf);
                    if (n < 0)
                        throw new EOFException();
                    os.write(buf, 0, n);
                }
                if (in.read() >= 0) {
                    throw new EOFException();
                }
            }
        } else
            os.write(loadBytes());
    }

    public abstract int getType();

    public abstract long getSize();

    private static byte[] copyBytes(byte[] bs) {
        byte[] copyBytes = new byte[bs.length];
        System.arraycopy(bs, 0, copyBytes, 0, bs.length);
        return copyBytes;
    }

    /**
     * The result is a new array, so changes to it do not reach the content's own bytes; running
     * out of memory for the copy becomes LargeObjectException.OutOfMemory.
     */
    public final byte[] getCopy(int maxSize) throws LargeObjectException, MissingObjectException, IOException {
        byte[] bytes = getBytes(maxSize);
        try {
            return copyBytes(bytes);
        } catch (OutOfMemoryError noMem) {
            throw new LargeObjectException.OutOfMemory(noMem);
        }
    }

    /**
     * Unlike the sized overload, this calls loadBytes directly, so large content throws
     * LargeObjectException instead of being streamed, and no size limit applies.
     */
    public final byte[] getCopy() throws LargeObjectException {
        return copyBytes(loadBytes());
    }

    /**
     * Loads the bytes only to see whether loadBytes throws; ByteArrayContent and WrappingContent
     * override this to skip the probe.
     */
    public boolean isLarge() {
        try {
            loadBytes();
            return false;
        } catch (LargeObjectException no) {
            return true;
        }
    }

    /**
     * Small content returns loadBytes without checking maxSize. For example, maxSize 1000 with a
     * 1500-byte stream throws ExceedsLimit, and a size above Integer.MAX_VALUE throws
     * ExceedsByteArrayLimit before any allocation.
     */
    public byte[] getBytes(int maxSize) throws LargeObjectException, MissingObjectException, IOException {
        if (!isLarge())
            return loadBytes();

        try (ObjectStream in = openStream()) {
            long sz = in.getSize();
            if (maxSize < sz)
                throw new LargeObjectException.ExceedsLimit(maxSize, sz);
            if (Integer.MAX_VALUE < sz)
                throw new LargeObjectException.ExceedsByteArrayLimit();

            byte[] buf;
            int n = (int) sz;
            try {
                buf = new byte[n];
            } catch (OutOfMemoryError noMem) {
                throw new LargeObjectException.OutOfMemory(noMem);
            }

            IO.readFully(in, buf, 0, n);
            return buf;
        }
    }

    public abstract byte[] loadBytes() throws LargeObjectException;

    public static class ByteArrayContent extends ObjectContent {
        private final int type;
        private final byte[] data;

        public ByteArrayContent(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public long getSize() {
            return loadBytes().length;
        }

        @Override
        public byte[] loadBytes() {
            return data;
        }

        @Override
        public ObjectStream openStream() {
            return new ObjectStream.SmallStream(getType(), data);
        }

        @Override
        public boolean isLarge() {
            return false;
        }
    }

    public static abstract class WrappingContent extends ObjectContent {

        public abstract ObjectContent getDelegate();

        @Override
        public int getType() {
            return getDelegate().getType();
        }

        @Override
        public ObjectStream openStream() throws IOException {
            return getDelegate().openStream();
        }

        @Override
        public long getSize() {
            return getDelegate().getSize();
        }

        @Override
        public byte[] loadBytes() {
            return getDelegate().loadBytes();
        }

        @Override
        public boolean isLarge() {
            return getDelegate().isLarge();
        }
    }
}
