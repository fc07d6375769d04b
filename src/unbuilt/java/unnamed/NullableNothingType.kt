package unnamed

/**
 * Constant value whose type is the nullable Nothing type.
 */
class NullableNothingType : ConstantValue<Nothing?>(null) {

    override fun getType(module: ModuleDescriptor): AbstractKotlinType = module.builtIns.nullableNothingType
}
