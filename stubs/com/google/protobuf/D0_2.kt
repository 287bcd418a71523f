// Stand-in for protobuf's Timestamp (obfuscated name): seconds and nanos.
package com.google.protobuf

class D0_2(val seconds: Long = 0L, val nanos: Int = 0)
