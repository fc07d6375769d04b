/*
 * Decides whether two Kotlin types are structurally equal, asking a TypeCheckingContext for every
 * property. isSameType calls areTypesEqual, which compares simple types directly and flexible
 * types by both bounds. areClassifiersEqual checks argument count, nullability,
 * definitely-not-null status and constructor, then each argument, recursing into areTypesEqual for
 * argument types.
 */
package unnamed

/**
 * Type equality checker implementation.
 */
object TypeEqualityChecker {

    private fun areClassifiersEqual(context: TypeCheckingContext, a: ClassifierDescriptor, b: ClassifierDescriptor): Boolean {
        if (context.argumentsCount(a) == context.argumentsCount(b)
                && context.isMarkedNullable(a) == context.isMarkedNullable(b)
                && ((context.asDefinitelyNotNullType(a) == null) == (context.asDefinitelyNotNullType(b) == null))
                && context.areEqualTypeConstructors(context.typeConstructor(a), context.typeConstructor(b))
        ) {
            // When the context reports identical arguments, the pairwise loop is skipped.
            if (context.identicalArguments(a, b)) return true
            val count = context.argumentsCount(a)
            for (index in 0 until count) {
                val argumentA = context.getArgument(a, index)
                val argumentB = context.getArgument(b, index)
                // A star projection matches only another star projection; two stars are equal
                // without comparing variance or type.
                if (context.isStarProjection(argumentA) != context.isStarProjection(argumentB)) return false
                if (!context.isStarProjection(argumentA)) {
                    if (context.getVariance(argumentA) != context.getVariance(argumentB)) return false
                    if (!areTypesEqual(context, context.getType(argumentA), context.getType(argumentB))) return false
                }
            }
            return true
        }
        return false
    }

    private fun areTypesEqual(context: TypeCheckingContext, a: KotlinType, b: KotlinType): Boolean {
        // The same reference is equal without asking the context.
        if (a === b) return true

        val simpleA = context.asSimpleType(a)
        val simpleB = context.asSimpleType(b)

        // A simple type never equals a flexible one, so mixed pairs give false. Two flexible
        // types, such as String..String?, need equal lower bounds and equal upper bounds.
        return if (simpleA != null && simpleB != null) {
            areClassifiersEqual(context, simpleA, simpleB)
        } else {
            val flexibleA = context.asFlexibleType(a)
            val flexibleB = context.asFlexibleType(b)
            if (flexibleA != null && flexibleB != null) {
                areClassifiersEqual(context, context.lowerBound(flexibleA), context.lowerBound(flexibleB))
                        && areClassifiersEqual(context, context.upperBound(flexibleA), context.upperBound(flexibleB))
            } else {
                false
            }
        }
    }

    fun isSameType(context: TypeCheckingContext, a: KotlinType, b: KotlinType): Boolean = areTypesEqual(context, a, b)
}
