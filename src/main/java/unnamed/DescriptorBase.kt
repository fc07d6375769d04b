package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

/** The base that DescriptorBase names; it adds no members. */
interface DescriptorBase2

interface DescriptorBase: DescriptorBase2 {
    /**
     * Returns null when the substitution cannot be applied to this descriptor.
     */
    fun substitute(substitutor: TypeSubstitutor): DescriptorBase?
    fun original(): DescriptorBase
}
