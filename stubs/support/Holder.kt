// Stand-in for an obfuscated holder: opens a database by name, or carries data.
package support

open class Holder {
    @JvmField var data: Any? = null

    open fun openDatabase(name: String): Any? = null
}
