// Stand-in for an obfuscated runnable holder whose c is the measurement service connection.
package com.github.penfeizhou.animation.decode

class d_2(@JvmField val c: Any?)
