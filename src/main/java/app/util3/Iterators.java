/*
 * Supplies three small iterators: one that is always empty, one that yields a single element, and
 * an abstract one that iterates over a copy of a collection. The snapshot iterator is the only one
 * supporting remove, which it turns into a removeAt call by position for a subclass to apply.
 */
package app.util3;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import util2.StringDecoder;

public class Iterators {

	public static class EmptyIterator<E> implements Iterator<E> {

		@Override
		public boolean hasNext() {
			return false;
		}

		@Override
		public E next() {
			throw new NoSuchElementException();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	public static abstract class SnapshotIterator<E> implements Iterator<E> {

		public final Iterator<E> delegate;
		public int position = 0;
		public boolean removed = false;

		public SnapshotIterator(Collection<E> collection) {
			// Iterating over a copy means later changes to the source collection do not affect
			// this iteration.
			delegate = (new CopyOnWriteArrayList<E>(collection)).iterator();
		}

		@Override
		public boolean hasNext() {
			return delegate.hasNext();
		}

		@Override
		public E next() {
			removed = false;
			position += 1;
			return delegate.next();
		}

		@Override
		public void remove() {
			// remove needs a prior next call and may run at most once per next.
			if (position == 0) {
				throw new IllegalStateException(StringDecoder.decode("", ""));
			}
			if (removed) {
				throw new IllegalStateException(StringDecoder.decode("", ""));
			}

			// position counts next calls, so position - 1 is the snapshot index of the element
			// last returned.
			removeAt(position - 1);
			removed = true;
		}

		public abstract void removeAt(int i);
	}

	public static class SingletonIterator<E> implements Iterator<E> {
		public int count;
		public final E element;

		public SingletonIterator(E element) {
			this.element = element;
		}

		@Override
		public boolean hasNext() {
			// count grows with each next, so hasNext is true only before the first call; next
			// itself does not check and keeps returning element.
			return count == 0;
		}

		@Override
		public E next() {
			count += 1;
			return element;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
