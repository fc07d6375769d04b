package unnamed

interface AnnotationHolder : Declaration {

  val annotations: Collection<AnnotationDescriptor>

  fun isFlexible(): Boolean

  fun findAnnotation(fqName: FqName): AnnotationDescriptor?
}
