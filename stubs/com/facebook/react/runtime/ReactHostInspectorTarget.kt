// Stand-in for React Native's host inspector target: keeps the frame timings it is given.
package com.facebook.react.runtime

import com.facebook.react.devsupport.inspector.FrameTimingSequence

class ReactHostInspectorTarget {
    val frameTimings = ArrayList<FrameTimingSequence>()

    fun recordFrameTimings(timings: FrameTimingSequence) {
        frameTimings.add(timings)
    }
}
