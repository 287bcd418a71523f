// Stand-in for expo-application's module: the React context it reads.
package application

import android.content.Context

open class ApplicationModule(private val context: Context) {
    fun reactContext(): Context = context
}
