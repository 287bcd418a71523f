// Stand-in for Firebase Analytics' persisted measurement values: the deferred deeplink and when it was stored.
package measurement

import java.util.concurrent.atomic.AtomicLong

class MeasurementStorage {
    @JvmField val storedTimestamp = AtomicLong(0L)
    @JvmField val storedLink = StoredText()

    class StoredText {
        @JvmField var value: String? = null

        fun store(text: String?) {
            value = text
        }
    }
}
