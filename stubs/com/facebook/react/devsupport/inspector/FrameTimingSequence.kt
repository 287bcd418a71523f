// Stand-in for React Native's inspector frame timings (plain).
package com.facebook.react.devsupport.inspector

class FrameTimingSequence(val id: Int, val beginTimestamp: Long, val endTimestamp: Long)
