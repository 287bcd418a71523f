package downloads

/** The download progress callback: the same concept as network2.ProgressListener. */
typealias ProgressCallback = network2.ProgressListener
