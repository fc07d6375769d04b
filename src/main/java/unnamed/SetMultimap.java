package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@GwtCompatible
public interface SetMultimap<K, V> extends com.google.common.collect.Multimap<K, V> {
  @Override
  Map<K, Collection<V>> asMap();

  @Override
  Collection entries();

  /** Set-typed variant of {@code entries()}. */
  Set<Map.Entry<K, V>> entriesSet();

  @Override
  boolean equals(Object o);

  @Override
  Collection get(Object key);

  /** Set-typed variant of {@code get}. */
  Set<V> getSet(K key);

  @Override
  @CanIgnoreReturnValue
  Collection removeAll(Object key);

  /** Set-typed variant of {@code removeAll}. */
  @CanIgnoreReturnValue
  Set<V> removeAllSet(Object key);

  @Override
  @CanIgnoreReturnValue
  Collection replaceValues(Object key, Iterable values);

  /** Set-typed variant of {@code replaceValues}. */
  @CanIgnoreReturnValue
  Set<V> replaceValuesSet(K key, Iterable<? extends V> values);
}
