// Stand-in for expo-file-system (legacy) DownloadOptionsLegacy: the options record of downloadAsync.
package expo.modules.filesystem.legacy

import records.ExpoRecord

class DownloadOptionsLegacy : ExpoRecord {
    var md5: Boolean = false
    var cache: Boolean? = null
    var headers: Map<String, String>? = null
    var sessionType: SessionType = SessionType.BACKGROUND
}
