// Stand-in for kotlin-reflect's LazyJavaPackageFragment: its scope finds a class by name (plain).
package javapackage

import descriptors.ClassDescriptor
import reflectjava.ReflectJavaClass

class JavaPackageFragment(@JvmField val scope: Scope) {
    class Scope(@JvmField val classScope: ClassScope)

    interface ClassScope {
        fun findClass(name: String, javaClass: ReflectJavaClass): ClassDescriptor?
    }
}
