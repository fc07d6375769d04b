/*
 * Exposes each array element as an unnamed Expression; a null element throws.
 */
package unnamed

class ArrayValue(name: Name?, private val values: Array<Any?>) : Expression(name), ListProvider {

    override fun getExpressions(): List<Expression> = values.map { Expression.create(it!!, null) }
}
