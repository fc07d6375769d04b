package unnamed;

import java.util.function.LongUnaryOperator;

public class IteratedLongIterator
        extends IteratorKit.LongBase {
    private final LongUnaryOperator stepper;
    private long current;

    public IteratedLongIterator(long seed, LongUnaryOperator f) {
        stepper = f;
        current = seed;
    }

    @Override
    public long nextLong() {
        final long t = current;
        current = stepper.applyAsLong(t);
        return t;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
