package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ImmutableList<E> implements Iterable<E> {

	private static final ImmutableList<?> EMPTY = new ImmutableList<>();

	public final E head;

	public final ImmutableList<E> tail;

	private final int size;

	@SuppressWarnings("unchecked")
	public static <E> ImmutableList<E> empty() {
		return (ImmutableList<E>) EMPTY;
	}

	private ImmutableList() {
		size = 0;
		head = null;
		tail = null;
	}

	private ImmutableList(final E e, final ImmutableList<E> L) {
		head = e;
		tail = L;
		size = tail.size + 1;
	}

	public E get(final int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException();
		}
		try {
			return iteratorFrom(index).next();
		} catch (NoSuchElementException e) {
			throw new IndexOutOfBoundsException("Index: " + index);
		}
	}

	private ImmutableList<E> without(Object e) {
		if (size == 0) {
			return this;
		}
		if (head.equals(e)) {
			return tail;
		}
		final ImmutableList<E> t = tail.without(e);
		if (t == tail) {
			return this;
		}
		return new ImmutableList<>(head, t);
	}

	public ImmutableList<E> prepend(final E e) {
		return new ImmutableList<>(e, this);
	}

	public static int sizeOf(ImmutableList<?> L) {
		return L.size;
	}

	public int size() {
		return size;
	}

	private Iterator<E> iteratorFrom(final int i) {
		return new NodeIterator<>(nodeAt(i));
	}

	private ImmutableList<E> nodeAt(final int index) {
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException();
		}
		if (index == 0) {
			return this;
		}
		return tail.nodeAt(index - 1);
	}

	public ImmutableList<E> removeAt(final int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException();
		}
		if (index == 0) {
			return tail;
		}
		return new ImmutableList<>(head, tail.removeAt(index - 1));
	}

	@Override
	public Iterator<E> iterator() {
		return iteratorFrom(0);
	}

	public static class NodeIterator<E> implements Iterator<E> {

		private ImmutableList<E> node;

		public NodeIterator(final ImmutableList<E> node) {
			this.node = node;
		}

		@Override
		public boolean hasNext() {
			return ImmutableList.sizeOf(node) > 0;
		}

		@Override
		public E next() {
			final E e = node.head;
			node = node.tail;
			return e;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
