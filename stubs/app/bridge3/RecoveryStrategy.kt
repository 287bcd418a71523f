// Stand-in for SoLoader's RecoveryStrategy: tries to recover from an UnsatisfiedLinkError over the SoSources.
package app.bridge3

import com.facebook.soloader.z_2

interface RecoveryStrategy {
    /** An implementer overrides this or recoverFromMissingLibraries (the same step under the other name). */
    fun recover(error: UnsatisfiedLinkError?, sources: Array<out z_2?>?): Boolean =
        recoverFromMissingLibraries(error!!, Array(sources!!.size) { sources[it]!! })

    fun recoverFromMissingLibraries(e: UnsatisfiedLinkError, missingSoSources: Array<z_2>): Boolean =
        recover(e, missingSoSources)
}
