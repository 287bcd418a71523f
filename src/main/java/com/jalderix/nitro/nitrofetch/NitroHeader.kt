package com.jalderix.nitro.nitrofetch

/** One response header as the C++ side passes it; equal by content, as NitroResponse compares its headers. */
data class NitroHeader(val key: String, val value: String)
