/*
 * Source element for a lazy Java package fragment with no source file. Its text shows the fragment
 * and the keys from j0().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

class LazySourceElement(private val packageFragment: LazyJavaPackageFragment) : SourceElement {

  override val source: SourceFile
    get() = SourceFile.NO_SOURCE_FILE

  override fun toString(): String {
    return "$packageFragment: ${packageFragment.j0().keys}"
  }
}
