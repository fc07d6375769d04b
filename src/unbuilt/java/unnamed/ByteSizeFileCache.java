package unnamed;

import java.io.File;

public class ByteSizeFileCache extends SizeLimitedCacheBase {
    public ByteSizeFileCache(int size) {
        this(size, size / 2);
    }

    public ByteSizeFileCache(int size, int targetSize) {
        this(size, targetSize, 0L);
    }

    public ByteSizeFileCache(int size, int targetSize, long initial) {
        super(size, targetSize, initial);
    }

    @Override
    public Cache<File, byte[]> createCache() {
        return new CacheEntryHook<File, byte[]>(this.directory, this.maxSize) {
            @Override
            public boolean isFull() {
                return ByteSizeFileCache.this.currentSize > this.sizeLimit;
            }

            @Override
            public void onRemove(File key, byte[] data) {
                ByteSizeFileCache.this.currentSize -= data.length;
            }
        };
    }
}
