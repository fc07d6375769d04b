/*
 * Extends a named Java element with its type and with abstract and constant flags.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaNamedElement as NamedElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

/**
 * Element, which has a type
 */
interface TypedElement : NamedElement {
    fun getType(): JavaType

    fun isAbstract(): Boolean

    fun isConstant(): Boolean
}
