// Stand-in for the obfuscated static slot that holds the app's shared React host.
package com.bumptech.glide

import com.facebook.react.runtime.ReactHostImpl

object d_2 {
    @JvmField var a: ReactHostImpl? = null

    /** DataStore's preferencesDataStoreFile: the file behind a preferences DataStore named [name]. */
    @JvmStatic fun v(context: android.content.Context, name: String): java.io.File =
        java.io.File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")

    /** AndroidX Core's bundleOf: a Bundle with each (key, value) pair. */
    @JvmStatic fun n(pairs: Array<out Pair<*, *>>): android.os.Bundle = android.os.Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            val k = key as String
            when (value) {
                null -> putString(k, null)
                is String -> putString(k, value)
                is Int -> putInt(k, value)
                is Long -> putLong(k, value)
                is Boolean -> putBoolean(k, value)
                is Double -> putDouble(k, value)
                is Float -> putFloat(k, value)
                is android.os.Bundle -> putBundle(k, value)
                is java.io.Serializable -> putSerializable(k, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$k\"")
            }
        }
    }

    /** WorkManager's WorkSpec.generationalId: the spec's id with its generation. */
    @JvmStatic fun x(spec: workmodel.WorkSpecEntry): workmodel.WorkGenerationId =
        workmodel.WorkGenerationId(spec.id, spec.generation)

    /** Room's databaseBuilder: a builder for the database class [type] stored under [name]. */
    @JvmStatic fun <T : androidx.room.RoomDatabase> w(context: android.content.Context, type: Class<T>, name: String): androidx.room.RoomDatabase.Builder<T> =
        androidx.room.RoomDatabase.Builder(context, type, name)
}
