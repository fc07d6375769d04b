package unnamed;

import java.util.PrimitiveIterator;

/**
 * Bases of the primitive iterators.
 */
public final class IteratorKit {
    private IteratorKit() {
    }

    /** An iterator of long values. */
    public abstract static class LongBase implements PrimitiveIterator.OfLong {
    }

    /** An iterator of int values that a SkippingIterator can skip over. */
    public abstract static class SkipSource {
        public abstract boolean hasNext();

        public abstract int next();
    }
}
