// Stand-in for Firebase component holder (obfuscated): c holds the provided component.
package s4

open class t_2(@JvmField val c: java.util.concurrent.atomic.AtomicReference<*>)
