/*
 * Adapts an iterator of F into an iterator of T by passing each element from the wrapped iterator
 * through the subclass's transform.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;

@GwtCompatible
public abstract class DelegatingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public DelegatingIterator(Iterator<? extends F> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        // The transform runs lazily, once per next call, so it is never applied to elements that
        // are not fetched.
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        // Removal goes straight to the wrapped iterator, so it succeeds or throws exactly as that
        // iterator does.
        this.delegate.remove();
    }

    public abstract T transform(F f);
}
