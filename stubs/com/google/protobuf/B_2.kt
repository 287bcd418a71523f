// Stand-in for protobuf's GeneratedMessageLite.Builder (obfuscated): builds (i) the message.
package com.google.protobuf

abstract class B_2 {
    abstract fun i(): Any
}
