/*
 * Callable descriptor that exposes its Kotlin type through typeReference().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as Descriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeReference

interface TypedDescriptor : Descriptor {
    fun typeReference(): TypeReference
}
