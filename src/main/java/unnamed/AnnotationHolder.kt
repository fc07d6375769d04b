/*
 * Interface for Java elements that carry annotations, can look one up by fully qualified name, and
 * report whether they are flexible.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement as Declaration
import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotationHolder : Declaration {

  val annotations: Collection<AnnotationDescriptor>

  fun isFlexible(): Boolean

  fun findAnnotation(fqName: FqName): AnnotationDescriptor?
}
