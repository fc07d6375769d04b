package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends IteratorBases.Base {

    private IteratorKit.Wrapper innerIterator;
    private final Iterator<? extends T> sourceIterator;
    private final Mapper<? super T,? extends IterableSource> mapper;

    public FlatMapIterator(
        Iterator<? extends T> sourceIterator,
        Mapper<? super T, ? extends IterableSource> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        if (innerIterator != null && innerIterator.hasNext()) {
            nextValue = innerIterator.next();
            hasNextValue = true;
        } else {
            while (sourceIterator.hasNext()) {
                if (innerIterator == null || !innerIterator.hasNext()) {
                    T t = sourceIterator.next();
                    IterableSource e = mapper.apply(t);
                    if (e != null) this.innerIterator = e.iterator();
                }
                if (innerIterator != null && innerIterator.hasNext()) {
                    nextValue = innerIterator.next();
                    hasNextValue = true;
                    return;
                }
            }
            hasNextValue = false;
        }
    }
}
