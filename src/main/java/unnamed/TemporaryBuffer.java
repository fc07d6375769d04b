package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.util.IO;

/**
 * Buffers written data in memory blocks and moves it to the stream from
 * {@link #openOutputStream()} once the limit is reached.
 */
public abstract class TemporaryBuffer extends OutputStream {
    public static final int MEMORY_LIMIT = 1024 * 1024;

    public static class Block {
        public static final int BLOCK_SIZE = 8 * 1024;

        public final byte[] data;

        public int offset;

        public Block() {
            data = new byte[BLOCK_SIZE];
        }

        public Block(int sz) {
            data = new byte[sz];
        }

        public boolean isFull() {
            return offset == data.length;
        }
    }

    public ArrayList<Block> blocks;

    private int initialBlockCount;

    private int limit;

    private OutputStream out;

    public TemporaryBuffer(int limit) {
        this(limit, limit);
    }

    public TemporaryBuffer(int initialSize, int limit) {
        if (initialSize > limit) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
        this.initialBlockCount = (initialSize - 1) / Block.BLOCK_SIZE + 1;
        reset();
    }

    @Override
    public void write(final int b) throws IOException {
        if (out != null) {
            out.write(b);
            return;
        }
        Block s = lastBlock();
        if (s.isFull()) {
            if (switchIfFull())
                out.write(b);
            else {
                s = new Block();
                blocks.add(s);
                s.data[s.offset++] = (byte) b;
            }
        } else {
            s.data[s.offset++] = (byte) b;
        }
    }

    @Override
    public void write(final byte[] b, int o, int n) throws IOException {
        if (out == null) {
            while (n > 0) {
                Block s = lastBlock();
                if (s.isFull()) {
                    if (switchIfFull()) {
                        break;
                    } else {
                        s = new Block();
                        blocks.add(s);
                    }
                }
                final int toCopy = Math.min(s.data.length - s.offset, n);
                System.arraycopy(b, o, s.data, s.offset, toCopy);
                s.offset += toCopy;
                o += toCopy;
                n -= toCopy;
            }
        }
        if (n > 0) {
            out.write(b, o, n);
        }
    }

    private Block lastBlock() {
        return blocks.get(blocks.size() - 1);
    }

    private boolean switchIfFull() throws IOException {
        if (computeLength() < limit)
            return false;
        switchToFile();
        return true;
    }

    private void switchToFile() throws IOException {
        out = openOutputStream();
        final Block last = blocks.remove(blocks.size() - 1);

        for (Block b : blocks) {
            out.write(b.data, 0, b.offset);
        }
        blocks = null;

        out = new BufferedOutputStream(out, Block.BLOCK_SIZE);
        out.write(last.data, 0, last.offset);
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            try {
                out.close();
            } finally {
                out = null;
            }
        }
    }

    public long length() {
        return computeLength();
    }

    private long computeLength() {
        final Block last = lastBlock();
        return ((long) blocks.size() - 1) * Block.BLOCK_SIZE + (long) last.offset;
    }

    public void writeTo(OutputStream os, ProgressMonitor pm) throws IOException {
        final ProgressMonitor monitor = pm != null ? pm : NullProgressMonitor.INSTANCE;

        for (Block b : blocks) {
            os.write(b.data, 0, b.offset);
            monitor.update(b.offset / 1024);
        }
    }

    public byte[] toByteArray() throws IOException {
        final long len = length();
        if (Integer.MAX_VALUE < len)
            throw new OutOfMemoryError(ErrorMessages.get().outOfMemory);

        final byte[] b = new byte[(int) len];

        int p = 0;
        for (Block s : blocks) {
            System.arraycopy(s.data, 0, b, p, s.offset);
            p += s.offset;
        }

        return b;
    }

    public byte[] toByteArrayLimit(int limit1) throws IOException {
        final long len = Math.min(length(), limit1);
        if (Integer.MAX_VALUE < len)
            throw new OutOfMemoryError(ErrorMessages.get().outOfMemory);

        final byte[] b = new byte[(int) len];

        int p = 0;
        for (Block s : blocks) {
            final int toCopy = Math.min(s.offset, b.length - p);
            if (toCopy <= 0)
                break;
            System.arraycopy(s.data, 0, b, p, toCopy);
            p += toCopy;
        }

        return b;
    }

    public void readFrom(InputStream in) throws IOException {
        if (blocks != null) {
            for (; ; ) {
                Block s = lastBlock();
                if (s.isFull()) {
                    if (switchIfFull()) {
                        break;
                    } else {
                        s = new Block();
                        blocks.add(s);
                    }
                }
                int r = in.read(s.data, s.offset, s.data.length - s.offset);
                if (r < 1)
                    return;
                s.offset += r;
            }
        }

        // The memory limit has been reached: the rest goes to the overflow stream.
        final byte[] buf = new byte[Block.BLOCK_SIZE];
        for (; ; ) {
            final int r = in.read(buf);
            if (r <= 0)
                break;
            out.write(buf, 0, r);
        }
    }

    public InputStream openInputStream() throws IOException {
        return new BlockInputStream();
    }

    public InputStream openInputStreamAutoDestroy() throws IOException {
        TemporaryBuffer self = this;
        return new BlockInputStream() {
            @Override
            public void close() throws IOException {
                super.close();
                self.destroy();
            }
        };
    }

    public void flushToOutput() throws IOException {
        if (out == null)
            switchToFile();
        out.flush();
    }

    public void destroy() {
        blocks = null;
        if (out != null) {
            try {
                out.close();
            } catch (IOException err) {
                // ignore close failure
            } finally {
                out = null;
            }
        }
    }

    public void reset() {
        if (out != null) {
            destroy();
        }
        if (blocks != null) {
            blocks.clear();
        } else {
            blocks = new ArrayList<Block>(initialBlockCount);
        }
        blocks.add(new Block(Math.min(limit, Block.BLOCK_SIZE)));
    }

    public abstract OutputStream openOutputStream() throws IOException;

    public static class FileBacked extends TemporaryBuffer {
        private final File directory;

        private File tempFile;

        public FileBacked(File directory) {
            this(directory, TemporaryBuffer.MEMORY_LIMIT);
        }

        public FileBacked(File directory, int limit) {
            super(limit);
            this.directory = directory;
        }

        @Override
        public OutputStream openOutputStream() throws IOException {
            tempFile = File.createTempFile("jgit_", ".buf", directory);
            return new BufferedOutputStream(new FileOutputStream(tempFile));
        }

        @Override
        public byte[] toByteArray() throws IOException {
            if (tempFile == null)
                return super.toByteArray();
            final long len = length();
            if (Integer.MAX_VALUE < len)
                throw new OutOfMemoryError(ErrorMessages.get().outOfMemory);

            final byte[] out = new byte[(int) len];
            try (FileInputStream in = new FileInputStream(tempFile)) {
                IO.readFully(in, out, 0, out.length);
            }
            return out;
        }

        @Override
        public void writeTo(OutputStream os, ProgressMonitor pm) throws IOException {
            if (tempFile == null) {
                super.writeTo(os, pm);
                return;
            }

            final ProgressMonitor monitor = pm != null ? pm : NullProgressMonitor.INSTANCE;
            try (FileInputStream in = new FileInputStream(tempFile)) {
                byte[] buf = new byte[8 * 1024];
                int r;
                while ((r = in.read(buf)) >= 0) {
                    os.write(buf, 0, r);
                    monitor.update(r / 1024);
                }
            }
        }

        @Override
        public void destroy() {
            super.destroy();
            if (tempFile != null) {
                try {
                    if (!tempFile.delete())
                        tempFile.deleteOnExit();
                } finally {
                    tempFile = null;
                }
            }
        }

        @Override
        public InputStream openInputStream() throws IOException {
            if (tempFile == null)
                return super.openInputStream();
            return new FileInputStream(tempFile);
        }

        @Override
        public InputStream openInputStreamAutoDestroy() throws IOException {
            if (tempFile == null)
                return super.openInputStreamAutoDestroy();
            return new FileInputStream(tempFile) {
                @Override
                public void close() throws IOException {
                    super.close();
                    destroy();
                }
            };
        }

        @Override
        public long length() {
            if (tempFile == null)
                return super.length();
            return tempFile.length();
        }
    }

    public static class MemoryOnly extends TemporaryBuffer {
        public MemoryOnly(int limit) {
            super(limit);
        }

        public MemoryOnly(int initialSize, int limit) {
            super(initialSize, limit);
        }

        @Override
        public OutputStream openOutputStream() throws IOException {
            throw new IOException(ErrorMessages.get().outputNotSupported);
        }
    }

    public class BlockInputStream extends InputStream {
        private int blockIndex;

        private Block block;

        private int offset;

        private byte[] singleByte;

        public BlockInputStream() {
            block = blocks.get(blockIndex);
        }

        private boolean nextBlock() {
            if (++blockIndex < blocks.size()) {
                block = blocks.get(blockIndex);
                offset = 0;
                return true;
            }
            return false;
        }

        @Override
        public int read() throws IOException {
            if (singleByte == null) {
                singleByte = new byte[1];
            }
            return read(singleByte) == 1 ? singleByte[0] & 0xff : -1;
        }

        @Override
        public int read(final byte[] b, int o, int n) throws IOException {
            if (n == 0)
                return 0;
            int r = 0;
            while (n > 0) {
                final int toCopy = Math.min(block.offset - offset, n);
                if (toCopy > 0) {
                    System.arraycopy(block.data, offset, b, o, toCopy);
                    offset += toCopy;
                    o += toCopy;
                    n -= toCopy;
                    r += toCopy;
                } else if (!nextBlock()) {
                    break;
                }
            }
            return r > 0 ? r : -1;
        }

        @Override
        public long skip(long cnt) throws IOException {
            long skipped = 0;
            while (0 < cnt) {
                final int toSkip = (int) Math.min(block.offset - offset, cnt);
                if (toSkip > 0) {
                    offset += toSkip;
                    skipped += toSkip;
                    cnt -= toSkip;
                } else if (!nextBlock()) {
                    break;
                }
            }
            return skipped;
        }
    }
}
