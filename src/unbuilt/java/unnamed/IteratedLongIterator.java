package unnamed;

public class IteratedLongIterator
        extends IteratorKit.LongBase {
    private final LongStepper stepper;
    private long current;

    public IteratedLongIterator(long seed, LongStepper f) {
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
