/*
 * Constant holding a list of constants, with its type computed per module by the selector.
 */
package unnamed

class ListConstantValue(
    value: List<ConstantValue<*>>,
    private val computeType: KeySelector<ModuleDescriptor, PropertyDescriptor>
): ConstantValue<List<ConstantValue<*>>>(value) {
    override fun getType(module: ModuleDescriptor): PropertyDescriptor {
        val type1 = computeType.invoke(module)
        // An invalid type goes to assertValid, and is still returned if that call returns.
        if (!isValid(type1)) {
            assertValid(type1)
        }

        return type1
    }
}
