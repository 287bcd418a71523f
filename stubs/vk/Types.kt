// Stand-in for kotlin-reflect types (obfuscated): d_2 KClass, e_2 KClassifier, z_2 KTypeParameter, y_2 a KType whose l() is its classifier.
package vk

typealias d_2 = kotlin.reflect.KClass<*>

typealias e_2 = kotlin.reflect.KClassifier

typealias z_2 = kotlin.reflect.KTypeParameter

interface y_2 {
    fun l(): e_2?
}
