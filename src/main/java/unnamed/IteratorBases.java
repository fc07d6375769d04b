package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Bases of iterators that compute their next value ahead. */
public final class IteratorBases {
    private IteratorBases() {
    }

    /** computeNext() sets hasNextValue and nextValue; the base calls it once for each element. */
    public abstract static class Base implements Iterator<Object> {
        protected Object nextValue;
        protected boolean hasNextValue;
        private boolean ready;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!ready) {
                computeNext();
                ready = true;
            }
            return hasNextValue;
        }

        @Override
        public Object next() {
            if (!hasNext()) throw new NoSuchElementException();
            ready = false;
            return nextValue;
        }
    }
}
