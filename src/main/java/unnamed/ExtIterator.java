package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.PrimitiveIterator;

/**
 * Bases of the stream operations' iterators: a subclass's advance() sets hasNext and value for
 * the next element, and the base calls it once for each element that is asked for.
 */
public final class ExtIterator {
    private ExtIterator() {
    }

    public abstract static class ObjectBase implements Iterator<Object> {
        protected boolean hasNext;
        protected Object value;
        private boolean ready;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!ready) {
                advance();
                ready = true;
            }
            return hasNext;
        }

        @Override
        public Object next() {
            if (!hasNext()) throw new NoSuchElementException();
            ready = false;
            return value;
        }
    }

    /** As ObjectBase, for doubles; started is true once the first element has been computed. */
    public abstract static class DoubleBase implements PrimitiveIterator.OfDouble {
        protected boolean hasNext;
        protected boolean started;
        protected double value;
        private boolean ready;

        public abstract void advance();

        @Override
        public boolean hasNext() {
            if (!ready) {
                advance();
                ready = true;
                started = true;
            }
            return hasNext;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) throw new NoSuchElementException();
            ready = false;
            return value;
        }
    }
}
