package unnamed;

public class SkippingIterator extends IteratorKit.SkipSource {
    private final IteratorKit.SkipSource source;
    private final long skipCount;
    private long skipped;

    public SkippingIterator(IteratorKit.SkipSource source, long skipCount ) {
        this.source = source;
        this.skipCount = skipCount;
        this.skipped = 0;
    }

    @Override
    public boolean hasNext() {
        while( this.source.hasNext() && this.skipped != this.skipCount ) {
            this.source.next();
            this.skipped++;
        }
        return this.source.hasNext();
    }

    @Override
    public int next() {
        return this.source.next();
    }
}
