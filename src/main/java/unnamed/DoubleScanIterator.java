package unnamed;

public class DoubleScanIterator extends ExtIterator.DoubleBase {
    private final IteratorKit.DoubleIterator source;
    private final DoubleCombiner combiner;

    public DoubleScanIterator(IteratorKit.DoubleIterator source, DoubleCombiner combiner ){
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public void advance() {
        this.hasNext = this.source.hasNext();
        if( this.hasNext ) {
            double current = source.next();
            this.value = this.started
                    ? this.combiner.combine( this.value, current )
                    : current;
        }
    }
}
