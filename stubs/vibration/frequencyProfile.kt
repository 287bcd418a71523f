// Stand-in for Android 16's (API 36) Vibrator.getFrequencyProfile(), absent from the API 35 jar: the profile on a device that has it, else null.
package vibration

val android.os.Vibrator.frequencyProfile: Any?
    get() = try {
        javaClass.getMethod("getFrequencyProfile").invoke(this)
    } catch (e: NoSuchMethodException) {
        null
    }
