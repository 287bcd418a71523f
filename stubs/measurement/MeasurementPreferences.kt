// Stand-in for Firebase Analytics' stored preferences: the last time the app was visible.
package measurement

open class MeasurementPreferences {
    @JvmField val lastVisibleTime = prefs.LongPreference()
    @JvmField val deepLinkRetrieved = prefs.BooleanPreference()
}
