/*
 * Base for Kotlin types that renders them as text and declares copies with changed nullability or
 * attributes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

abstract class AbstractKotlinType : UnwrappedType(), ClassifierDescriptor, TypeMarker {

    /**
     * Renders each annotation in brackets, then the type constructor, then the type arguments in
     * angle brackets only when there are any, then "?" if the type is marked nullable.
     */
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[", DescriptorRenderer.qishi.huixiong(annotation), "] ")
        }

        append(typeConstructor())

        if (typeArguments().isNotEmpty()) {
            typeArguments().joinTo(this, ", ", "<", ">")
        }

        if (isMarkedNullable()) {
            append("?")
        }
    }

    abstract fun withNullability(nullable: Boolean): AbstractKotlinType
    abstract fun withAttributes(attributes: TypeAttributes): AbstractKotlinType
}
