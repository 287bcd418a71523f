// Stand-in for Kotlin's ArrayDeque under an obfuscated name: B() is lastOrNull().
package ak

class k_2 : java.util.ArrayDeque<Any>() {
    fun B(): Any? = peekLast()
}
