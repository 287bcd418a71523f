// Stand-in for an obfuscated Media3 session lambda: the set-media-item request (the item, reset position, kind).
package com.google.firebase.messaging

class w_2(@JvmField val value: Any?, @JvmField val resetPosition: Boolean, @JvmField val kind: Int)
