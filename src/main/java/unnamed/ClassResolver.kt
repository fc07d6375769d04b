package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder.Request as ClassRequest

/**
 * Resolves class data for a request.
 */
public interface ClassResolver {

    /**
     * Resolve class data by its request
     * @param request Request to resolve
     * @return Either no resolution or the resolved class
     */
    public fun resolve(request: ClassRequest): ClassDescriptor?
}
