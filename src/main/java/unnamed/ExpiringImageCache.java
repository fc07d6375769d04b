package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringImageCache implements MemoryCache {
    private final MemoryCache delegate;
    private final long ttlMillis;
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());

    public ExpiringImageCache(MemoryCache delegate, long ttlSeconds) {
        this.delegate = delegate;
        this.ttlMillis = ttlSeconds * 1000;
    }

    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }

    @Override
    public Bitmap get(String key) {
        Long ts = timestamps.get(key);
        if (ts != null && System.currentTimeMillis() - ts > ttlMillis) {
            delegate.remove(key);
            timestamps.remove(key);
        }
        return delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean ok = delegate.put(key, value);
        if (ok) timestamps.put(key, System.currentTimeMillis());
        return ok;
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        timestamps.remove(key);
        return delegate.remove(key);
    }
}
