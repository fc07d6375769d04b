/*
 * Wraps a keyed source so each iteration uses a fresh KeyGroupingIterator built with keySelector.
 */
package unnamed

class GroupingIterable<T, K>(
    private val source: KeyedIterable<T>,
    private val keySelector: KeySelector<T, K>
) : KeyedIterable<T> {

    override fun iterator(): Iterator<T> = KeyGroupingIterator(source.iterator(), keySelector)
}
