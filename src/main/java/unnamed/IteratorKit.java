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

    /** An iterator of objects, as the stream operations take their source. */
    public interface ObjectIterator {
        boolean hasNext();

        Object next();
    }

    /** An iterator of double values. */
    public interface DoubleIterator {
        boolean hasNext();

        double next();
    }

    /** The iterator that an IterableSource gives. */
    public interface Wrapper {
        boolean hasNext();

        Object next();
    }
}
