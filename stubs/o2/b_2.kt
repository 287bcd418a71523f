// Stand-in for DataStore's CorruptionException (obfuscated).
package o2

class b_2(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
