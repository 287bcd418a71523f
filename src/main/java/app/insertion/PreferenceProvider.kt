package app.insertion

import android.content.Context
import app.storage.StorageLocator

// Produces a value for the given name; any kind other than 0 and 1 opens private shared preferences.
class PreferenceProvider(private val kind: Int, private val context: Context, private val name: String) : () -> Any? {
    /**
     * Nothing is cached, so each invoke repeats the lookup for the same name.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> com.bumptech.glide.d_2.v(context, name)
            1 -> StorageLocator.locate(context, name)
            else -> context.getSharedPreferences(name, 0)
        }
    }
}
