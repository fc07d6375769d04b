/*
 * Holds a type's nullability and mutability qualifiers together with two not-null flags. The
 * shared default has no qualifiers and both flags false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal class TypeQualifiers(
  val nullability: NullabilityQualifier?,
  private val mutability: MutabilityQualifier?,
  val isNotNullTypeParameter: Boolean,
  val isDefinitelyNotNull: Boolean = false
) {

  companion object {

    private val DEFAULT = TypeQualifiers(null, null, false)

    val default: TypeQualifiers
      get() = DEFAULT
  }

  fun getMutability(): MutabilityQualifier? = mutability
}
