// Stand-in for kotlin-reflect's ReflectJavaClass: a Java class, its simple name and its fully qualified name.
package reflectjava

class ReflectJavaClass(@JvmField val klass: Class<*>) {
    fun name(): String = klass.simpleName

    fun fqName(): FqName? = klass.canonicalName?.let { FqName(it) }
}

class FqName(val name: String) {
    fun parent(): FqName = FqName(name.substringBeforeLast('.', ""))
}
