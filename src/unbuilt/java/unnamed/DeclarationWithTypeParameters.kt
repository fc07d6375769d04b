package unnamed

/**
 * Declarations that also carry their own type parameters.
 */
interface DeclarationWithTypeParameters : Declaration {
    val typeParameters: List<TypeParameterDescriptor>
}
