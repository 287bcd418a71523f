package uploads

import filesystem.FileSystemModule

/**
 * What an upload's progress sink (filesystem.UploadProgressSink) reports through: the upload's uuid,
 * the module that sends its events, and the time of the last event, which throttles them.
 */
class ProgressListener(@JvmField val uuid: String?, @JvmField val module: FileSystemModule) {
    @JvmField
    var lastEventTime: Long = 0L
}
