package app.core

import android.content.Context

/**
 * What a system haptic preset needs from its target: the React context whose current activity's
 * decor view performs the feedback. VibrationModule hands DelegatingHolder(kind 14) an
 * app.holder.TaggedHolder(reactContext, 19), which is one.
 */
interface HapticsModule {
    val context: Context
}
