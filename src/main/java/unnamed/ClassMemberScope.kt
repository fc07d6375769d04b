/*
 * Declares lookups of a class's members, all keyed by a ClassDescriptor: functions by name,
 * properties, nested classifier names and constructors. Empty is a stateless singleton whose every
 * query returns an empty list. Callers can use it where no members should be contributed and still
 * get a collection rather than null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassMemberScope {
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    fun getContributedVariables(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor>
    fun getClassifierNames(classDescriptor: ClassDescriptor): Collection<Name>
    /**
     * Constructors are returned as DescriptorBase, so callers get substitute and original rather
     * than a constructor-specific type.
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<DescriptorBase>
    object Empty : ClassMemberScope {
        override fun getContributedFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<FunctionDescriptor> {
            return listOf()
        }

        override fun getContributedVariables(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor> {
            return listOf()
        }

        override fun getClassifierNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return listOf()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<DescriptorBase> {
            return listOf()
        }

    }
}
