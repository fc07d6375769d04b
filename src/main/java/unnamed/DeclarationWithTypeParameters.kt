/*
 * Adds a list of type parameters to a declaration; both names are import aliases for the Java
 * structure types.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement as Declaration
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter as TypeParameterDescriptor

interface DeclarationWithTypeParameters : Declaration {
    val typeParameters: List<TypeParameterDescriptor>
}
