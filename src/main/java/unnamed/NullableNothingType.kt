package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Constant value whose type is the nullable Nothing type.
 */
class NullableNothingType : ConstantValue<Nothing?>(null) {

    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.nullableNothingType
}
