package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;

@GwtCompatible
public abstract class ForwardingSortedSetMultimap<K, V> extends ForwardingSetMultimap<K, V> implements SortedSetMultimap<K, V> {
    // Collection- and Set-typed variants forward to the SortedSet-typed ones.
    @Override
    public Collection get(Object key) {
        return getSortedSet((K) key);
    }

    @Override
    public Collection removeAll(Object key) {
        return removeAllSortedSet(key);
    }

    @Override
    public Collection replaceValues(Object key, Iterable values) {
        return replaceValuesSortedSet((K) key, values);
    }

    @Override
    public Comparator<? super V> valueComparator() {
        return delegate().valueComparator();
    }

    @Override
    public Set getSet(Object key) {
        return getSortedSet((K) key);
    }

    @Override
    public Set removeAllSet(Object key) {
        return removeAllSortedSet(key);
    }

    @Override
    public Set replaceValuesSet(Object key, Iterable values) {
        return replaceValuesSortedSet((K) key, values);
    }

    @Override
    public SortedSet<V> getSortedSet(K key) {
        return delegate().getSortedSet(key);
    }

    @Override
    public SortedSet<V> removeAllSortedSet(Object key) {
        return delegate().removeAllSortedSet(key);
    }

    @Override
    public SortedSet<V> replaceValuesSortedSet(K key, Iterable<? extends V> values) {
        return delegate().replaceValuesSortedSet(key, values);
    }

    @Override
    public abstract SortedSetMultimap<K, V> delegate();
}
