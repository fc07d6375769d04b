package unnamed

/**
 * Try to load a class by its full qualified name.
 */
public fun ClassLoader.tryLoadClass(fqName: String): Class<*>? =
        try {
            // Passing false loads the class without running its static initializers.
            Class.forName(fqName, false, this)
        } catch (e: ClassNotFoundException) {
            null
        }
