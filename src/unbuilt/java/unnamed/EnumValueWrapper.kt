package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId

class EnumValueWrapper(name: Name?, private val value: Enum<*>) : NamedArgument(name), EnumValueArgument {
    override fun enumClassIdentifier(): ClassIdentifier? {
        // Reflection here works on the runtime class of the entry, which may differ from its
        // declared enum.
        var c: Class<*> = value.javaClass
        if (!c.isEnum) {
            // an entry with its own body is a subclass of the enum class
            c = c.enclosingClass
        }
        return c.classId
    }

    override fun entryName(): Name? {
        return Name.of(value.name)
    }
}
