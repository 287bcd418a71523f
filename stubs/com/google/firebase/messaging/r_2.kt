// Stand-in for an obfuscated listener wrapper: b holds what it wraps.
package com.google.firebase.messaging

class r_2(@JvmField val b: Any?)
