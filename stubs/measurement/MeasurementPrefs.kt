// Stand-in for Firebase Analytics' stored preferences under another name, with the backgrounded flag.
package measurement

open class MeasurementPrefs : MeasurementPreferences() {
    @JvmField val backgrounded = prefs.BooleanPreference()
}
