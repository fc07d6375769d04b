package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.BoundType;
import com.google.common.collect.Multisets;
import com.google.j2objc.annotations.Weak;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/** Element-set views and entry helpers for sorted multisets. */
@GwtCompatible(emulated = true)
public final class SortedMultisetSupport {

  /** {@link SortedSet} view of the distinct elements of a sorted multiset. */
  public static class SortedMultisetSet<E> extends Multisets.ElementSet<E>
      implements SortedSet<E> {

    @Weak private final SortedElementMultiset<E> multiset;

    public SortedMultisetSet(SortedElementMultiset<E> multiset) {
      this.multiset = multiset;
    }

    @Override
    public final SortedElementMultiset<E> multiset() {
      return multiset;
    }

    @Override
    public Comparator<? super E> comparator() {
      return multiset().comparator();
    }

    @Override
    public E first() {
      return (E) getElementOrThrow(multiset().firstEntry());
    }

    @Override
    public SortedSet<E> headSet(E toElement) {
      return multiset().headMultiset(toElement, BoundType.OPEN).sortedElementSet();
    }

    @Override
    public Iterator<E> iterator() {
      return Multisets.elementIterator(multiset().entrySet().iterator());
    }

    @Override
    public E last() {
      return (E) getElementOrThrow(multiset().lastEntry());
    }

    @Override
    public SortedSet<E> subSet(E fromElement, E toElement) {
      return multiset()
          .subMultiset(fromElement, BoundType.CLOSED, toElement, BoundType.OPEN)
          .sortedElementSet();
    }

    @Override
    public SortedSet<E> tailSet(E fromElement) {
      return multiset().tailMultiset(fromElement, BoundType.CLOSED).sortedElementSet();
    }
  }

  /** {@link NavigableSet} view of the distinct elements of a sorted multiset. */
  @GwtIncompatible
  public static class NavigableMultisetSet<E> extends SortedMultisetSet<E>
      implements NavigableSet<E> {
    public NavigableMultisetSet(SortedElementMultiset<E> multiset) {
      super(multiset);
    }

    @Override
    public E ceiling(E e) {
      return (E) getElementOrNull(multiset().tailMultiset(e, BoundType.CLOSED).firstEntry());
    }

    @Override
    public Iterator<E> descendingIterator() {
      return descendingSet().iterator();
    }

    @Override
    public NavigableSet<E> descendingSet() {
      return new NavigableMultisetSet<>(multiset().descendingMultiset());
    }

    @Override
    public E floor(E e) {
      return (E) getElementOrNull(multiset().headMultiset(e, BoundType.CLOSED).lastEntry());
    }

    @Override
    public NavigableSet<E> headSet(E toElement, boolean inclusive) {
      return new NavigableMultisetSet<>(multiset().headMultiset(toElement, BoundType.forBoolean(inclusive)));
    }

    @Override
    public E higher(E e) {
      return (E) getElementOrNull(multiset().tailMultiset(e, BoundType.OPEN).firstEntry());
    }

    @Override
    public E lower(E e) {
      return (E) getElementOrNull(multiset().headMultiset(e, BoundType.OPEN).lastEntry());
    }

    @Override
    public E pollFirst() {
      return (E) getElementOrNull(multiset().pollFirstEntry());
    }

    @Override
    public E pollLast() {
      return (E) getElementOrNull(multiset().pollLastEntry());
    }

    @Override
    public NavigableSet<E> subSet(
        E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
      return new NavigableMultisetSet<>(
          multiset()
              .subMultiset(
                  fromElement,
                  BoundType.forBoolean(fromInclusive),
                  toElement,
                  BoundType.forBoolean(toInclusive)));
    }

    @Override
    public NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
      return new NavigableMultisetSet<>(
          multiset().tailMultiset(fromElement, BoundType.forBoolean(inclusive)));
    }
  }

  private SortedMultisetSupport() {}

  public static Object getElementOrThrow(ElementMultiset.Entry entry) {
    return requireElement(entry);
  }

  public static Object getElementOrNull(ElementMultiset.Entry entry) {
    return nullableElement(entry);
  }

  private static <E> E requireElement(ElementMultiset.Entry<E> entry) {
    if (entry == null) {
      throw new NoSuchElementException();
    }
    return entry.getElement();
  }

  private static <E> E nullableElement(ElementMultiset.Entry<E> entry) {
    return (entry == null) ? null : entry.getElement();
  }
}
