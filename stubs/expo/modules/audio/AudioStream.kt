// Stand-in for expo-audio's stream: whether it runs (P), its start time in ns (Q) and its owner's scope (y()).
package expo.modules.audio

import kotlinx.coroutines.CoroutineScope

open class AudioStream(@JvmField var P: Boolean = false, @JvmField var Q: Long = 0L, private val owner: Owner? = null) {
    class Owner(val scope: CoroutineScope?)

    fun y(): Owner? = owner
}
