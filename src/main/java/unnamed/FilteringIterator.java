package unnamed;

public class FilteringIterator extends ExtIterator.ObjectBase {
    private final IteratorKit.ObjectIterator source;
    private final ObjectPredicate predicate;

    public FilteringIterator(IteratorKit.ObjectIterator source, ObjectPredicate predicate){
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void advance() {
        // the next element is only fetched when the source still has one
        while (this.source.hasNext()) {
            if (predicate.test( this.value = this.source.next() )) {
                this.hasNext = true;
                return;
            }
        }
        this.hasNext = false;
    }
}
