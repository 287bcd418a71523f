// Stand-in for an obfuscated listener wrapper: b holds what it wraps.
package com.google.firebase.messaging

class r_2(@JvmField val b: Any?) {
    /** The analytics-event role: the event time (a), the wrapped value (b) and the kind. */
    constructor(a: Any?, b: Any?, kind: Int) : this(b) {
        this.a = a
        this.kind = kind
    }

    @JvmField var a: Any? = null
    @JvmField var kind: Int = -1
}
