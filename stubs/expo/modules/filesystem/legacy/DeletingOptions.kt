// Stand-in for expo-file-system (legacy) DeletingOptions: the options record of deleteAsync.
package expo.modules.filesystem.legacy

import records.ExpoRecord

class DeletingOptions : ExpoRecord {
    var idempotent: Boolean = false
}
