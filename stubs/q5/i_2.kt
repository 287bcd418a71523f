// Stand-in for Firebase component holder (obfuscated): c holds the provided component.
package q5

open class i_2(@JvmField val c: java.util.concurrent.atomic.AtomicReference<*>)
