// Stand-in for react-native-performance's module: records that its start-up marker listener was set up.
package com.oblador.performance

object PerformanceModule {
    var listenerSetUp = false
        private set

    @JvmStatic
    fun setupListener() {
        listenerSetUp = true
    }
}
